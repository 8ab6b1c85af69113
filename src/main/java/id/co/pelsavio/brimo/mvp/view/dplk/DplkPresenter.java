package id.co.pelsavio.brimo.mvp.view.dplk;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * Screen that adds a DPLK top-up destination (TambahDplkActivity) as its presenter drives it.
 */
public interface DplkPresenter extends BaseView {
    void showInquiry(BillingInquiry inquiry);
}
