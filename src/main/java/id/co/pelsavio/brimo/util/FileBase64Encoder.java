/*
 * Reads a whole file from a path into memory and returns its bytes as a Base64 string. If opening
 * or reading fails, it returns an empty string instead.
 */
package id.co.pelsavio.brimo.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class FileBase64Encoder {

    public static String readFileAsBase64(String path) {

        FileInputStream fis = null;
        ByteArrayOutputStream bs = null;
        // This stays empty unless the stream opens and encoding completes, so a missing file gives
        // the caller "".
        String encodedString = "";
        try {

            fis = new FileInputStream(path);

            // this byteOutputStream will contains the file
            bs = new ByteArrayOutputStream();
            // this buffer enables to read data from the file
            byte[] buffer = new byte[1024];
            int readCount;
            try {
                // Copies chunks of up to 1024 bytes until read returns -1 at end of file. A read
                // error partway through only ends the loop, and the bytes gathered so far are
                // still encoded.
                while ((readCount = fis.read(buffer)) != -1) {
                    bs.write(buffer, 0, readCount);
                    System.out.println("read " + readCount + " bytes,");
                }
            } catch (IOException e) {

            }

            byte[] b = bs.toByteArray();

            // The DEFAULT flag wraps long output with line breaks, so the result can contain
            // newlines.
            encodedString = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
        } finally {
            // Each stream is closed in its own try, so a failed close of one does not stop the
            // other from closing.
            if(fis != null){
                try{
                    fis.close();
                }catch (Exception e)
                {

                }
            }

            if(bs != null){
                try{
                    bs.close();
                }catch (Exception e)
                {

                }
            }
        }

        return encodedString;
    }

}
