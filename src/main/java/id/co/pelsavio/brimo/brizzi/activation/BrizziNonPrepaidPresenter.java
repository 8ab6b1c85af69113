/*
 * Runs the card steps for the non-prepaid flow, and each step posts to a URL that a setter must
 * store first. showError sets the URL for showLoanRequest, which returns card info. showFailure
 * sets the URL for showStatus, which returns a balance. showLoading sets the URL for
 * showReceiptWithOptions, which completes activation. Each step can wrap its card data with
 * getRequestParams(), calls requestWithObjectAlt on the io scheduler, and maps the server's result
 * code to a view callback on the main thread. On a connection error in the last step, the sent
 * body is saved through saveBrizziValidate with the current ISO date.
 */
package id.co.pelsavio.brimo.brizzi.activation;

import android.util.Log;

import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanStatusView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.CardBalanceDetailRequest;
import id.co.pelsavio.brimo.data.model.CardBalanceInfo;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.data.model.CardRandomRequest2;
import id.co.pelsavio.brimo.data.model.ValidationRequest;
import id.co.pelsavio.brimo.model.CardBalanceResponse;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BrizziNonPrepaidPresenter<V extends BaseView & TapBrizziView> extends BasePresenter<V> implements LoanStatusView<V> {
    /**
     * Stored by showError and read only by showLoanRequest; it stays null until showError runs, so
     * that call must come first.
     */
    private String checkUrl = null;
    /**
     * Stored by showFailure and used as the target of showStatus.
     */
    private String activationUrl = null;
    /**
     * Stored by showLoading and used as the target of showReceiptWithOptions.
     */
    private String validateUrl = null;

    /**
     * Shared by showLoanRequest and showStatus, so each overwrites the other's last body; neither
     * callback reads it back.
     */
    protected Object request = null;
    /**
     * Read back in onConnectionError of showReceiptWithOptions, so the callback sees the body of
     * the most recent call, not necessarily of the call that failed.
     */
    protected Object activationRequest = null;

    public BrizziNonPrepaidPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository,
                                     TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showError(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    @Override
    public void showLoanRequest(CardRandomPairRequest cardRandomPairRequest, boolean wrapRequest) {
        if (hasView()) {
            // With wrapRequest only the card number and random string are copied into a
            // CardRandomRequest2 alongside getRequestParams(); otherwise the caller's object is
            // sent as is.
            if (wrapRequest) {
                request = new CardRandomRequest2(getRequestParams(), cardRandomPairRequest.getCardNumber(), cardRandomPairRequest.getRandomString());
            } else {
                request = cardRandomPairRequest;
            }

            // Unlike showStatus, this step shows no progress indicator, and none of its callbacks
            // hide one.
            Disposable disposable = getApiService().requestWithObjectAlt(checkUrl, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {

                            // Codes are compared ignoring case, so getCode() must not be null;
                            // "05", "93", "01" and "12" each reach their own view method, and
                            // every other code goes to onException with the server's description.
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().onSessionEnd(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("93")) {
                                getView().onException93(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("01")) {
                                getView().onException01(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("12")) {
                                getView().onException12(response.getDescription());
                            } else {
                                getView().onException(response.getDescription());
                            }

                        }

                        @Override
                        protected void onSuccess(RestResponse response) {

                            // getDataAs is not guarded here, so a body that cannot be read as
                            // CardInfo2 throws inside the observer instead of reaching the view.
                            CardInfo2 cardInfo = response.getDataAs(CardInfo2.class);
                            getView().onCardInfoReceived(cardInfo);

                        }

                        @Override
                        protected void onConnectionError(String message) {
                            getView().onException(message);
                        }
                    });

            getDisposables().add(disposable);
        }

    }

    @Override
    public void showFailure(String activationUrl) {
        this.activationUrl = activationUrl;
    }

    @Override
    public void showLoading(String validateUrl) {
        this.validateUrl = validateUrl;
    }

    @Override
    public void showStatus(CardBalanceInfo cardBalanceInfo, boolean wrapRequest) {
        if (hasView()) {
            // Progress shown here is hidden as the first step of every callback below, before any
            // view method that reports the result.
            getView().showProgress();

            if (wrapRequest) {
                // Wrapping copies card number, random string and balance into a
                // CardBalanceDetailRequest; unwrapped, the CardBalanceInfo itself is the body.
                request = new CardBalanceDetailRequest(getRequestParams(), cardBalanceInfo.getCardNumber(), cardBalanceInfo.getRandomString(), cardBalanceInfo.getBalance());
            } else {
                request = cardBalanceInfo;
            }

            Disposable disposable = getApiService().requestWithObjectAlt(activationUrl, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {
                            getView().hideProgress();
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().onSessionEnd(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("93")) {
                                getView().onException93(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("01")) {
                                getView().onException01(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("12")) {
                                getView().onException12(response.getDescription());
                            } else {
                                getView().onException(response.getDescription());
                            }

                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            getView().hideProgress();
                            CardBalanceResponse balance = response.getDataAs(CardBalanceResponse.class);
                            getView().onBalanceChecked(balance);

                        }

                        @Override
                        protected void onConnectionError(String message) {
                            getView().hideProgress();
                            getView().onException(message);
                            // A connection failure reports the same message twice, once as a
                            // generic exception and once as a failed balance check, so the view
                            // can react to both.
                            getView().onBalanceCheckFailed(message);
                        }
                    });

            getDisposables().add(disposable);
        }

    }

    @Override
    public void showReceiptWithOptions(CardBalanceRequest2 cardBalanceRequest, boolean wrapRequest, boolean isAlt) {
        if (hasView()) {
            if (wrapRequest) {
                // The wrapped CardBalanceRequest carries all five card fields plus
                // getRequestParams(); unwrapped, the caller's CardBalanceRequest2 is sent directly
                // and kept in activationRequest.
                activationRequest = new CardBalanceRequest(getRequestParams(), cardBalanceRequest.getCardNumber(), cardBalanceRequest.getRandomString(), cardBalanceRequest.getBalance(), cardBalanceRequest.getReff(), cardBalanceRequest.getReferenceNumber());
            } else {
                activationRequest = cardBalanceRequest;
            }

            Disposable disposable = getApiService().requestWithObjectAlt(validateUrl, activationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().onSessionEnd(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("93")) {
                                getView().onException93(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("01")) {
                                getView().onException01(response.getDescription());
                            } else if (response.getCode().equalsIgnoreCase("12")) {
                                // isAlt turns code "12" into a completion. For example, with isAlt
                                // true a "12" reply calls onActivationCompleted just as a success
                                // does, while with isAlt false it goes to onException12.
                                if (!isAlt) {
                                    getView().onException12(response.getDescription());
                                } else {
                                    getView().onActivationCompleted();
                                }
                            } else {
                                getView().onException(response.getDescription());
                            }

                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            getView().onActivationCompleted();
                        }

                        @Override
                        protected void onConnectionError(String message) {
                            getView().onException(message);

                            try {
                                CardBalanceRequest2 cardRequest;

                                // Whichever wrapRequest chose, the saved record holds the
                                // unwrapped CardBalanceRequest2 form, rebuilt from the five fields
                                // when the body was wrapped.
                                if (activationRequest instanceof CardBalanceRequest) {
                                    CardBalanceRequest request = (CardBalanceRequest) activationRequest;
                                    cardRequest = new CardBalanceRequest2(request.getCardNumber(), request.getRandomString(), request.getBalance(), request.getReff(), request.getReferenceNumber());
                                } else {
                                    // If activationRequest is null, instanceof fails and the null
                                    // cast yields null, so the check below skips the save; a body
                                    // of any other type throws ClassCastException, which is caught
                                    // below.
                                    cardRequest = (CardBalanceRequest2) activationRequest;
                                }

                                if (cardRequest != null) {
                                    // The current ISO date is stored with the card data, so the
                                    // saved record shows when the connection failed.
                                    ValidationRequest request = new ValidationRequest(cardRequest, DateUtils.currentIsoDate());
                                    getSettings().saveBrizziValidate(request);
                                }
                            } catch (Exception e) {
                                // The exception is logged only when GeneralHelper.isDebugMode() is
                                // false; otherwise the failure to save leaves no trace beyond the
                                // onException call above.
                                if (!GeneralHelper.isDebugMode()) {
                                    Log.e("TapAktivasiBrizziNonPre", "onFailureHttp: ", e);
                                }
                            }

                        }
                    });

            getDisposables().add(disposable);
        }
    }
}
