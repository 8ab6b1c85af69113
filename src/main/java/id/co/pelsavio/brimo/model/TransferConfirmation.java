/*
 * Holds transfer details read from JSON: a list of AccountInfo entries, the destination account
 * and its holder name, the bank name and code, a minimum amount, an admin fee and a reference
 * number. bankCode and adminFee have no getters.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import id.co.pelsavio.brimo.data.AccountInfo;

public class TransferConfirmation {

    @Expose
    @SerializedName("account_list")
    private ArrayList<AccountInfo> accountList;

    @Expose
    @SerializedName("destination_account_name")
    private String destinationAccountName;

    @Expose
    @SerializedName("bank_code")
    private String bankCode;

    @Expose
    @SerializedName("minimum_transaction")
    private Integer minimumTransaction;

    @Expose
    @SerializedName("bank_name")
    private String bankName;

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    @Expose
    @SerializedName("admin_fee")
    private Integer adminFee;

    @Expose
    @SerializedName("destination_account")
    private String destinationAccount;

    public ArrayList<AccountInfo> getAccountList() {
        return accountList;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDestinationAccount() {
        return destinationAccount;
    }

    public String getDestinationAccountName() {
        return destinationAccountName;
    }

    public Integer getMinimumTransaction() {
        return minimumTransaction;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

}
