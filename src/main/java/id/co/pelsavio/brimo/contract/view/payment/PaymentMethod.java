package id.co.pelsavio.brimo.contract.view.payment;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

/**
 * The picker of payment methods.
 */
public interface PaymentMethod extends BaseView {
    void showCategories(List<Category> categories);
}
