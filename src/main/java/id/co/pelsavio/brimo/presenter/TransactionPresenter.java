/*
 * Drives the PIN-confirmed transfer and OTP steps for a view that is both a BaseView and a
 * PinView. confirmTransfer calls the given URL and, on a "00" success, stores the returned token
 * key in settings and passes the OTP expiry to the view. requestOtp calls another URL and asks the
 * view to show OTP input. Both show loading first, run on an I/O thread, deliver on the main
 * thread, and register their observer in the shared disposables so stop() can cancel them.
 */
package id.co.pelsavio.brimo.presenter;

import id.co.pelsavio.brimo.contract.presenter.PinPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.PinView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.OtpTokenResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class TransactionPresenter<V extends BaseView & PinView> extends BasePresenter<V>
        implements PinPresenterContract<V> {

    public TransactionPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                                BrimoRequestApi apiService, CategoryRepository categoryRepository,
                                TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void confirmTransfer(final String url) {
        // With no view attached, nothing is sent and nothing is logged.
        if (getView() != null) {
            getView().showLoading();

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse w) {
                    getView().hideLoading();
                    if (w.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(w.getDescription());
                    } else if (w.getCode().equalsIgnoreCase("12")) {
                        getView().showPinError(w.getDescription());
                    } else {
                        getView().showFailure(w.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse w) {
                    getView().hideLoading();

                    // An exact, case-sensitive match, so a success with any other code only hides
                    // loading.
                    if (w.getCode().equals("00")) {
                        OtpTokenResponse otp = w.getDataAs(OtpTokenResponse.class);
                        // The new token key goes to settings. getRequestParams reads settings only
                        // while requestParams is null, so a TokenRequest that was already built is
                        // returned unchanged.
                        getSettings().setTokenKey(otp.getTokenKey());
                        // The view receives the OTP lifetime in seconds, as given by the response.
                        getView().showOtpExpiry(otp.getOtpExpiredInSecond());
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);

                }
            };
            getApiService().requestWithStringOnly(url)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            getDisposables().add(observer);
        }
    }

    @Override
    public void requestOtp(final String url) {
        if (getView() != null) {
            getView().showLoading();

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse w) {
                    getView().hideLoading();
                    // Here "12" has no special case and falls through to showFailure.
                    if (w.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(w.getDescription());
                    } else {
                        getView().showFailure(w.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse w) {
                    getView().hideLoading();
                    // Any success leads to OTP input; the response code and data are not read.
                    getView().showOtpInput();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);

                }
            };
            getApiService().requestCreatePin(url)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            getDisposables().add(observer);
        }
    }
}
