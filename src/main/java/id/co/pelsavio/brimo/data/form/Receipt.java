/*
 * Holds one receipt line as five strings that the constructor sets and the getters read back.
 * amount is text, not a number, so any formatting or parsing is left to callers. sequence is
 * public and not part of the constructor, so it stays 0 until assigned.
 */
package id.co.pelsavio.brimo.data.form;

public class Receipt {
    public long sequence ;
    protected String name ;
    protected String code ;
    protected String amount ;
    protected String currency ;
    protected String reference ;

    public Receipt(String name, String code, String amount, String currency, String reference) {
        this.name = name;
        this.code = code;
        this.amount = amount;
        this.currency = currency;
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }
}
