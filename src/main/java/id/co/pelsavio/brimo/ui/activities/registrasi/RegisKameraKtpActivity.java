/*
 * Captures a photo of an identity card with a CameraKitView and hands a cropped band of it to the
 * preview screen. Tapping capture writes the JPEG bytes to a cache file, decodes that file, crops
 * the result with ImageHelper.cropCardBand, deletes the file and starts PreviewKtpActivity with
 * the cropped bitmap. The activity forwards its lifecycle and permission callbacks to the camera
 * view. When a screen it started with request code 201 returns, it copies that result to its own
 * caller and finishes.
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
import android.widget.Button;
import android.widget.ImageView;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.helper.image.ImageHelper;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisKameraKtpActivity extends BaseActivity implements View.OnClickListener {

    private CameraKitView cameraView;
    private Button captureButton;

    /**
     * Both are written from the capture callback; croppedBitmap is what the preview screen
     * receives.
     */
    Bitmap ktpBitmap, croppedBitmap;

    /**
     * The caller receives this screen's result under request code 201.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, RegisKameraKtpActivity.class), 201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code go only to super.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.capture:
                // The name has one-second resolution, so two captures within the same second share
                // a file name.
                final String mImageFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                Log.d("image", "capt");
                cameraView.captureImage(new CameraKitView.ImageCallback() {
                    @Override
                    public void onImage(final CameraKitView cameraKitView, final byte[] jpeg) {
                        // The JPEG is written to the app's private cache directory only long enough to
                        // decode it, then deleted.
                        File savedPhoto = new File(getCacheDir(), mImageFileName + "_ktp.jpg");
                        Log.d("saved", "saved");
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(savedPhoto.getPath());
                            outputStream.write(jpeg);
                            outputStream.close();
                            // For a 3000x4000 photo the band starts at y = 4000/3 = 1333 (integer
                            // division, so the round changes nothing) and is 2980x600.
                            // createBitmap throws IllegalArgumentException, which is not caught
                            // here, when the width is 20 px or less.
                            ktpBitmap = BitmapFactory.decodeFile(savedPhoto.getPath());
                            // Returning here still runs the finally block, so the cache file is
                            // removed even when decoding fails.
                            if (ktpBitmap == null) return;
                            // Crop a band of up to 600px starting at a third of the photo's height
                            croppedBitmap = ImageHelper.cropCardBand(ktpBitmap);
                            // The preview starts only when this delete succeeds; if it fails, the
                            // finally block tries once more, but no preview is shown.
                            boolean deleted = new File(savedPhoto.getPath()).delete();
                            if (deleted) {
                                PreviewKtpActivity.startWithBitmap(RegisKameraKtpActivity.this, croppedBitmap);
                            }

                        } catch (java.io.IOException ex) {
                            if (!GeneralHelper.isDebugMode()) {
                                Log.e("RegisKameraKtpActivity", "onImage: ", ex);
                            }
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (java.io.IOException ex) {
                                    if (!GeneralHelper.isDebugMode()) {
                                        Log.e("RegisKameraKtpActivity", "onImage: ", ex);
                                    }
                                }
                            }
                            // Removes the cache file on any exit from the try block: an early
                            // return, an exception, or a failed first delete.
                            if (savedPhoto.exists()) {
                                savedPhoto.delete();
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis_kamera_ktp);

        cameraView = findViewById(R.id.camera);
        cameraView.setFacing(0);

        captureButton = findViewById(R.id.capture);
        ImageView imgKtp = findViewById(R.id.img_ktp);

        captureButton.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission answer on to the camera view as well.
        cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Waits 100 ms on the calling thread before resuming the camera view; if interrupted, it
        // restores the interrupt flag and leaves the camera view unresumed.
        try{
            Thread.sleep(100);
            cameraView.onResume();
        } catch(InterruptedException e){
            Thread.currentThread().interrupt();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraView.onStart();
    }

    @Override
    protected void onStop() {
        // The camera view stops before the activity's own onStop, the reverse of the order used in
        // onStart.
        cameraView.onStop();
        super.onStop();
    }
}
