package id.co.solsato;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

  /**
   * Returns the largest power of 2 that keeps both half-dimensions, divided by it, at or above the
   * requested size. Example: 4000x3000 with a 500x500 request gives 4, which decodes to 1000x750.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    // Nilai mentah lebar dan tinggi gambar
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // An image already within the requested size returns 1, meaning no downsampling.
    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Hitung sampel-sampel terbesar yang merupakan kekuatan 2 dan tersisa
      // Setidaknya sama dengan target tinggi dan lebar
      while (((halfHeight / inSampleSize) >= reqHeight)
              && ((halfWidth / inSampleSize) >= reqWidth)) {
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }

  public static Bitmap decodeSampledBitmap(Resources resources, int resId,
                                           int reqWidth, int reqHeight) {

    // Dekode pertama dengan inJustDecodeBounds = true untuk memeriksa dimensi
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // This first pass reads only the dimensions. It allocates no pixels and returns null.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(resources, resId, options);

    // Hitung inSampleSize
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

    // Dekode bitmap dengan inSampleSize yang telah dihitung
    options.inJustDecodeBounds = false;
    // The real decode, now downsampled by inSampleSize.
    return BitmapFactory.decodeResource(resources, resId, options);
  }
}
