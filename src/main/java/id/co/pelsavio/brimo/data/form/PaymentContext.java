/*
 * Mutable pair of a Payment and a Category. Both fields start null and are filled only through the
 * setters, which store the given references without copying them.
 */
package id.co.pelsavio.brimo.data.form;

public class PaymentContext {
    Payment payment;
    Category customer;

    public Category getCustomer() {
        return customer;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setCustomer(Category customer) {
        this.customer = customer;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
