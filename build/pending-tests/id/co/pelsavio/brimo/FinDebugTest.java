package id.co.pelsavio.brimo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinDebugTest {
    @Test
    public void debug() throws Exception {
        Bitmap ktp = Bitmap.createBitmap(1000, 1200, Bitmap.Config.ARGB_8888);
        ktp.eraseColor(0xFF3366CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        System.out.println("DBG compress " + ktp.compress(Bitmap.CompressFormat.JPEG, 80, jpeg) + " " + jpeg.size());
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "x.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(jpeg.toByteArray()); }
        Bitmap full = BitmapFactory.decodeFile(f.getPath());
        System.out.println("DBG decoded " + full + (full == null ? "" : " " + full.getWidth() + "x" + full.getHeight()));
        try {
            Bitmap c = Bitmap.createBitmap(full, 0, Math.round(full.getHeight() / 3), full.getWidth() - 20, 600);
            System.out.println("DBG cropped " + c.getWidth() + "x" + c.getHeight());
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
