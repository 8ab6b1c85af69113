/*
 * Draws the face-capture overlay. It sizes the faceMask bitmap to faceView minus a 32 dp padding,
 * cuts it out of a translucent light background and sets that as faceView's background. It then
 * sets a downsampled faceImage bitmap as the view's content. If the activity has already captured,
 * it ends the capture with an empty result array.
 */
package id.co.solsato;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import id.co.solsato.face.model.FaceResult;

/**
 * Menyiapkan mask untuk pengambilan wajah
 */
class FaceHintRunnable implements Runnable {
  final FaceHintClickListener listener;

  FaceHintRunnable(FaceHintClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Hitung ukuran area di dalam padding
    int padding = (int) CamMainActivity.dpToPx(listener.mainActivity.getResources(), 32.0f);
    // Worked example: if padding is 96 px and faceView is 1080 by 1600, the drawing area is 888 by
    // 1408.
    int height = listener.faceView.getHeight() - padding * 2;
    int width = listener.faceView.getWidth() - padding * 2;

    // Dapatkan dan ubah ukuran bitmap topeng wajah
    Bitmap faceMaskBitmap = BitmapFactory.decodeResource(listener.mainActivity.getResources(), CamDrawables.faceMask);
    // ratio uses float division so the mask keeps its aspect; with ratio 1.25 the mask becomes 888
    // - 192 = 696 wide and round(936 * 1.25) - 192 = 978 tall.
    float ratio = (float) faceMaskBitmap.getHeight() / faceMaskBitmap.getWidth();
    faceMaskBitmap = Bitmap.createScaledBitmap(
            faceMaskBitmap,
            width - Math.round(padding * 2.0f),
            Math.round((width + padding / 2) * ratio) - Math.round(padding * 2.0f),
            false
    );

    // Render bitmap background dengan topeng wajah
    Bitmap backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(backgroundBitmap);
    canvas.drawColor(Color.argb(100, 250, 250, 250), PorterDuff.Mode.SRC);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // DST_OUT erases the background wherever the mask is opaque, leaving a see-through face shape.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    paint.setAntiAlias(true);
    // In the example the cutout is drawn at x = 100 and y = (1408 - 978) / 2 = 215.
    canvas.drawBitmap(faceMaskBitmap, padding + 4, (height - faceMaskBitmap.getHeight()) / 2, paint);
    canvas.save();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      listener.faceView.setBackground(new BitmapDrawable(listener.mainActivity.getResources(), backgroundBitmap));
    } else {
      listener.faceView.setBackgroundDrawable(new BitmapDrawable(backgroundBitmap));
    }

    // Setel gambar wajah
    Bitmap faceBitmap = BitmapUtils.decodeSampledBitmap(
            listener.mainActivity.getResources(),
            CamDrawables.faceImage,
            faceMaskBitmap.getWidth() / 2,
            faceMaskBitmap.getHeight() / 2
    );
    listener.faceView.setImageBitmap(faceBitmap);

    if (listener.mainActivity.captured) {
      listener.mainActivity.finishCapture(new FaceResult[0]);
    }
  }
}
