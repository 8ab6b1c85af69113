/*
 * Generic envelope with a code, a description and an untyped data payload; getDataAs turns that
 * payload into a concrete class on demand.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class RestResponse {

    @SerializedName("code")
    protected String code;

    @SerializedName("description")
    protected String description;

    /**
     * Declared as Object, so Gson fills it with maps, lists, strings, doubles or booleans rather
     * than with a model class; getDataAs converts it.
     */
    @SerializedName("data")
    protected Object data;

    public RestResponse(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public <T> T getDataAs(Class<T> dataType) {
        // example usage..
        //if you want get data use this: someClass.getDataAs(SomeClass.class)

        Gson conv = new Gson();
        // Round-trips through JSON: data held as a map such as {"token_key":"x"} becomes a
        // TokenResponse through getDataAs(TokenResponse.class), and null data yields null.
        return conv.fromJson(conv.toJson(data), dataType);
    }

    public String getDescription() {
        return description;
    }

    public RestResponse copy() {
        // The copy keeps code and description but leaves data null.
        return new RestResponse(this.code, this.description);
    }

    @Override
    public String toString() {
        return "RestResponse{" +
                "code='" + code + '\'' +
                ", desc='" + description + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
