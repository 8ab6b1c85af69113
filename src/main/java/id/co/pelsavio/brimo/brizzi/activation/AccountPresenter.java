/*
 * Runs a card inquiry against a stored url and gives the parsed billing result to the view,
 * together with a second stored url. showWarning and showSuccess only record the two urls.
 * showStatus reads inquiryUrl when it builds the request, so showWarning must run before it. An
 * inherited loading flag stops a second call from starting a request while one is pending, and
 * each of the three callbacks clears it. Requests run on the io scheduler and report back on the
 * Android main thread, and every observer joins the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.brizzi.activation;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.CardNumberRequest;
import id.co.pelsavio.brimo.data.model.CardRequest;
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

/**
 * Card inquiry. inquiryUrl (set by showWarning, the inquiry url) is the first request argument.
 * confirmUrl (set by showSuccess, the confirmation url) is handed back to the view with the result.
 */
public class AccountPresenter<V extends BaseView & FormView & BrizziView> extends DataInquiryPresenter<V> implements LoanPanel<V>{
    private String inquiryUrl = null;
    private String confirmUrl = null;
    private String productName = null;


    public AccountPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api, CategoryRepository repository, TransactionStatsRepository trackerRepo, SummaryRepository summary) {
        super(appContext, disposables, settings, api, repository, trackerRepo, summary);
    }

    @Override
    public void showSuccess(String url) {
        this.confirmUrl = url;
    }

    @Override
    public void showWarning(String url) {
        this.inquiryUrl = url;
    }

    @Override
    public void showStatus(String pfmCategoryName, boolean expression) {
        // Both conditions must hold. With no attached view nothing happens, and while loading is
        // true a repeated call is ignored rather than queued, so several quick taps send one
        // request.
        if (hasView() && !loading) {
            getView().showProgress();

            loading = true;
            // expression picks the body. true wraps getRequestParams() and the category name in a
            // CardRequest, and false sends only the name in a CardNumberRequest. The result is
            // kept in the inherited data field.
            data = expression ? new CardRequest(getRequestParams(), pfmCategoryName) : new CardNumberRequest(pfmCategoryName);

            CompositeDisposable disposables = getDisposables();

            // subscribeOn moves the network call to the io scheduler, and observeOn brings every
            // callback back to the main thread, where the view methods below are called.
            Observable<RestResponse> single = getApiService().requestWithObjectAlt(inquiryUrl, data).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    loading = false;
                    getView().hideProgress();
                    // Code 05, compared case-insensitively, opens an alert dialog. Any other
                    // failure code shows its description as an error message.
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
                    // confirmUrl is read when the response arrives, not when the request is sent,
                    // so the view gets whatever showSuccess stored last.
                    getView().onCardInquiry(inquiry, confirmUrl, productName);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                    loading = false;
                }
            };

            single.subscribeWith(observer);
            // Adding the observer to the shared container means disposing that container also
            // cancels this request, together with the presenter's other subscriptions.
            disposables.add(observer);
        }
    }
}
