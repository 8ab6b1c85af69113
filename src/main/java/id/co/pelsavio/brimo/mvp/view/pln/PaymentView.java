package id.co.pelsavio.brimo.mvp.view.pln;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New PLN meter/customer number (TambahDaftarPlnActivity): shows the bill the inquiry returned.
 */
public interface PaymentView extends BaseView {
    void onInquiryResult(BillingInquiry response);
}
