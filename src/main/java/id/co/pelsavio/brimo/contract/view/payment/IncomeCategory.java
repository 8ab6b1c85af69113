package id.co.pelsavio.brimo.contract.view.payment;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

/**
 * The picker of income categories.
 */
public interface IncomeCategory extends BaseView {
    void showCategories(List<Category> categories);
}
