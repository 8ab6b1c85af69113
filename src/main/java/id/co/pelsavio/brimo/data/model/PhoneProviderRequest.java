/*
 * Request body adding a phone number, provider id and item to the username and token key from a
 * TokenRequest; its fields lack @Expose, so Gson writes them only when it doesn't require that
 * annotation.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class PhoneProviderRequest extends TokenRequest {

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("provider_id")
    private String providerId;

    @SerializedName("item")
    private String item;

    public PhoneProviderRequest(TokenRequest model, String phoneNumber, String providerId, String item) {
        super(model.getUsername(), model.getTokenKey());

        this.phoneNumber = phoneNumber;
        this.providerId = providerId;
        this.item = item;
    }
}
