/*
 * Requests runtime camera and audio permissions for the main camera activity and reacts to the
 * results. requestCameraPermission and requestAudioPermission first ask the platform whether a
 * rationale is due. If it is, showRationaleThenRequest shows an explanatory dialog and sends the
 * request only once that dialog is dismissed; otherwise the request goes out directly. Request
 * codes 0 to 3 link each request to its branch in handlePermissionResult: a camera or storage
 * grant reopens the preview camera, and a location refusal turns the stored location preference
 * off. Every method returns immediately below API level M.
 */
package id.co.solsato;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

public class CameraPermissionHelper {
    /**
     * The activity that hosts the dialogs and permission requests, and supplies the preview and
     * the default preferences.
     */
    private final CamMainActivity activity;

    CameraPermissionHelper(CamMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps a request code to its permission set and rationale message, then shows an alert with
     * that message. The permissions are requested only when the dialog closes, whether by OK, back
     * or an outside touch. A code outside 0 to 3 leaves showRationale false, so nothing is shown
     * or requested.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleThenRequest(final int requestCode) {
        // Runtime permissions exist only from API 23 (M), so older devices skip the dialog
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        String[] permissions = null;
        boolean showRationale = false;
        int msgId = 0;
        switch (requestCode) {
            case 0:
                showRationale = true;
                permissions = new String[]{Manifest.permission.CAMERA};
                msgId = TextResIds.cameraPermissionRationale;
                break;
            case 1:
                showRationale = true;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                msgId = TextResIds.storagePermissionRationale;
                break;
            case 2:
                showRationale = true;
                permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                msgId = TextResIds.audioPermissionRationale;
                break;
            case 3:
                showRationale = true;
                // Fine and coarse location are requested together, so handlePermissionResult
                // accepts a grant in either slot.
                permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                msgId = TextResIds.locationPermissionRationale;
                break;
        }

        if (showRationale) {
            // Copied into a final local so the anonymous dismiss listener can capture it.
            final String[] permissionsCopy = permissions;
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(TextResIds.permissionRationaleTitle);
            builder.setMessage(msgId);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            // The OK button has no listener of its own; pressing it just dismisses the dialog, and
            // the dismissal fires the request below.
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ActivityCompat.requestPermissions(activity, permissionsCopy, requestCode);
                }
            });
            builder.show();
        }
    }

    /**
     * Receives the request code and grant array of a finished request. An empty array counts as
     * refused. Code 2 only sets the flag and takes no further action, and any other unknown code
     * is ignored.
     */
    public void handlePermissionResult(int requestCode, int[] grantResults) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        boolean permission_granted = false;
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permission_granted = true;
                }
                if (permission_granted) {
                    // Camera access is now held, so the preview retries opening the camera.
                    activity.getPreview().reopenCamera();
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permission_granted = true;
                }
                if (permission_granted) {
                    // A storage grant also triggers a camera reopen, the same as code 0.
                    activity.getPreview().reopenCamera();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permission_granted = true;
                }
                break;
            case 3:
                // Either fine (index 0) or coarse (index 1) location is enough, matching the order
                // in which showRationaleThenRequest requests them.
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    permission_granted = true;
                }
                if (!permission_granted) {
                    // location not available: tell the user and turn the setting off
                    activity.getPreview().showToast(null, TextResIds.locationPermissionDenied);
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // apply() saves asynchronously, so this handler does not block on the write.
                    editor.putBoolean("preference_location", false);
                    editor.apply();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the requesting of the camera permission.
     */
    void requestCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            showRationaleThenRequest(0);
        } else {
            // camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    0);
        }
    }

    /**
     * Follows the same flow as requestCameraPermission, but for RECORD_AUDIO under code 2;
     * handlePermissionResult takes no action for that code.
     */
    void requestAudioPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            showRationaleThenRequest(2);
        } else {
            // audio permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                    2);
        }
    }
}
