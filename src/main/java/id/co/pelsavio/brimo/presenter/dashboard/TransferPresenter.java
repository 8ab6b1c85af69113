/*
 * Dashboard presenter that loads monthly transfer totals, the saved menu, the account balance,
 * promos and the latest blast message, and sends PIN and device requests, passing each result to
 * the view. The setters store values that later request methods read (account number, reference
 * number, bank code, source account), so they must be called first. start begins a chain in which
 * the incoming-total query always leads on to the outgoing-total query. Every network call uses an
 * ApiObserver added to the shared CompositeDisposable. Most of them hide progress on each outcome
 * and treat response code "05" as the end of the session.
 */
package id.co.pelsavio.brimo.presenter.dashboard;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardData;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.data.model.DeviceRequest;
import id.co.pelsavio.brimo.data.model.FirebaseTokenRequest;
import id.co.pelsavio.brimo.data.model.PromoRequest;
import id.co.pelsavio.brimo.data.model.UsernameTokenRequest;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.LatestBlastResponse;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.UnreadResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransferPresenter<V extends BaseView & DashboardData> extends BasePresenter<V> implements DashboardIBContract<V> {
    /**
     * Holds the PromoRequest built by the latest submitPin call; each call replaces it.
     */
    protected Object pendingRequest;

    private String accountNumber;
    private String referenceNumber;
    /**
     * These three fields take the popup image, promo id and blast id of the newest blast accepted
     * by checkBalance.
     */
    private String popupImage;
    private String promoId;
    private int blastId;

    /**
     * One field is shared by both total queries, so startTransferOut overwrites the reference set
     * by startTransferIn. Both subscribers are still added to the composite and are disposed with
     * it.
     */
    private DisposableSubscriber subscription = null;
    /**
     * Last totals received from the tracker; they stay 0 until a value arrives.
     */
    private long transferInAmount = 0L, transferOutAmount = 0L;
    private List<MenuItem3> menuItems = null;
    private String sourceAccount, bankCode;

    public TransferPresenter(AppContext appContext, CompositeDisposable disposables,
                                        PrefRepository settings,
                                        BrimoRequestApi apiService,
                                        CategoryRepository categoryRepo,
                                        TransactionStatsRepository tracker,
                                        SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, categoryRepo, tracker, summaryRepository);

    }

    @Override
    public void onAmountChanged(String accountNumber) {

    }

    public void startTransferIn(String from, String to) {
        if (getView() == null) return;

        // Each callback ends by calling startTransferOut with the same range. The outgoing total
        // is therefore requested whether the incoming query emits, completes or fails. onError and
        // onComplete display 0 for the incoming total.
        subscription = new DisposableSubscriber<Long>() {

            @Override
            public void onError(Throwable e) {
                getView().showTransferIn(0L);
                startTransferOut(from, to);
            }

            @Override
            public void onComplete() {
                getView().showTransferIn(0L);
                startTransferOut(from, to);
            }

            @Override
            public void onNext(Long aLong) {
                transferInAmount = aLong;
                getView().showTransferIn(transferInAmount);
                startTransferOut(from, to);
            }
        };

        // start passes the current month as from and the current year as to. The query runs on the
        // router's computation scheduler and delivers on its UI scheduler.
        getTracker().getTotalAmount("trx_in", from, from, to)
                .subscribeOn(getRouter().computation())
                .observeOn(getRouter().ui())
                .subscribe(subscription);
        getDisposables().add(subscription);
    }

    public void startTransferOut(String from, String to) {
        if (getView() == null) return;

        subscription = new DisposableSubscriber<Long>() {

            // Unlike the incoming chain, these callbacks start nothing further; the outgoing total
            // is the end of the sequence started in start.
            @Override
            public void onError(Throwable e) {
                getView().showTransferOut(0L);
            }

            @Override
            public void onComplete() {
                getView().showTransferOut(0L);
            }

            @Override
            public void onNext(Long aLong) {
                transferOutAmount = aLong;
                getView().showTransferOut(transferOutAmount);
            }
        };

        getTracker().getTotalAmount("trx_out", from, from, to)
                .subscribeOn(getRouter().computation())
                .observeOn(getRouter().ui())
                .subscribe(subscription);
        getDisposables().add(subscription);
    }

    @Override
    public void setSourceAccount(String account) {
        this.sourceAccount = account;
    }

    @Override
    public void loadTransferHistory() {
        // setAccountNumber must have stored a non-null value first, because isEmpty is called on
        // it. An empty account number skips the request.
        if (!hasView() || accountNumber.isEmpty()) {
            return;
        }

        CompositeDisposable composite = getDisposables();
        Observable<RestResponse> api = getApiService().requestWithString(accountNumber)
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        ApiObserver apiObserver = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse bmoResponse) {
                getView().onPromoFailed();
            }

            // The promo section is made visible before the parsed PromoResponse is delivered. Both
            // failure paths only report onPromoFailed and leave the section as it was.
            @Override
            protected void onSuccess(RestResponse bmoResponse) {
                getView().showPromo(true);
                PromoResponse promoList = bmoResponse.getDataAs(PromoResponse.class);
                getView().onPromoLoaded(promoList);
            }

            @Override
            protected void onConnectionError(String message) {
                getView().onPromoFailed();
            }
        };

        api.subscribeWith(apiObserver);
        composite.add(apiObserver);
    }

    @Override
    public void loadSavedTransactions() {
        if (!hasView()) {
            return;
        }

        Gson json = new Gson();
        String items = getSettings().getMenuModels();

        // Menu items are stored as a JSON list. Any parse error is ignored and leaves menuItems
        // with its previous value, which the fallback check below then judges.
        try {
            if (!items.isEmpty()) {
                menuItems = json.fromJson(items, new TypeToken<List<MenuItem3>>() {}.getType());
            }
        } catch (Exception ignored) {
        }

        // fall back to the built-in menu when nothing valid was stored
        if (menuItems == null || menuItems.size() <= 0) {
            // Saving the built-in list back to settings means the next load finds valid JSON and
            // skips this fallback.
            menuItems = MenuConfig.getSecondaryMenuItems();
            getSettings().setMenuModels(menuItems);
        }

        getView().onMenuLoaded(menuItems);
    }

    @Override
    public void submitPayment() {
        if (getView() == null) return;

        // The device id is sent to the endpoint named by bankCode, so setBankCode must come first.
        // The reply is parsed as UnreadResponse.
        DeviceRequest deviceRequest = new DeviceRequest(getSettings().getDeviceId());
        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> apiSingle = getApiService().requestWithObjectAlt(bankCode, deviceRequest)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {

            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else {
                    getView().onException(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                UnreadResponse unreadResponse = response.getDataAs(UnreadResponse.class);
                getView().onUnreadLoaded(unreadResponse);
            }

            @Override
            protected void onConnectionError(String text) {
                getView().hideProgress();
                getView().onException(text);
            }
        };

        apiSingle.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public void requestBankList() {
        // Sends the username, token key and Firebase token. All three callbacks are empty, so the
        // outcome never reaches the view. There is no view check before the call.
        FirebaseTokenRequest request = new FirebaseTokenRequest(getSettings().getUsername(), getSettings().getTokenKey(), getSettings().getFirebaseToken());
        CompositeDisposable disposables = getDisposables();

        Observable<RestResponse> apiSingle = getApiService().sendFirebaseToken(request)
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        ApiObserver apiObserver = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse bmoResponse) {

            }

            @Override
            protected void onSuccess(RestResponse bmoResponse) {

            }

            @Override
            protected void onConnectionError(String message) {

            }
        };

        apiSingle.subscribeWith(apiObserver);
        disposables.add(apiObserver);
    }

    @Override
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public void checkBalance() {
        if (getView() == null) return;

        // The latest blast is requested for the account set by setSourceAccount, with a 30-second
        // timeout.
        UsernameTokenRequest request = new UsernameTokenRequest(getSettings().getUsername(), getSettings().getFirebaseToken());
        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> apiSingle = getApiService().requestLatestBlast(sourceAccount, request)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(getRouter().io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {

            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                // Only code "05" produces a visible reaction; any other failure, and any
                // connection error, just hides progress.
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                // A successful transport is still ignored unless the response code is "00".
                if (response.getCode().equalsIgnoreCase("00")) {
                    LatestBlastResponse blastResponse = response.getDataAs(LatestBlastResponse.class);
                    // only react to a blast that has not been stored yet
                    if (getSettings().getBlastId() != blastResponse.getLatestBlast().getBlastId()) {
                        popupImage = blastResponse.getLatestBlast().getImagePopup();
                        promoId = String.valueOf(blastResponse.getLatestBlast().getPromoId());
                        blastId = blastResponse.getLatestBlast().getBlastId();

                        // The id is stored before display, so each blast is shown once. For
                        // example, with 12 stored, a reply carrying 12 does nothing, while a reply
                        // carrying 13 stores 13 and shows it.
                        getSettings().setBlastId(blastId);

                        // Promo id "0" gets the plain message. Any other promo id opens a dialog that
                        // also receives the promo id.
                        if (promoId.equals("0")) {
                            getView().showBlastMessage(popupImage);
                        } else {
                            getView().showBlastDialog(popupImage, promoId);
                        }
                    }
                }
            }

            @Override
            protected void onConnectionError(String text) {
                getView().hideProgress();
            }
        };

        apiSingle.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void submitPin(String pin) {
        // referenceNumber names the endpoint the PIN is sent to, so setReferenceNumber must be
        // called first. Otherwise the call returns without showing progress.
        if (referenceNumber == null || !hasView()) return;

        getView().showProgress();
        pendingRequest = new PromoRequest(pin);
        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> apiSingle = getApiService().requestWithObjectAlt(referenceNumber, pendingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {

            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else {
                    getView().onException(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                // The reply is parsed as PromoResponse and handed to onPromoSubmitted.
                PromoResponse promos = response.getDataAs(PromoResponse.class);
                getView().onPromoSubmitted(promos);
            }

            @Override
            protected void onConnectionError(String text) {
                getView().hideProgress();
                getView().onException(text);
            }
        };

        apiSingle.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void start() {
        // Base start runs first. Auto login is then switched off, the totals chain starts for the
        // current month and year, and the user is marked as existing in settings.
        super.start();

        setAutoLogin(false);
        startTransferIn(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear());

        getSettings().setUserExist(true);
    }

    @Override
    public void loadCustomerLimit() {
        if (getView() == null) return;

        // This method shows no progress indicator and none of its callbacks hides one.
        Observable<RestResponse> apiSingle = getApiService().requestAccountBalance()
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        ApiObserver apiObserver = new ApiObserver() {

            @Override
            protected void onFailure(RestResponse response) {
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else {
                    // For a failure other than "05", the cached main balance is reset to "0" with
                    // display text "-", and the balance view is hidden.
                    getView().onBalanceFailed(response.getDescription());
                    getView().hideBalance();
                    getSettings().setMainBalance(String.valueOf(0));
                    getSettings().setMainBalanceString("-");
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                AccountBalance2 accountBalance = response.getDataAs(AccountBalance2.class);
                // The view receives the parsed balance even when it is null. Settings are updated
                // only for a non-null value, so a null result keeps the previously cached balance,
                // currency, name and default account.
                getView().onBalanceLoaded(accountBalance);
                if (accountBalance != null) {

                    getSettings().setMainBalance(String.valueOf(accountBalance.getBalance()));
                    getSettings().setMainBalanceString(accountBalance.getBalanceString());
                    getSettings().setMainCurrency(accountBalance.getCurrency());
                    getSettings().setMainAccountName(accountBalance.getName());
                    getSettings().setDefaultAccount(accountBalance.getAccount());
                }
            }

            @Override
            protected void onConnectionError(String message) {
                // A connection error resets the cached balance the same way as a failure, but does
                // not hide the balance view.
                getSettings().setMainBalance(String.valueOf(0));
                getSettings().setMainBalanceString("-");
                getView().onBalanceFailed(message);
            }
        };

        apiSingle.subscribeWith(apiObserver);
        getDisposables().add(apiObserver);
    }
}
