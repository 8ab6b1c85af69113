/*
 * Sends an account-and-amount inquiry and shows the billing result, and separately fills the
 * history list from a data response. The request url (key), the body holder (data), the loading
 * flag and the title and name passed back to the view are all fields of DataInquiryPresenter, so
 * their values come from the superclass. The loading flag blocks overlapping inquiries and is
 * reset in each of the three callbacks. The history handler draws only while a view is attached.
 */
package id.co.pelsavio.brimo.brizzi.activation;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanExtendedView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.CardAmountRequest;
import id.co.pelsavio.brimo.data.model.CardAmountRequest2;
import id.co.pelsavio.brimo.model.AmountResponse;
import id.co.pelsavio.brimo.model.BaseHistory;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

public class PinPresenter<V extends BaseView & FormView & BrizziView> extends DataInquiryPresenter<V> implements LoanExtendedView<V> {

    public PinPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api, CategoryRepository repository, TransactionStatsRepository trackerRepo, SummaryRepository summary) {
        super(appContext, disposables, settings, api, repository, trackerRepo, summary);
    }

    @Override
    public void showDetail(String account, String amount, boolean expression) {
        // A call while a request is pending, or with no view attached, returns without doing
        // anything. loading is set right after progress is shown, so a second tap sees it.
        if (hasView() && !loading) {

            getView().showProgress();
            loading = true;

            // true puts getRequestParams() with the account and amount into a CardAmountRequest2.
            // false sends only the account and amount in a CardAmountRequest.
            data = expression ? new CardAmountRequest2(getRequestParams(), account, amount) : new CardAmountRequest(account, amount);

            CompositeDisposable disposables = getDisposables();

            // key is the inherited request url. It is read here, so it must hold the target before
            // showDetail is called.
            Observable<RestResponse> single = getApiService().requestWithObjectAlt(key, data).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    loading = false;
                    getView().hideProgress();
                    // Only code 05, compared case-insensitively, gets an alert dialog. Any other
                    // code shows its description as an error message.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showAlertDialog(response.getDescription());
                    } else {
                        getView().showErrorMessage(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                    loading = false;
                    BillingInquiry inquiry = response.getDataAs(BillingInquiry.class);
                    // title and name are read when the response arrives, so the view gets their
                    // values at that moment, not at the time the request was sent.
                    getView().onAmountInquiry(inquiry, title, name);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                    loading = false;
                }
            };

            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void handleDataResponse(RestResponse response) {
        // Without a view the response is dropped, because every step below draws on the view.
        if (!hasView())
            return;

        // History is made visible before its items are shown, and both happen before
        // onEmptyResponse.
        BaseHistory history = response.getDataAs(AmountResponse.class);
        getView().setHistoryVisible(true);
        getView().showHistory(history.getHistory());
        getView().onEmptyResponse(response);

    }
}
