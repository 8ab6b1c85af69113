// Stand-in for CameraKit (com.camerakit.CameraKitView), which no registry serves; a camera is a device and
// is not rebuilt. What the camera sees is given by the test or run through CameraKitView.setScene(jpeg):
// the view shows it as its preview while started, and captureImage() hands that JPEG to the callback.
// With no scene given, nothing is captured.
package com.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CameraKitView extends View {

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private static volatile byte[] scene;

    private final Rect target = new Rect();
    private int facing;
    private float imageMegaPixels;
    private boolean started;
    private boolean resumed;
    private Bitmap preview;

    public CameraKitView(Context context) {
        this(context, null);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** What the camera sees from now on, as JPEG bytes (null: nothing). */
    public static void setScene(byte[] jpeg) {
        scene = jpeg;
    }

    /** 0 = back camera, 1 = front camera. */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setImageMegaPixels(float megaPixels) {
        this.imageMegaPixels = megaPixels;
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        resumed = true;
        byte[] jpeg = scene;
        preview = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        invalidate();
    }

    public void onPause() {
        resumed = false;
        invalidate();
    }

    public void onStop() {
        started = false;
        resumed = false;
        preview = null;
        invalidate();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void captureImage(ImageCallback callback) {
        byte[] jpeg = scene;
        if (jpeg == null || callback == null) {
            return;
        }
        callback.onImage(this, jpeg.clone());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (started && resumed && preview != null) {
            target.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(preview, null, target, null);
        }
    }
}
