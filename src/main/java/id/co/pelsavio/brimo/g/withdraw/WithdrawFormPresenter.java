package id.co.pelsavio.brimo.g.withdraw;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.tariktunai.TarikTunaiPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikTunaiView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.AccountAmountRequest;
import id.co.pelsavio.brimo.model.AccountListResponse;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferSummary;
import id.co.pelsavio.brimo.presenter.BasePresenter;

/**
 * Presenter for the withdrawal form. It fills in the default balance and account on start, loads
 * the account list or an OTP prompt, and submits account plus amount for confirmation.
 */
public class WithdrawFormPresenter<V extends BaseView & TarikTunaiView> extends BasePresenter<V>
        implements TarikTunaiPresenter<V> {

    protected String token, pin;
    protected boolean isLoading = false;

    public WithdrawFormPresenter(AppContext context,
                                 CompositeDisposable disposables,
                                 PrefRepository settings,
                                 BrimoRequestApi api,
                                 CategoryRepository categoryRepository,
                                 TransactionStatsRepository tracker,
                                 SummaryRepository summaryRepository) {
        super(context, disposables, settings, api, categoryRepository, tracker, summaryRepository);
    }

    protected void loadFormAmount() {
        // getMainBalance must not return null, since equals is called on the result directly.
        String mainAmount = getSettings().getMainBalance();
        double amount = 0;

        // An empty stored balance yields 0; otherwise the string is parsed, so "150000.50" becomes
        // 150000.5. A non-numeric value throws NumberFormatException.
        if (!mainAmount.equals("")) {
            amount = Double.valueOf(mainAmount);
        }

        String account = getSettings().getDefaultAccount();
        String balance = getSettings().getMainBalanceString();
        getView().setSaldoInfo(amount, balance, account);
    }

    @Override
    public void submitForm(String account, String amount) {
        if (token == null || !hasView()) {
            Log.d("FormTarikPresenter", "getData: form null");
            return;
        }
        // isLoading is shared with fetchForm, so a pending request of either kind blocks the other
        // until a success or failure callback resets it.
        if (isLoading) return;
        getView().showProgress();
        isLoading = true;

        AccountAmountRequest accountAmountRequest = new AccountAmountRequest(account, amount);

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().requestWithObject(token, accountAmountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                isLoading = false;
                getView().hideProgress();
                // Only "12" has its own view callback; any other failure code passes the whole
                // response to handleFailure.
                if (response.getCode().equalsIgnoreCase("12")) {
                    getView().finishWithError(response.getDescription());
                } else {
                    handleFailure(response);
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                isLoading = false;
                getView().hideProgress();
                TransferSummary transferSummary = response.getDataAs(TransferSummary.class);
                getView().onKonfirmasi(transferSummary);
            }

            @Override
            protected void onConnectionError(String message) {
                isLoading = false;
                handleConnectionError(message);
                getView().hideProgress();
            }
        };
        single.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void setPin(String key) {
        pin = key;
    }

    @Override
    public void fetchForm() {
        // fetchForm is gated on pin rather than token, and pin is the argument passed to getData.
        if (pin == null || !hasView()) {
            Log.d("FormTarikPresenter", "getData: form null");
            return;
        }
        if (isLoading) return;
        isLoading = true;

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().requestWithString(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                isLoading = false;
                getView().hideProgress();
                if (response.getCode().equalsIgnoreCase("12")) {
                    getView().finishWithError(response.getDescription());
                } else {
                    handleFailure(response);
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                isLoading = false;
                getView().hideProgress();
                // "00" carries an account list and "01" carries OTP data. Any other code only
                // clears the progress indicator and reaches no view callback.
                if (response.getCode().equalsIgnoreCase("00")) {
                    AccountListResponse transferSummary = response.getDataAs(AccountListResponse.class);
                    getView().onDataLoaded(transferSummary);

                } else if (response.getCode().equalsIgnoreCase("01")) {
                    OtpData otpData = response.getDataAs(OtpData.class);
                    getView().onReceiptReady(otpData);

                }
            }

            @Override
            protected void onConnectionError(String message) {
                isLoading = false;
                getView().hideProgress();
                handleConnectionError(message);
            }
        };
        single.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void onEmpty(String message) {

    }

    @Override
    public void setToken(String key) {
        token = key;
    }

    @Override
    public void start() {
        super.start();
        // Runs after the base start, so the view receives the stored balance and account each time
        // the presenter starts.
        loadFormAmount();
    }
}
