/*
 * Sends a card check request to a stored url and routes the outcome to the view: the parsed card
 * info on success, or one of several dialogs chosen by the response code on failure. showError
 * only stores the url, and showRequest reads it when it builds the call, so the two must run in
 * that order. Each call to showRequest starts its own request, even while an earlier one is still
 * pending. Work runs on the io scheduler, results come back on the Android main thread, and every
 * observer joins the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.brizzi.activation;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.data.model.CardRandomRequest2;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

/**
 * Sends one card request. Its first argument is checkUrl, which showError stores and which
 * should be set before showRequest is called.
 */
public class CardPresenter<V extends BaseView & InquiryView> extends BasePresenter<V> implements LoanView<V> {
    private String checkUrl = null;
    /**
     * Holds the body of the most recent request in whichever of its two shapes was built. It is
     * protected, so subclasses can read it.
     */
    protected Object request =  null;

    public CardPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api, CategoryRepository repository, TransactionStatsRepository trackerRepo, SummaryRepository summary) {
        super(appContext, disposables, settings, api, repository, trackerRepo, summary);
    }

    @Override
    public void showError(String url) {
        // The url is stored, not displayed. It becomes the first argument of
        // requestWithObjectAlt in showRequest and stays null until this method runs.
        this.checkUrl = url;
    }

    @Override
    public void showRequest(CardRandomPairRequest requestData, boolean expression) {
        if (hasView()) {
            getView().showProgress();
            // With expression true, the card number and random string are copied into a
            // CardRandomRequest2 together with getRequestParams(). With false, the caller's
            // CardRandomPairRequest is sent unchanged.
            request =  expression ? new CardRandomRequest2(getRequestParams(), requestData.getCardNumber(), requestData.getRandomString()) : requestData;
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> apiSingle = getApiService().requestWithObjectAlt(checkUrl, request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // Codes are compared case-insensitively in this order: 05 opens an alert
                    // dialog, 93 calls showBrizziFailed, 01 shows a warning popup and 12 calls
                    // showRejected. Any other code, for example 99, falls through to a plain error
                    // message. Progress is hidden before any of these.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showAlertDialog(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("93")) {
                        getView().showBrizziFailed(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("01")) {
                        getView().showWarningPopup(response.getDescription());
                    }  else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showRejected(response.getDescription());
                    } else {
                        getView().showErrorMessage(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                    // The payload is parsed as CardInfo2 and passed to onCardInfoLoaded without
                    // further checks.
                    CardInfo2 data = response.getDataAs(CardInfo2.class);
                    getView().onCardInfoLoaded(data);
                }

                @Override
                protected void onConnectionError(String message) {
                    // A connection error carries only a message and no response code, so the code
                    // routing above does not apply.
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                }
            };
            apiSingle.subscribeWith(observer);
            disposables.add(observer);
        }
    }
}
