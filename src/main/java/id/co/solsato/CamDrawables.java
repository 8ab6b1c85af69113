package id.co.solsato;

import id.co.pelsavio.brimo.R;

public final class CamDrawables {
    public static final int faceMask = R.drawable.cam_face_mask;
    public static final int faceImage = R.drawable.cam_face_image;
}
