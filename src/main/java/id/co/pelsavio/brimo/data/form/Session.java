/*
 * Mutable holder of a Category and a long timestamp. customer starts null and timestamp starts 0
 * until their setters run, and neither value is checked here.
 */
package id.co.pelsavio.brimo.data.form;

public class Session {
    Category customer;
    long timestamp;

    public Category getCustomer() {
        return customer;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCustomer(Category customer) {
        this.customer = customer;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
