/*
 * Shows a live camera preview for the registration selfie and, when the capture button is tapped,
 * takes one picture and passes the decoded bitmap to PreviewSelfieActivity. The CameraKitView
 * receives the activity's start, resume, stop and permission-result callbacks, so its lifecycle
 * follows the activity. A capture writes the JPEG bytes to a timestamp-named file in the cache
 * directory, decodes that file into capturedBitmap and deletes it. Only when that delete succeeds
 * does it open the preview and finish this screen.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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

public class RegisSelfieActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.capture)
    ImageView btnCapture;
    @Bind(R.id.guideline_selfie)
    ImageView guideLine;

    private CameraKitView cameraView;

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, RegisSelfieActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_regis_selfie);

        cameraView = (CameraKitView)findViewById(R.id.camera);
        cameraView.setFacing(1);
        cameraView.setImageMegaPixels((float) 1.3);
        // Binding must come after setContentView, because the binder looks up capture and
        // guideline_selfie in the inflated layout. btnCapture stays null until this runs, which is
        // why the click listener is attached only afterwards.
        ButterKnife.bind(this);
        btnCapture.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.capture){
            try{
                // The calling thread pauses for 300 ms before the capture. If it is interrupted
                // during the pause, the capture is skipped entirely and the catch below restores
                // the interrupt flag.
                Thread.sleep(300);
                // The prefix is fixed when the button is tapped and has one-second precision, so
                // two captures within the same second get the same file name.
                final String selfieImageFileNamePrefix =  new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                Log.d("saved","saved");
                cameraView.captureImage(new CameraKitView.ImageCallback() {
                    @Override
                    public void onImage(CameraKitView cameraKitView, byte[] animatedJpeg) {
                        // The JPEG bytes go to the app's private cache directory, are decoded back
                        // from that file, and the file is then deleted.
                        File savedPhoto = new File(RegisSelfieActivity.this.getCacheDir(),
                                selfieImageFileNamePrefix+"_selfie.jpg");

                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(savedPhoto.getPath());
                            outputStream.write(animatedJpeg);
                            outputStream.close();

                            // BitmapFactory.decodeFile returns null when the bytes cannot be
                            // decoded. In that case capturedBitmap is null and is still passed to
                            // the preview.
                            capturedBitmap = BitmapFactory.decodeFile(savedPhoto.getPath());

                            // The preview opens only when this delete returns true. If the delete
                            // fails, no preview is shown and this screen stays open.
                            if(new File(savedPhoto.getPath()).delete()){
                                PreviewSelfieActivity.startWithBitmap(RegisSelfieActivity.this,capturedBitmap);
                                finish();
                            }
                        } catch (IOException e) {
                            // the stream is closed in the finally block
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Exception ex) {
                                    // Ignore
                                }
                            }
                            // Runs on both the success and the IOException paths, so the cache
                            // file is removed either way. On the success path the file is already
                            // gone, and this call simply returns false.
                            savedPhoto.delete();
                        }
                    }})
                ;

            }catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Holds the most recently decoded selfie and is written only from the image callback.
     */
    Bitmap capturedBitmap;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to the camera view as well, after the base activity's
        // handling.
        cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override protected void onResume() {
        super.onResume();
        try{
            // Waits 100 ms before resuming the camera preview. If interrupted, the camera's
            // onResume is skipped and the interrupt flag is restored.
            Thread.sleep(100);
            cameraView.onResume();
        }catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override protected void onStart() {
        super.onStart();
        cameraView.onStart();
    }

    @Override protected void onStop() {
        // The camera stops before super.onStop, the reverse of onStart, where super runs first.
        cameraView.onStop();
        super.onStop();
    }
}
