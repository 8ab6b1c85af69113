/*
 * Bundles a greetings object, a list of favourite FAQ items and a list of topics parsed from one
 * JSON object. Each getter returns the parsed value unchanged, and any missing key gives null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeContent {
    @SerializedName("greetings")
    @Expose
    private HeaderInfo greetings;
    @SerializedName("favorite")
    @Expose
    private List<FaqItem> favorite = null;
    @SerializedName("topic")
    @Expose
    private List<TopicInfo> topic = null;

    public List<FaqItem> getFavorite() {
        return favorite;
    }

    public HeaderInfo getGreetings() {
        return greetings;
    }

    public List<TopicInfo> getTopic() {
        return topic;
    }

}
