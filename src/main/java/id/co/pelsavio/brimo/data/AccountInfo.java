/*
 * Holds one account record that Gson reads from JSON, with each @SerializedName giving the JSON
 * key for its field. Most fields are only read after parsing, while alias and category can be
 * changed later through setters. The nine-argument constructor fills the identity fields by hand
 * and leaves alias, finansialStatus and category null and minimumBalance at 0.
 */
package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import id.co.pelsavio.brimo.model.AccountBalance2;

public class AccountInfo {
    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("account_string")
    private String accountString;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("card_number")
    private String cardNumber;

    @Expose
    @SerializedName("product_type")
    private String productType;

    @Expose
    @SerializedName("account_type")
    private String accountType;

    @Expose
    @SerializedName("sc_code")
    private String scCode;

    /**
     * Boxed, so it stays null when the key is absent, and unboxing the getDefaultFlag result then
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("default")
    private Integer defaultFlag;

    /**
     * Starts at 0 when the key is missing; an explicit JSON null overwrites it, and
     * getMinimumBalance then gives 0 as well.
     */
    @Expose
    @SerializedName("minimum_balance")
    private Integer minimumBalance = 0;

    @Expose
    @SerializedName("finansial_status")
    private Integer finansialStatus;

    private AccountBalance2 category;

    public AccountInfo() {
    }

    /**
     * Takes no alias, minimum balance or category; those keep their defaults until JSON or a
     * setter fills them.
     */
    public AccountInfo(String account,
                       String accountString,
                       String name,
                       String currency,
                       String cardNumber,
                       String productType,
                       String accountType,
                       String scCode,
                       Integer defaultFlag) {
        this.account = account;
        this.accountString = accountString;
        this.name = name;
        this.currency = currency;
        this.cardNumber = cardNumber;
        this.productType = productType;
        this.accountType = accountType;
        this.scCode = scCode;
        this.defaultFlag = defaultFlag;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountString() {
        return accountString;
    }

    public String getAlias() {
        return alias;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getDefaultFlag() {
        return defaultFlag;
    }

    public Integer getMinimumBalance() {
        return minimumBalance != null ? minimumBalance : 0;
    }

    public String getName() {
        return name;
    }

    public AccountBalance2 getCategory() {
        return category;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCategory(AccountBalance2 category) {
        this.category = category;
    }
}
