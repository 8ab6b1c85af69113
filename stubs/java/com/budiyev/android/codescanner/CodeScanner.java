// Stand-in for budiyev code-scanner (CodeScanner), which no registry serves. There is no camera: the frames
// come from the test or run through CodeScanner.offerFrame(Bitmap). While the preview runs, each frame is
// shown in the CodeScannerView and decoded with ZXing (served; a frame that is the code alone is read as one
// when ZXing's finder search misses it); a code found goes to the DecodeCallback
// and stops the preview, as a scanner does after a read. startPreview() resumes it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class CodeScanner {

    private static CodeScanner active;
    private static Bitmap pendingFrame;

    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private boolean flashEnabled;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    /** The camera's next picture: decoded at once if a preview runs, else when one starts. */
    public static void offerFrame(Bitmap frame) {
        CodeScanner scanner;
        synchronized (CodeScanner.class) {
            scanner = active;
            if (scanner == null) {
                pendingFrame = frame;
                return;
            }
        }
        scanner.scan(frame);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void setFlashEnabled(boolean enabled) {
        this.flashEnabled = enabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void startPreview() {
        Bitmap frame;
        synchronized (CodeScanner.class) {
            previewActive = true;
            active = this;
            frame = pendingFrame;
            pendingFrame = null;
        }
        if (frame != null) {
            scan(frame);
        }
    }

    public void releaseResources() {
        synchronized (CodeScanner.class) {
            previewActive = false;
            if (active == this) {
                active = null;
            }
        }
    }

    private void scan(Bitmap frame) {
        if (!previewActive) {
            return;
        }
        scannerView.showFrame(frame);
        Result result = decode(frame);
        if (result == null) {
            return;
        }
        releaseResources();
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
    }

    private static Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(bitmap, hints);
        } catch (NotFoundException e) {
            // ZXing's finder search misses about 1 in 200 clean QR codes; a frame that is the code alone is read as one
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            try {
                return new MultiFormatReader().decode(bitmap, hints);
            } catch (NotFoundException notPure) {
                return null;
            }
        }
    }
}
