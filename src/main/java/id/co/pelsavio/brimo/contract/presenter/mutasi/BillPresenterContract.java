package id.co.pelsavio.brimo.contract.presenter.mutasi;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.AccountPeriodRequest;

/**
 * Account statement (mutasi): the account list (bill URL), the last mutations of an account
 * (payment URL with the account as bill code) and the mutations of a date range (inquiry URL).
 */
public interface BillPresenterContract<V extends BaseView> extends BasePresenter<V> {
    void setBillUrl(String url);
    void setBillCode(String billCode);
    void setInquiryUrl(String url);
    void setPaymentUrl(String url);
    void requestBillPayment(AccountPeriodRequest request);
    void inquireBill();
    void loadBillData();
}
