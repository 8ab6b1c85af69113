/*
 * Takes a selfie with the front camera and passes the decoded photo, uncropped, to the selfie
 * preview screen. The capture click waits 300 ms and requests an image. saveCapture writes the
 * image to a timestamped cache file, decodes it and deletes the file before opening the preview.
 * The camera view is found by id rather than bound, and it receives the activity's lifecycle and
 * permission callbacks.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegKameraSelfieDSActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Not set by the binder. It is assigned in onCreate, so it is null until then.
     */
    private CameraKitView cameraKitView;

    @Bind(R.id.capture)
    Button btnCapture;

    Bitmap selfieBitmap;

    private void saveCapture(String currentTime, CameraKitView cameraKitView, byte[] bytes) {

        File file = new File(getCacheDir(), currentTime + "_selfie" + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.getPath());
            fos.write(bytes);
            fos.close();

            // If decoding fails, this is null, and null is what the preview receives.
            selfieBitmap = BitmapFactory.decodeFile(file.getPath());

            // The preview opens and the activity finishes only after a successful delete of the
            // temporary file.
            if(new File(file.getPath()).delete()){
                PreviewKameraSelfieDSActivity.start(this, selfieBitmap);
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
        source.startActivity(new Intent(source, RegKameraSelfieDSActivity.class));
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.capture){
            try {
                Thread.sleep(300);
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentTime = s.format(new Date());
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
        setContentView(R.layout.activity_reg_kamera_selfie_ds);
        ButterKnife.bind(this);
        // Must follow setContentView, or the lookup returns null and the calls below fail.
        cameraKitView = findViewById(R.id.camera);
        // 1 selects the front camera
        cameraKitView.setFacing(1);
        // Only this capture screen sets an image size. The card screens leave the camera at its
        // default.
        cameraKitView.setImageMegaPixels(1.3f);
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
            // An interrupted sleep, or an exception from onResume, leaves the camera unresumed
            // without any notice.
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
