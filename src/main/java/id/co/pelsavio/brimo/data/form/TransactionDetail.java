/*
 * Mutable pair of a Transaction and a Category. Both are null until their setters run, and the
 * setters store the given references as they are.
 */
package id.co.pelsavio.brimo.data.form;

public class TransactionDetail {
    Transaction transaction ;
    Category customer ;

    public Transaction getTransaction() {
        return transaction;
    }

    public Category getCustomer() {
        return customer;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setCustomer(Category customer) {
        this.customer = customer;
    }
}
