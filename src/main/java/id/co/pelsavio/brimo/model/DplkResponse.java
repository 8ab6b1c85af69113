/*
 * Gson-mapped response holding a list of DplkAccount entries. Each entry has account identifiers,
 * a total balance and its own nested list of AccountBalance items. Gson fills the tree by
 * serialized names, and callers walk from getDplk into each account's getters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DplkResponse {
    @Expose
    @SerializedName(value = "dplk")
    private List<DplkAccount> dplk;

    public List<DplkAccount> getDplk() {
        return dplk;
    }

    public static class DplkAccount {
        @Expose
        @SerializedName(value = "account_number")
        private String accountNumber;
        @Expose
        @SerializedName(value = "account_name")
        private String accountName;
        @Expose
        @SerializedName(value = "saving_account")
        private String savingAccount;
        /**
         * Kept as a Double, while totalBalanceString beside it carries the server's text form.
         * Neither value is derived from the other here, so the two can disagree if the server
         * sends them that way.
         */
        @Expose
        @SerializedName(value = "total_balance")
        private Double totalBalance;
        @Expose
        @SerializedName(value = "total_balance_string")
        private String totalBalanceString;
        @Expose
        @SerializedName(value = "account_list")
        private List<AccountBalance> accountList;

        public List<AccountBalance> getAccountList() {
            return accountList;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getSavingAccount() {
            return savingAccount;
        }

        public Double getTotalBalance() {
            return totalBalance;
        }

        public String getTotalBalanceString() {
            return totalBalanceString;
        }
    }
}
