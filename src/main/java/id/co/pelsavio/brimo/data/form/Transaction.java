/*
 * Holds one transaction record that the constructor sets once. The fields are package-private, so
 * other code in this package can still change them directly. sequence is public and not set by the
 * constructor, so it starts at 0.
 */
package id.co.pelsavio.brimo.data.form;

import java.util.Date;

public class Transaction {
    public long sequence;
    long id ;
    String code ;
    String type ;
    String description ;
    String status ;
    long amount ;
    Date createdAt ;
    Date updatedAt ;

    public Transaction(long id, String code, String type, String description, String status, long amount, Date createdAt, Date updatedAt) {
        this.id = id;
        this.code = code;
        this.type = type;
        this.description = description;
        this.status = status;
        this.amount = amount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public long getAmount() {
        return amount;
    }

    public long getId() {
        return id;
    }

    /**
     * createdAt and updatedAt are the caller's own Date objects, so mutating one returned here
     * also changes this transaction.
     */
    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }
}
