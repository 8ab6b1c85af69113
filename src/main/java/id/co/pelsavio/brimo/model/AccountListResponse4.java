/*
 * Holds a response that lists accounts: Gson fills the "account" array into AccountItem objects.
 * Each item can later receive an AccountDetail through setAccountInfo, the only field here written
 * after parsing.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountListResponse4 {

    @Expose
    @SerializedName("account")
    private List<AccountItem> accounts;

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    public List<AccountItem> getAccounts() {
        return accounts;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing AccountListResponse4
     * instance; accountType, productType and currency are parsed but have no getters.
     */
    public class AccountItem {
        @Expose
        @SerializedName("account")
        private String account;

        @Expose
        @SerializedName("account_string")
        private String accountString;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("account_type")
        private String accountType;

        @Expose
        @SerializedName("product_type")
        private String productType;

        @Expose
        @SerializedName("currency")
        private String currency;

        /**
         * Carries no Gson annotations, unlike its siblings; setAccountInfo is its only writer
         * here, and getAccountInfo returns null until it is called.
         */
        private AccountDetail accountInfo;

        public String getAccount() {
            return account;
        }

        public String getAccountString() {
            return accountString;
        }

        public AccountDetail getAccountInfo() {
            return accountInfo;
        }

        public String getName() {
            return name;
        }

        public void setAccountInfo(AccountDetail accountInfo) {
            this.accountInfo = accountInfo;
        }
    }
}
