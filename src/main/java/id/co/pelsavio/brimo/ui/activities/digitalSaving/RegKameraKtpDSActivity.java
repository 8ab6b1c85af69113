/*
 * Captures a photo of an identity card with the back camera, crops it and hands it to the preview
 * screen. A click on the capture button waits 300 ms, takes a timestamp and asks CameraKitView for
 * an image. The callback saveCapture writes the JPEG bytes to a cache file, decodes and crops
 * them, then deletes the file. The camera view must receive the activity's start, resume, stop and
 * permission results, which the lifecycle overrides forward to it.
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

public class RegKameraKtpDSActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.img_ktp)
    ImageView imgKtp;

    @Bind(R.id.capture)
    Button btnCapture;

    @Bind(R.id.camera)
    CameraKitView cameraKitView;

    /**
     * Set by each capture: the decoded photo, and the band cut from it for the preview.
     */
    Bitmap fullBitmap, croppedBitmap;

    private void saveCapture(String currentTime, CameraKitView cameraKitView, byte[] bytes) {

        // The timestamp has one-second resolution, so two captures within the same second reuse
        // one file name.
        File file = new File(getCacheDir(), currentTime + "_ktp" + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.getPath());
            fos.write(bytes);
            // The stream is closed before decoding so the file is complete on disk. The finally
            // block closes it again only to cover a failed write.
            fos.close();

            fullBitmap = BitmapFactory.decodeFile(file.getPath());
            // A null result means the bytes could not be decoded as an image. The temporary file
            // is removed and nothing is shown.
            if (fullBitmap == null) {
                file.delete();
                return;
            }
            // keep the middle band of the photo where the card sits
            croppedBitmap = ImageHelper.cropCardBand(fullBitmap);

            // The preview opens only if the temporary file was deleted. If deletion fails, the
            // activity stays on the camera.
            if(new File(file.getPath()).delete()){
                PreviewKtpDSActivity.start(this, croppedBitmap);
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

    public static void launch(Activity source) {
        source.startActivity(new Intent(source, RegKameraKtpDSActivity.class));
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.capture){
            // Catching Exception also swallows failures from captureImage. Only an interrupted
            // sleep sets the interrupt flag.
            try{
                // Blocks the UI thread for 300 ms before asking for the image.
                Thread.sleep(300);
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentTime = s.format(new Date());
                cameraKitView.captureImage((kit, bytes) -> saveCapture(currentTime, kit, bytes));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_kamera_ktp_ds);
        ButterKnife.bind(this);
        // 0 selects the back camera
        cameraKitView.setFacing(0);
        btnCapture.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraKitView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A 100 ms block on the UI thread. An interrupted sleep clears the flag and does not
            // skip resuming the camera view.
            Thread.sleep(100);
        } catch (InterruptedException e) {
        }
        cameraKitView.onResume();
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
