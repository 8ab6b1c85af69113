/*
 * One question-and-answer pair mapped by Gson. The JSON "id" key fills questionId, and getters
 * return the question and answer text.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqItem {
    @Expose
    @SerializedName(value = "id")
    private String questionId;
    @Expose
    @SerializedName(value = "topic_id")
    private String topicId;
    @Expose
    @SerializedName(value = "question")
    private String question;
    @Expose
    @SerializedName(value = "answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
