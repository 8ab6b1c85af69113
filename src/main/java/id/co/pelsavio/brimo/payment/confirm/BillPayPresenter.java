/*
 * Submits a new PIN together with its confirmation and, on success, stores the returned token key
 * in the settings store before handing the full result to the view. setToken must run before
 * submitNewPin, because the token field is sent as the first argument of postNewPin. The call runs
 * on an IO thread with a 30-second timeout and reports back on the Android main thread, always
 * hiding the loading indicator first. Failure codes "05", "93" and "12" each have their own view
 * callback, and anything else falls back to showError.
 */
package id.co.pelsavio.brimo.payment.confirm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinConfirmPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinConfirmView;
import id.co.pelsavio.brimo.data.model.NewPinRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TokenPinResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class BillPayPresenter<V extends BaseView & LupaPinConfirmView>
        extends BasePresenter<V> implements LupaPinConfirmPresenter<V> {

    /**
     * Package-private and null until setToken is called; it is passed unchanged as the token
     * argument of postNewPin.
     */
    String token;

    public BillPayPresenter(final AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api,
                          CategoryRepository categoryRepository, TransactionStatsRepository statsRepository,
                          SummaryRepository summaryRepository) {

        super(appContext, disposables, settings, api, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void submitNewPin(String newPin, String confirmationNewPin) {

        if (hasView()) {
            getView().showLoading();
            // the request receives the second argument first
            NewPinRequest request = new NewPinRequest(confirmationNewPin, newPin);
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> observable = getApiService().postNewPin(token, request)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Codes are checked in the order "05", "93", "12"; for example, a response
                    // with code "93" reaches showErrorCode93, while "99" reaches showError with
                    // the server's description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().onErrorCode05(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("93")) {
                        getView().showErrorCode93(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showErrorCode12(response.getDescription());
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    TokenPinResponse result = response.getDataAs(TokenPinResponse.class);
                    // The token key is written to settings before the view is told, so anything
                    // the view triggers from showTokenPin can already read it from the same
                    // settings. CardPresenter, InquiryPresenter and RecipientPresenter build
                    // requests from getTokenKey().
                    getSettings().setTokenKey(result.getTokenKey());
                    getView().showTokenPin(result);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            observable.subscribeWith(observer);
            // Keeping the observer in the shared container lets the owner of that container cancel
            // the pending request by disposing it.
            disposables.add(observer);
        }
    }
}
