// Stand-in for id.co.solsato.CamMainActivity, the camera screen of the face/video capture SDK, which no
// registry serves; the camera is a device and is not rebuilt here. The screen hands the recording to the
// device's own camera app (MediaStore.ACTION_VIDEO_CAPTURE, front camera when the launch asks for it),
// which records into a file of the app (EXTRA_OUTPUT, a content: address of the app's file provider),
// and answers its caller with RESULT_OK and that file's path in the "filelocation" extra, or
// RESULT_CANCELED when nothing was recorded.
package id.co.solsato;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import id.co.solsato.face.model.FaceResult;

public class CamMainActivity extends AppCompatActivity {

    private static final int REQUEST_RECORD = 1;
    private static final String STATE_OUTPUT = "output";

    /** The file the camera app records into. */
    File output;

    boolean captured = false;
    final Handler handler = new Handler(Looper.getMainLooper());
    Runnable hintRunnable;
    Dialog progressDialog;

    private final Preview preview = new Preview();
    private final CameraPermissionHelper permissionHelper = new CameraPermissionHelper(this);

    /**
     * What the capture code asks of the camera preview.
     */
    public class Preview {
        public void reopenCamera() {
            startRecording();
        }

        public void showToast(Toast clear, int messageId) {
            Toast.makeText(CamMainActivity.this, messageId, Toast.LENGTH_SHORT).show();
        }
    }

    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public Preview getPreview() {
        return preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new Dialog(this);
        progressDialog.setCancelable(false);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_OUTPUT) != null) {
            output = new File(savedInstanceState.getString(STATE_OUTPUT));
        }
        if (savedInstanceState == null) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                permissionHelper.requestCameraPermission();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (output != null) outState.putString(STATE_OUTPUT, output.getPath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.handlePermissionResult(requestCode, grantResults);
        if (requestCode == 0 && (grantResults.length == 0
                || grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void startRecording() {
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        int facing = getIntent().getIntExtra("android.intent.extras.CAMERA_FACING", 0);
        capture.putExtra("android.intent.extras.CAMERA_FACING", facing);
        File folder = getExternalCacheDir();
        if (capture.resolveActivity(getPackageManager()) == null || folder == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        output = new File(folder, "video_" + System.currentTimeMillis() + ".mp4");
        capture.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output));
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) return;
        if (resultCode == RESULT_OK && output != null && output.length() > 0) {
            captured = true;
            setResult(RESULT_OK, new Intent().putExtra("filelocation", output.getPath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Ends the face capture with the faces found.
     */
    void finishCapture(FaceResult[] faces) {
        captured = true;
        handler.removeCallbacksAndMessages(null);
        setResult(faces.length > 0 ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
