/*
 * Wraps one topic id, which Gson sends under "topic_id" and which is set once in the constructor.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicIdRequest {
    @SerializedName("topic_id")
    @Expose
    private String topicId;

    public TopicIdRequest(String topicId) {
        this.topicId = topicId;
    }
}
