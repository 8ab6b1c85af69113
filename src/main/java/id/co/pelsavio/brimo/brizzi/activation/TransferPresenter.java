/*
 * Carries out a card transfer in three network steps. A card check shows validated card info. A
 * payment also writes a local outgoing transaction record. A balance validation saves a pending
 * record through getSettings() when the connection fails. Each step's url is stored by its own
 * setter and read when the request is built, so the setter must run first. The expression flag
 * decides whether each body includes getRequestParams(), and each body is kept in a field that its
 * callbacks can read later.
 */
package id.co.pelsavio.brimo.brizzi.activation;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanActions;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.brizzi.TransferResultView;
import id.co.pelsavio.brimo.data.TransactionResponse;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.data.model.CardRandomRequest;
import id.co.pelsavio.brimo.data.model.CardRandomRequest2;
import id.co.pelsavio.brimo.data.model.PfmTransactionRequest;
import id.co.pelsavio.brimo.data.model.ValidationRequest;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

/**
 * Three requests, each addressed by a value stored earlier. showTransaction uses checkUrl
 * (set by showError), showAccountStatus uses paymentUrl (set by showFailure), and showReceipt uses
 * validateUrl (set by showLoading). The last body built for each is kept in transferRequest,
 * inquiryRequest and reversalRequest.
 */
public class TransferPresenter<V extends BaseView & TransferResultView> extends BasePresenter<V> implements LoanActions<V> {
    private String checkUrl = null;
    private String paymentUrl = null;
    private String validateUrl = null;
    protected Object transferRequest =  null;
    protected Object inquiryRequest =  null;
    protected Object reversalRequest =  null;

