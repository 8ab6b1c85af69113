package id.co.pelsavio.brimo.mvp.view.qrdagang;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.MerchantDetail;

/**
 * QR merchant account screen (AkunMerchantFragment) as its presenter drives it.
 */
public interface AccountPresenter extends BaseView {
    void onAccountLoaded(MerchantDetail merchantDetail);
    default void showMerchantDetail(MerchantDetail detail) {
        onAccountLoaded(detail);
    }
}
