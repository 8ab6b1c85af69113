/*
 * Gson model for a response whose "account" key holds an array of account objects. Gson fills each
 * AccountItem by matching JSON keys to the @SerializedName values, so Java field names can differ
 * from the wire names. Callers read the list through getAccount and can then change single items
 * through the alias, default and detail setters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountListResponse2 {
    @SerializedName("account")
    @Expose
    private ArrayList<AccountItem> account;

    public ArrayList<AccountItem> getAccount() {
        return account;
    }

    /**
     * Static nested, so Gson can create each element without an enclosing AccountListResponse2
     * instance.
     */
    public static class AccountItem {
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("account_type")
        @Expose
        private String accountType;
        @SerializedName("account_string")
        @Expose
        private String accountString;
        @SerializedName("alias")
        @Expose
        private String alias;
        @SerializedName("card_number")
        @Expose
        private String cardNumber;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * The JSON key "default" is a Java keyword, so the field is named defaultValue and reached
         * through getDefault and setDefault. It is an Integer: it is null when the key is absent,
         * and unboxing it then throws a NullPointerException.
         */
        @SerializedName("default")
        @Expose
        private Integer defaultValue;
        @SerializedName("finansial_status")
        @Expose
        private Integer finansialStatus;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("product_type")
        @Expose
        private String productType;
        @SerializedName("sc_code")
        @Expose
        private String scCode;

        public String getAccount() {
            return account;
        }

        public String getAccountString() {
            return accountString;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAlias() {
            return alias;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCurrency() {
            return currency;
        }

        public Integer getDefault() {
            return defaultValue;
        }

        public String getName() {
            return name;
        }

        public String getProductType() {
            return productType;
        }

        public AccountBalance2 getDetail() {
            return detail;
        }

        public String getScCode() {
            return scCode;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setDefault(Integer defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setDetail(AccountBalance2 detail) {
            this.detail = detail;
        }

        private AccountBalance2 detail;
    }
}
