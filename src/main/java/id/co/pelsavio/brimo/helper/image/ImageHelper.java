/*
 * Converts between Bitmaps and Base64 text, renders a QR code into a Bitmap and crops a band from
 * a card photo. It also snapshots a View onto a canvas and writes a string to a timestamped text
 * file in public Documents storage. The Context given to the constructor is used only as a guard
 * in getBitmapFromView, which returns null when it is null; createQrCode uses its own Context
 * argument. encodeBitmapToBase64 and decodeBase64Bitmap are inverse in format but not in pixels,
 * since encoding is lossy JPEG.
 */
package id.co.pelsavio.brimo.helper.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import id.co.pelsavio.brimo.util.GeneralHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility class for image processing, namely: convert bitmap to string (base64) and vice versa,
 * Take view snapshot as bitmap, and write content to file
 */
public class ImageHelper {
    private Context context;

    public ImageHelper(Context context) {
        this.context = context;
    }

    public Bitmap decodeBase64Bitmap(String bitmapString) {
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] decodedImage = Base64.decode(bitmapString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
    }

    public String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // JPEG at quality 50 drops transparency and detail, so a round trip through
        // decodeBase64Bitmap gives a similar but not identical image. The DEFAULT flag adds line
        // breaks to the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public Bitmap createQrCode(Context context, String barcodeText, int w, int h) {
        MultiFormatWriter barcodeEncoder = new MultiFormatWriter();
        Bitmap mBitmap = null;
        try {
            // Both sizes go through GeneralHelper.dpToPx, and the results become the pixel size of
            // both the matrix and the bitmap, so the loops index the same grid.
            w = GeneralHelper.dpToPx(context, w);
            h = GeneralHelper.dpToPx(context, h);
            BitMatrix bitMatrix = barcodeEncoder.encode(
                    barcodeText,
                    BarcodeFormat.QR_CODE,
                    w,
                    h
            );
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

            // Paints one pixel per matrix cell: set cells black, all others white.
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    mBitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
        }
        // On a WriterException the bitmap is never created, so null is returned.
        return mBitmap;
    }

    /**
     * Crops the band of a card photo: from a third of the height down, at most 600 px high, full
     * width less 20 px. createBitmap throws IllegalArgumentException when the width is 20 px or
     * less.
     */
    public static Bitmap cropCardBand(Bitmap photo) {
        // Integer division already floors the third. E.g. a 1800 by 1000 photo starts at row 600
        // and yields 980 by 600; a 900 px high photo starts at row 300 and takes the remaining 600
        // rows.
        int top = Math.round(photo.getHeight()/3);
        return Bitmap.createBitmap(photo, 0, top, photo.getWidth() - 20, Math.min(600, photo.getHeight() - top));
    }

    /**
     * Arguments come as height then width, while createBitmap takes width first. The view draws at
     * its own size onto a bitmap of the given size, so anything outside the bitmap is cut off.
     */
    public Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        if (context == null){
            Log.d("ImageHelper", "getBitmapFromView: context empty");
            return null;
        }
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is painted first and the view on top. Without a background the canvas is
        // filled white, so transparent areas come out white in the snapshot.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    public void writeToFile(String data) {
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter fileWriter = null;
        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/MyBitmap/");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The timestamp has second precision. If a file of that name already exists,
            // createNewFile returns false and nothing is written.
            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            File newFile = new File(file, timestamp + "image.txt");
            if (newFile.createNewFile()) {
                fileOutputStream = new FileOutputStream(newFile);
                fileWriter = new OutputStreamWriter(fileOutputStream);
                fileWriter.append(data);
                // Closing the writer also closes the underlying stream. The finally block closes
                // both again, which has no effect on streams already closed.
                fileWriter.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            if (!GeneralHelper.isDebugMode())
                Log.e("Exception", "File write failed: " + e.toString());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    if (!GeneralHelper.isDebugMode())
                        Log.e("ImageHelper", "writeToFile: ", e);
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    if (!GeneralHelper.isDebugMode())
                        Log.e("ImageHelper", "writeToFile: ", e);
                }
            }
        }
    }
}
