/*
 * Gson body that pairs verification_id with string_video. The video travels as a single string
 * field, so its encoding is whatever the caller produced before construction.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoVerification {

    @SerializedName("verification_id")
    @Expose
    private String verificationId;
    @SerializedName("string_video")
    @Expose
    private String videoData;

    public VideoVerification(String verificationId, String videoData) {
        this.verificationId = verificationId;
        this.videoData = videoData;
    }
}
