// Stand-in for id.co.solsato.video.MediaController of the face/video capture SDK, which no registry
// serves; a video transcoder is not rebuilt here. compressVideo writes the input unchanged to the
// output path and returns 0 on success, -1 on failure.
package id.co.solsato.video;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaController {

    private static MediaController instance;

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    public int compressVideo(String inputPath, String outputPath) {
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
