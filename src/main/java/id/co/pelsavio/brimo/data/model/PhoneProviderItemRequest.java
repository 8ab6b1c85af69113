/*
 * Gson body pairing a phone number with a provider id and an item, sent as "phone_number",
 * "provider_id" and "item". All three are set once in the constructor.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.SerializedName;

public class PhoneProviderItemRequest {
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("provider_id")
    private String providerId;
    @SerializedName("item")
    private String item;

    public PhoneProviderItemRequest(String phoneNumber, String providerId, String item) {
        this.phoneNumber = phoneNumber;
        this.providerId = providerId;
        this.item = item;
    }
}
