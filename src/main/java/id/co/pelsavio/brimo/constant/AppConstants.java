/*
 * Holds app-wide static values: a name, an image file extension, a default flag byte and a list of
 * error code strings.
 */
package id.co.pelsavio.brimo.constant;

public class AppConstants {

    public static String appName = "brimo";

    public static String imageExtension = ".png";

    public static class DefaultValues {
        /**
         * Boxed Byte holding zero.
         */
        public static final Byte defaultFlag = (byte) 0;
    }

    public static final String[] errorCodes = {
            "koneksiterputus",
            "serverundermaintenance",
            "transaksigagal"
    };

}
