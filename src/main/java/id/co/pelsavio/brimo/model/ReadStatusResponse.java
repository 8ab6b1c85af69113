/*
 * Wraps a "read" object with a single success flag; the flag is a primitive boolean, so a missing
 * "success" key reads as false.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadStatusResponse {

    @Expose
    @SerializedName("read")
    private ReadData read;

    public ReadData getRead() {
        return read;
    }

    public class ReadData {

        @Expose
        @SerializedName("success")
        private boolean success;

        public boolean isSuccess() {
            return success;
        }

    }
}
