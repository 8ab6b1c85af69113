/*
 * Drives three server lookups for the dashboard, each keyed by an identifier that a matching
 * setter must store first: accountId for requestTransferHistory, referenceNumber for
 * requestCardDetails and cardNumber for requestTransfer. A null key or a missing view makes the
 * request method return without any callback. The first and third lookups write the merchant id
 * and account number they receive into the shared settings through setMerchantIdValue and
 * setAccountNumber, so later settings reads reflect the latest response. All three share one
 * failure mapping: "05" to onSessionEnd, "12" to onTransactionError, anything else to onException.
 */
package id.co.pelsavio.brimo.transfer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.DashboardProvider;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.qrdagang.DashboardPresenter;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.data.model.MerchantAccountRequest;
import id.co.pelsavio.brimo.model.MerchantListResponse;
import id.co.pelsavio.brimo.model.MerchantResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionsResponse;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class TransferPresenter<V extends BaseView & DashboardPresenter> extends BasePresenter<V> implements DashboardProvider<V> {

    /**
     * Each key is null until its setter runs; the request methods treat null as a reason to skip
     * the call.
     */
    protected String referenceNumber, accountId;
    /**
     * Used only by requestTransfer, as the first argument of requestMerchantAccount.
     */
    protected String cardNumber;

    public TransferPresenter(AppContext appContext, CompositeDisposable compositeDisposable, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statRepository, SummaryRepository summaryRepository) {
        super(appContext, compositeDisposable, settings, apiService, categoryRepository, statRepository, summaryRepository);
    }

    @Override
    public void requestTransferHistory() {
        if (accountId == null || !hasView()) {
            return;
        }

        // Calls the same requestData endpoint as requestCardDetails, differing only in the key
        // passed and in how the payload is decoded.
        getDisposables().add(getApiService().requestData(accountId)
                .timeout(30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onSuccess(RestResponse response) {
                        // Compared case-sensitively here, so "00" must match exactly, while the
                        // other branches in this file ignore case.
                        if (response.getCode().equals("00")) {
                            MerchantListResponse listResponse = response.getDataAs(MerchantListResponse.class);
                            // Only the first merchant in the list is stored, overwriting any
                            // earlier merchant id and account number in settings before the view
                            // is told.
                            getSettings().setMerchantIdValue(listResponse.getMerchantList().get(0).getMerchantId());
                            getSettings().setAccountNumber(listResponse.getMerchantList().get(0).getAccountNumber());
                            getView().showMerchantList(listResponse);

                        } else  if (response.getCode().equals("01"))  {
                            // A "01" code shows the empty state with the server description; other
                            // success codes produce no view callback.
                            getView().onMerchantListEmpty(response.getDescription());
                        }

                    }

                    @Override
                    protected void onFailure(RestResponse response) {
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionEnd(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            getView().onTransactionError(response.getDescription());
                        } else {
                            getView().onException(response.getDescription());
                        }
                    }

                    @Override
                    protected void onConnectionError(String messages) {
                        getView().onException(messages);
                    }
                }));
    }

    /**
     * Setters only store the value; nothing is sent until the matching request method is called.
     */
    @Override
    public void setReferenceNumber(String number) {
        referenceNumber = number;
    }

    @Override
    public void setAccountId(String id) {
        accountId = id;
    }

    @Override
    public void requestCardDetails() {
        if (referenceNumber == null || !hasView()) {
            return;
        }

        getDisposables().add(getApiService().requestData(referenceNumber)
                .timeout(30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onSuccess(RestResponse response) {
                        if (response.getCode().equalsIgnoreCase("00")) {
                            // Here the payload is decoded as TransactionsResponse, and only its
                            // transaction list is handed to the view.
                            TransactionsResponse transactionsResponse = response.getDataAs(TransactionsResponse.class);

                            getView().showTransactions(transactionsResponse.getTransactions());

                        } else if (response.getCode().equalsIgnoreCase("01")) {

                            // Unlike the merchant list branch, the empty case passes no
                            // description to the view.
                            getView().onTransactionsEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(RestResponse response) {
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionEnd(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            getView().onTransactionError(response.getDescription());
                        } else {
                            getView().onException(response.getDescription());
                        }
                    }

                    @Override
                    protected void onConnectionError(String messages) {
                        getView().onException(messages);
                    }
                }));
    }

    @Override
    public void requestTransfer(String merchantID, String accountNumber) {
        // Guarded by cardNumber, not by the merchant id or account number arguments, which are
        // sent unchecked.
        if (cardNumber == null || !hasView()) {
            return;
        }

        // The caller's merchant id and account number go into the request body, while cardNumber
        // is passed separately as the first API argument.
        MerchantAccountRequest merchantAccountRequest = new MerchantAccountRequest(
                merchantID,
                accountNumber
        );

        getDisposables().add(getApiService().requestMerchantAccount(cardNumber, merchantAccountRequest)
                .timeout(30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onSuccess(RestResponse response) {
                        // No response code is checked on success; the returned merchant replaces
                        // the merchant id and account number stored in settings, so a response
                        // merchant whose id differs from the requested one is still the one saved.
                        MerchantResponse merchantResponse = response.getDataAs(MerchantResponse.class);
                        getSettings().setMerchantIdValue(merchantResponse.getMerchant().getMerchantId());
                        getSettings().setAccountNumber(merchantResponse.getMerchant().getAccountNumber());
                        getView().showMerchantAccount(merchantResponse);

                    }

                    @Override
                    protected void onFailure(RestResponse response) {
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionEnd(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("12")) {
                            getView().onTransactionError(response.getDescription());
                        } else {
                            getView().onException(response.getDescription());
                        }
                    }

                    @Override
                    protected void onConnectionError(String messages) {
                        getView().onException(messages);
                    }
                }));
    }

    @Override
    public void setCardNumber(String number) {
        cardNumber = number;
    }
}
