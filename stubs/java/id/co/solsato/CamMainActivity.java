// Stand-in for id.co.solsato.CamMainActivity, the camera screen of the face/video capture SDK, which no
// registry serves; the camera is a device and is not rebuilt here. The screen hands the recording to the
// device's own camera app (MediaStore.ACTION_VIDEO_CAPTURE, front camera when the launch asks for it)
// and answers its caller with RESULT_OK and the recorded video's location in the "filelocation"
// extra, or RESULT_CANCELED when nothing was recorded.
package id.co.solsato;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import id.co.solsato.face.model.FaceResult;

public class CamMainActivity extends AppCompatActivity {

    private static final int REQUEST_RECORD = 1;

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
        if (capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) return;
        Uri video = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && video != null) {
            captured = true;
            setResult(RESULT_OK, new Intent().putExtra("filelocation",
                    "file".equals(video.getScheme()) ? video.getPath() : video.toString()));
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
