package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermInfo {

    /**
     * Holds the term text as sent; it is null if the response has no "term" key.
     */
    @SerializedName("term")
    @Expose
    private String term;

    /**
     * No args constructor for use in serialization
     *
     */
    public TermInfo() {
    }

    /**
     *
     * @return
     * The term
     */
    public String getTerm() {
        return term;
    }

}
