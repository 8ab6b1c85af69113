/*
 * Pairs one topic with its list of FAQ items. The JSON key is the singular "question" but the
 * getter is getQuestions, and the list is null if the key is absent.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqGroup {
    @SerializedName("topic")
    @Expose
    private TopicInfo topic;
    @SerializedName("question")
    @Expose
    private List<FaqItem> question = null;

    public List<FaqItem> getQuestions() {
        return question;
    }

    public TopicInfo getTopic() {
        return topic;
    }
}
