/*
 * Extends FirebaseTokenRequest with a "topic" value. The first three constructor arguments go to
 * the superclass, and topic is protected, so subclasses can set it directly.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class TopicRequest extends FirebaseTokenRequest {
    @SerializedName("topic")
    protected String topic;

    public TopicRequest(String username, String tokenKey, String tokenFirebase, String topic) {
        super(username, tokenKey, tokenFirebase);
        this.topic = topic;
    }
}
