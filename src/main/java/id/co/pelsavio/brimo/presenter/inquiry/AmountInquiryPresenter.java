/*
 * Shows the default account's balance when the screen starts, and sends a confirmation request
 * built from the destination account details. The decoded payment goes back to the view.
 * showHeader must run first, because it stores the endpoint key that showSummary posts to. The
 * inherited loading flag allows one request at a time: it is set before the call and cleared in
 * each of the three callbacks.
 */
package id.co.pelsavio.brimo.presenter.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.contract.presenter.account.AccountPanel;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.SaveTransferRequest;
import id.co.pelsavio.brimo.data.model.TransferRequest;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

public class AmountInquiryPresenter<V extends BaseView & InquiryView> extends BasePresenter<V> implements AccountPanel<V> {

    /**
     * Body of the latest showSummary request, either a TransferRequest or a SaveTransferRequest;
     * each call replaces it.
     */
    protected Object request;
    /**
     * Endpoint key for showSummary; while it is null, showSummary returns without sending
     * anything.
     */
    protected String billKey = null;

    public AmountInquiryPresenter(AppContext appContext, CompositeDisposable dependency, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, dependency, prefRepository, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    protected void parseAmount() {
        String balance = getSettings().getMainBalance();
        String balanceStrings = getSettings().getMainBalanceString();
        String accountNumber = getSettings().getDefaultAccount();

        // An empty balance string leaves the amount at 0; any other value is parsed, so "1500.50"
        // gives 1500.5, and a non-numeric string would throw NumberFormatException.
        double amount = 0d;
        if (!balance.equals(""))
            amount = Double.valueOf(balance);

        getView().showBalance(amount, accountNumber, balanceStrings);
    }

    @Override
    public void showHeader(String key) {
        this.billKey = key;
    }

    @Override
    public void showSummary(String saveAs, String type, String acctNum, String acctName, boolean isSaved) {
        // A second tap while a request is in flight sends nothing, because loading is still true.
        if (!hasView() || billKey == null || loading)
            return;

        loading = true;
        getView().showProgress();
        // With isSaved true the body also carries getRequestParams(); with false it carries only
        // the four account fields.
        request = ((isSaved) ?
                new TransferRequest(getRequestParams(), saveAs, type, acctNum, acctName)
                : new SaveTransferRequest(saveAs, type, acctNum, acctName)
        );

        // The request is kept in the shared disposables, runs on the IO scheduler, gives up after
        // 30 seconds and calls back on the Android main thread.
        getDisposables().add(getApiService().requestWithObjectAlt(billKey, request)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        loading = false;
                        getView().dismissProgress();
                        // Codes are compared case-insensitively: "05" goes to session expiry, "93"
                        // to the inquiry error, and any other code to the generic error, each with
                        // the server description.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().onSessionExpired(response.getDescription());
                        } else if (response.getCode().equalsIgnoreCase("93")) {
                            getView().showInquiryError(response.getDescription());
                        } else {
                            getView().showErrorMessage(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        loading = false;
                        getView().dismissProgress();
                        PaymentRequest payment = response.getDataAs(PaymentRequest.class);
                        getView().onInquiryConfirmed(payment);
                    }

                    @Override
                    protected void onConnectionError(String message) {
                        loading = false;
                        getView().dismissProgress();
                        getView().showErrorMessage(message);
                    }
                }));
    }

    @Override
    public void start() {
        // The base start runs before the balance is read and shown.
        super.start();
        parseAmount();
    }

}
