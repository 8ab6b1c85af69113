/*
 * Captures a photo of a tax card with the back camera and passes a cropped band of it to the
 * preview screen. The capture click waits 300 ms, records the time and requests an image.
 * saveCapture writes the image to a cache file, decodes it, crops it through ImageHelper, deletes
 * the file and opens the preview. Lifecycle and permission callbacks are forwarded to the camera
 * view, which needs them to run.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.helper.image.ImageHelper;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegKameraNpwpDSActivity extends BaseActivity implements View.OnClickListener {

    Bitmap fullBitmap, croppedBitmap;

    @Bind(R.id.camera_npwp)
    CameraKitView cameraKitView;

    @Bind(R.id.img_npwp)
    ImageView imgNpwp;

    @Bind(R.id.capture)
    Button btnCapture;

    private void saveCapture(String currentTime, CameraKitView cameraKitView, byte[] bytes) {

        File file = new File(getCacheDir(), currentTime + "_npwp" + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.getPath());
            fos.write(bytes);
            fos.close();

            fullBitmap = BitmapFactory.decodeFile(file.getPath());
            // When decoding fails, this returns and leaves the JPEG in the cache directory.
            if (fullBitmap == null) {
                return;
            }
            // keep the middle band of the photo where the card sits
            croppedBitmap = ImageHelper.cropCardBand(fullBitmap);

            // The preview opens and the activity finishes only when deleting the temporary file
            // succeeds.
            if(new File(file.getPath()).delete()){
                PreviewNpwpDSActivity.open(RegKameraNpwpDSActivity.this, croppedBitmap);
                finish();
            }

        } catch (IOException e) {
            // ignored
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RegKameraNpwpDSActivity.class));
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.capture){
            // Only InterruptedException is caught here, so anything thrown by captureImage
            // propagates out of the click handler.
            try {
                Thread.sleep(300);
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentTime = s.format(new Date());
                // The lambda captures the timestamp, so the file name reflects the click time
                // rather than the time the image arrives.
                cameraKitView.captureImage((kit, bytes) -> saveCapture(currentTime, kit, bytes));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                e.getStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_kamera_npwp_ds);
        ButterKnife.bind(this);
        btnCapture.setOnClickListener(this);
        // 0 selects the back camera
        cameraKitView.setFacing(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraKitView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sleep and cameraKitView.onResume share one try block. An interrupted sleep therefore
        // skips resuming the camera, and any exception from onResume is swallowed.
        try {
            Thread.sleep(100);
            cameraKitView.onResume();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraKitView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraKitView.onStop();
    }
}
