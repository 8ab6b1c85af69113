package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ProductListView;

/**
 * Loads the savings products (JenisTabunganActivity).
 */
public interface DataListContract<V extends ProductListView> extends BasePresenter<V> {

    void loadItemList();

    default void getData() {
        loadItemList();
    }
}
