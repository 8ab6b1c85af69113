// Stand-in for com.arthenica:mobile-ffmpeg (FFmpeg), which no registry serves; a native transcoder is not
// rebuilt here. execute() takes the "-i <input> ... <output>" arguments the app passes and writes the
// input unchanged to the output path (no re-encoding). Returns 0 on success, 1 on failure, like ffmpeg.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FFmpeg {

    private static final int RETURN_CODE_SUCCESS = 0;
    private static final int RETURN_CODE_FAILURE = 1;

    public static int execute(String[] arguments) {
        String input = null;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i])) {
                input = arguments[i + 1];
            }
        }
        if (input == null || arguments.length == 0) {
            return RETURN_CODE_FAILURE;
        }
        String output = arguments[arguments.length - 1];
        if (output.equals(input) || !new File(input).isFile()) {
            return RETURN_CODE_FAILURE;
        }
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return RETURN_CODE_SUCCESS;
        } catch (IOException e) {
            return RETURN_CODE_FAILURE;
        }
    }
}
