package id.co.solsato;

import id.co.pelsavio.brimo.R;

public final class TextResIds {
    public static final int permissionRationaleTitle = R.string.cam_permission_rationale_title;
    public static final int cameraPermissionRationale = R.string.cam_camera_permission_rationale;
    public static final int storagePermissionRationale = R.string.cam_storage_permission_rationale;
    public static final int audioPermissionRationale = R.string.cam_audio_permission_rationale;
    public static final int locationPermissionRationale = R.string.cam_location_permission_rationale;
    public static final int locationPermissionDenied = R.string.cam_location_permission_denied;
}
