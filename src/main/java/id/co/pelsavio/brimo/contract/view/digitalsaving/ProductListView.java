package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.ProductResponse;

/**
 * The savings product list.
 */
public interface ProductListView extends BaseView {

    void showData(ProductResponse response);

    void showServerError();

    default void showProducts(ProductResponse response) {
        showData(response);
    }

    /** Code "12": no product to show. */
    default void showEmptyProducts() {
        showServerError();
    }
}
