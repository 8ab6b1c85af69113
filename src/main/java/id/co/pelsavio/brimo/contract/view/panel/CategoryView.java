package id.co.pelsavio.brimo.contract.view.panel;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

/**
 * The detail of one finance note: it gets the payment methods to name the note's payment, gives
 * the note's id for deletion and hears when the note is deleted.
 */
public interface CategoryView extends BaseView {
    void onPaymentMethodsLoaded(List<Category> paymentMethods);

    long getTransactionId();

    void onDeleteSuccess();
}
