/*
 * Holds three lists read from JSON: saved accounts with a favorit flag, banks as CodeName entries,
 * and transfer history entries. Any list whose key is missing stays null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import id.co.pelsavio.brimo.data.CodeName;

public class TransferDataResponse {

    @Expose
    @SerializedName("favorit_account")
    private ArrayList<FavoriteAccount> favoritAccount;

    @Expose
    @SerializedName("bank")
    private ArrayList<CodeName> bank;

    @Expose
    @SerializedName("transfer_history")
    private ArrayList<TransferHistory> transferHistory;

    public ArrayList<CodeName> getBank() {
        return bank;
    }

    public ArrayList<FavoriteAccount> getFavoritAccount() {
        return favoritAccount;
    }

    public ArrayList<TransferHistory> getTransferHistory() {
        return transferHistory;
    }

    /**
     * Static nested class, so code can create entries without a TransferDataResponse; its fields
     * have no setters.
     */
    public static class FavoriteAccount {

        @Expose
        @SerializedName("bank_code")
        private String bankCode;

        @Expose
        @SerializedName("account")
        private String account;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("favorit")
        private boolean favorit;

        @Expose
        @SerializedName("bank_name")
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getName() {
            return name;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccount() {
            return account;
        }

        public boolean isFavorit() {
            return favorit;
        }
    }

    /**
     * Like FavoriteAccount, it names a bank by both code and name, but here bankName is parsed and
     * has no getter.
     */
    public static class TransferHistory {

        @Expose
        @SerializedName("destination_name")
        private String destinationName;

        @Expose
        @SerializedName("account")
        private String account;

        @Expose
        @SerializedName("bank_code")
        private String bankCode;

        @Expose
        @SerializedName("bank_name")
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public String getAccount() {
            return account;
        }

    }
}
