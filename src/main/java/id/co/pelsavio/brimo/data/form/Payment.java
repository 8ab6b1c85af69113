/*
 * Holds one bill payment as plain values that the constructor sets once and the getters read back.
 * serial is the only public field and the constructor does not set it, so it stays 0 until code
 * assigns it directly. The protected fields can still be changed by subclasses or other classes in
 * this package.
 */
package id.co.pelsavio.brimo.data.form;

import java.util.Date;

public class Payment {
    public long serial;
    protected long billId;
    protected long customerId;
    protected String billNumber;
    protected String periodCode;
    protected String description;
    protected String status;
    protected long amount;
    protected Date dueDate;
    protected String channel;
    /**
     * total is kept exactly as passed and is never computed from amount and fee, so it can differ
     * from their sum.
     */
    protected long fee;
    protected long total;

    public Payment(long billId, long customerId, String billNumber, String periodCode, String description, String status, long amount, Date dueDate, String channel, long fee, long total) {
        this.billId = billId;
        this.customerId = customerId;
        this.billNumber = billNumber;
        this.periodCode = periodCode;
        this.description = description;
        this.status = status;
        this.amount = amount;
        this.dueDate = dueDate;
        this.channel = channel;
        this.fee = fee;
        this.total = total;
    }

    public long getAmount() {
        return amount;
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getBillId() {
        return billId;
    }

    /**
     * Returns the same Date object the constructor received, so changing that object also changes
     * this payment's due date.
     */
    public Date getDueDate() {
        return dueDate;
    }

    public long getSerial() {
        return serial;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public long getTotal() {
        return total;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public long getFee() {
        return fee;
    }

    public String getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }
}
