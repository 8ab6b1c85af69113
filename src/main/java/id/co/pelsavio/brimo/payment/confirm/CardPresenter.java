/*
 * Drives two requests about a card. checkAccount sends the view's reference number with the stored
 * card number, and confirmTransfer sends a fuller request that also carries the username and token
 * key from settings. Callers set token, cardNumber and amount through the setters first, because
 * the requests read these fields when they are built rather than taking them as arguments. Both
 * calls run on an IO thread with a 30-second timeout, resume on the Android main thread, hide the
 * loading indicator on every outcome and register their observer in the shared
 * CompositeDisposable.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.lupapin.CardPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.lupapin.CardView;
import id.co.pelsavio.brimo.data.model.ChangePinRequest;
import id.co.pelsavio.brimo.data.model.NewPinRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class CardPresenter<V extends BaseView & CardView>
        extends BasePresenter<V> implements CardPresenterContract<V> {

    /**
     * The three fields are filled only through the setters and stay null until then; token feeds
     * checkAccount, amount feeds confirmTransfer, and cardNumber goes into both request bodies.
     */
    String token;
    String cardNumber;
    String amount;

    public CardPresenter(final AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api,
                          CategoryRepository categoryRepository, TransactionStatsRepository statsRepository,
                          SummaryRepository summaryRepository) {

        super(appContext, disposables, settings, api, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void checkAccount() {
        // The request body is read from the view, so without a view the method does nothing at
        // all.
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postNewPin(token, buildAccountRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Only "05" and "12" get dedicated callbacks here; any other code goes to
                    // showError.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showErrorCode05(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showErrorCode12(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // The whole RestResponse is passed on unparsed, unlike the other presenters
                    // here, which extract a typed data object first.
                    getView().showAccountResult(response);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void confirmTransfer() {
        if (hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            // The first argument of postChangePin is the amount field, not the token, so setAmount
            // must have run before this call.
            Observable<RestResponse> observable = getApiService().postChangePin(amount, buildTransferRequest())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Only "12" is singled out here, so a failure with code "05" ends in
                    // showError, whereas the same code in checkAccount reaches showErrorCode05.
                    if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showErrorCode12(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    getView().showCardResult(response);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    /**
     * Builds the body for checkAccount from the reference number the view currently holds and the
     * card number given to setCardNumber.
     */
    public NewPinRequest buildAccountRequest() {
        return new NewPinRequest(getView().getReferenceNumber(), cardNumber);
    }

    /**
     * Reads the username and token key from settings when called, so a key stored beforehand (as
     * BillPayPresenter does on success) is the one sent.
     */
    public ChangePinRequest buildTransferRequest() {
        return new ChangePinRequest(getView().getReferenceNumber(), getSettings().getUsername(), cardNumber, getSettings().getTokenKey());
    }
}