    public TransferPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api, CategoryRepository repository, TransactionStatsRepository trackerRepo, SummaryRepository summary) {
        super(appContext, disposables, settings, api, repository, trackerRepo, summary);
    }

    @Override
    public void showReceipt(CardBalanceRequest2 requestData, boolean expression) {
        if (hasView()) {
            // true rebuilds the body as a CardBalanceRequest that carries getRequestParams() and
            // the five values of requestData. false sends requestData itself. Either way the body
            // stays in reversalRequest for the connection-error handler below.
            reversalRequest = expression ?
                    new CardBalanceRequest(getRequestParams(), requestData.getCardNumber(), requestData.getRandomString(), requestData.getBalance(),requestData.getReff(),requestData.getReferenceNumber()) : requestData;
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> apiSingle = getApiService().requestWithObjectAlt(validateUrl, reversalRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                // A server answer, whether success or failure, only hides progress. Nothing is
                // saved and the view gets no result.
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    try {
                        CardBalanceRequest2 model;
                        // reversalRequest holds one of the two shapes built above, and both are
                        // turned into a CardBalanceRequest2. The wrapped form is copied field by
                        // field, which leaves the request params behind, and the plain form is
                        // cast directly.
                        if (reversalRequest instanceof CardBalanceRequest) {
                            CardBalanceRequest request = (CardBalanceRequest) reversalRequest;
                            model = new CardBalanceRequest2(request.getCardNumber(), request.getRandomString(), request.getBalance(),request.getReff(),request.getReferenceNumber());
                        } else {
                            model = (CardBalanceRequest2) reversalRequest;
                        }
                        // Store the pending card validation with the current date
                        if (model != null) {
                            ValidationRequest transferValidate = new ValidationRequest(model, DateUtils.currentIsoDate());
                            getSettings().saveBrizziValidate(transferValidate);
                        }
                    } catch (Exception e) {
                        if (!GeneralHelper.isProduction()) {
                            Log.e("CekBrizzi2Presenter", "onFailureHttp: ", e);
                        }
                    }
                }
            };
            apiSingle.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void showError(String url) {
        this.checkUrl = url;
    }

    @Override
    public void showTransaction(CardRandomPairRequest requestData, boolean expression) {
        if (hasView()) {
            // The same choice as in showReceipt, but the wrapper is a CardRandomRequest2. true
            // adds getRequestParams() to the card number and random string, and false sends
            // requestData unchanged. The body stays in transferRequest.
            transferRequest =  expression ? new CardRandomRequest2(getRequestParams(), requestData.getCardNumber(), requestData.getRandomString()) : requestData;
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> apiSingle = getApiService().requestWithObjectAlt(checkUrl, transferRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Codes are compared case-insensitively in the order 05, 93, 01, 12, and each
                    // goes to its own view method. Any other code shows its description as an
                    // error message.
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
                    CardInfo2 data = response.getDataAs(CardInfo2.class);
                    // The payload is parsed as CardInfo2 and passed on unchanged. This is the only
                    // path in this class that reaches onCardValidated.
                    getView().onCardValidated(data);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().showErrorMessage(message);
                }
            };
            apiSingle.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void showFailure(String url) {
        this.paymentUrl = url;
    }

    @Override
    public void showLoading(String url) {this.validateUrl = url;}

    @Override
    public void showAccountStatus(String pin, String note, String cardNumber, String randomString, PaymentRequest data, boolean expression) {
        if (hasView()) {
            getView().showProgress();
            // true builds a PfmTransactionRequest with getRequestParams() in front, and false
            // builds a CardRandomRequest without it. Both take the reference number from data, the
            // PIN, the PFM category as text (category 7 becomes "7"), the note, the card number
            // and the random string. The body stays in inquiryRequest.
            inquiryRequest =  expression ?
                    new PfmTransactionRequest(getRequestParams(), data.getReferenceNumber(), pin, String.valueOf(data.getPfmCategory()), note, cardNumber, randomString) :
                    new CardRandomRequest(data.getReferenceNumber(), pin, String.valueOf(data.getPfmCategory()), note, cardNumber, randomString);
            CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> apiSingle = getApiService().requestWithObjectAlt(paymentUrl, inquiryRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // The checks run 05, 93, 12, 01, which is a different order from
                    // showTransaction. Each code matches only one branch, so every code still
                    // reaches the same view method in both places.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showAlertDialog(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("93")) {
                        getView().showBrizziFailed(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showRejected(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("01")) {
                        getView().showWarningPopup(response.getDescription());
                    } else {
                        getView().showErrorMessage(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    // The local record is written before the view is told of success.
                    // data.getBillingDetail() must be non-null, or this throws before
                    // onTransactionSuccess is reached. The PFM category goes in as category, the
                    // reference number as reference, and the billing name as note.
                    logTransaction(createTransaction(data.getPfmCategory(), data.getAmount(), data.getReferenceNumber(), data.getBillingDetail().getTitle()));
                    // logTransaction only starts an asynchronous insert, so the record may be
                    // written after onTransactionSuccess has already run.
                    TransactionResponse successResponse = response.getDataAs(TransactionResponse.class);
                    getView().onTransactionSuccess(successResponse);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                }
            };
            apiSingle.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    // Returns null if the payment record cannot be built
    public Payment createTransaction(int category, long amount, String reference, String note) {
        // Starts as null, so any failure inside the try returns null instead of a partly built
        // record. logTransaction checks for that null.
        Payment payment = null;
        try {
            // reference must parse as a long. "12345" gives 12345L, while null or "INV-1" throws
            // inside the try and leaves payment null. Any other exception from the constructor or
            // from getSettings() ends the same way.
            payment = new Payment(category, 1L, note, "", "trx_out", getSettings().getUser(), amount, DateUtils.currentDate(), DateUtils.getCurrentTime(), Long.valueOf(reference), 0L);
        } catch (Exception e) {
        }
        return payment;
    }

    /**
     * Inserts a payment through getTracker() in the background. A null payment, which is what
     * createTransaction returns when the reference is not a number, is skipped without any error.
     */
    public void logTransaction(Payment payment) {
        if (payment != null) {
            CompositeDisposable disposables = getDisposables();
            // Here the schedulers come from getRouter(), while the network calls above use
            // Schedulers.io() and AndroidSchedulers directly.
            Single<Long> observable = getTracker().insertTransaction(payment).subscribeOn(getRouter().io()).observeOn(getRouter().ui());

            io.reactivex.observers.DisposableSingleObserver<Long> observer = new io.reactivex.observers.DisposableSingleObserver<Long>() {
                // An insert failure is only logged at debug level. It does not affect the success
                // that the view may already have been given.
                @Override public void onError(Throwable e) {
                    Log.d("CekBrizzi2Presenter", "onError: " + e.toString());
                }
                @Override public void onSuccess(Long value) {

                }
            };

            observable.subscribe(observer);
            // Adding the observer to the shared disposables makes the pending insert end together
            // with the presenter's other work.
            disposables.add(observer);
        }
    }
}
