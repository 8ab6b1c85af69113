/*
 * Fetches the account list and collects the accounts from each successful response into a fresh
 * list, which is handed to the view when the stream completes. A second method wraps an account
 * number in an AccountNumberRequest and posts it to the URL stored by setAccount, with a 90 ms
 * delay and a 30-second timeout. The reply's code then selects the success, retry, warning or
 * failure display. The requested flag keeps the list load from being started twice.
 */
package id.co.pelsavio.brimo.presenter.transfer;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.DplkResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Loads the account list once, and sends an account number to the URL given through
 * setAccount.
 */
public class RekeningPresenter<V extends BaseView & DplkView> extends BasePresenter<V> implements DplkPresenter<V> {

    /**
     * Assigned only by setAccount and read only by sendDplk. It stays null until setAccount runs.
     */
    private String url;
    /**
     * Set to true on the first load that has a view. Nothing here resets it, so later
     * loadRekeningList calls return at once even after that first load ended in an error.
     */
    private boolean requested = false;
    /**
     * Holds the data of the latest successful response. Each success replaces it, while the
     * accounts themselves accumulate in inquiryItems.
     */
    AccountListResponse2 inquiryResult = new AccountListResponse2();
    List<AccountListResponse2.AccountItem> inquiryItems;

    public RekeningPresenter(AppContext context,
                           CompositeDisposable disposables,
                           PrefRepository settings,
                           BrimoRequestApi apiService,
                           CategoryRepository categories,
                           TransactionStatsRepository transactions,
                           SummaryRepository financialHealth) {
        super(context, disposables, settings, apiService, categories, transactions, financialHealth);
    }
    @Override
    public void sendDplk(AccountNumberRequest number) {
        if(hasView()) {
            getView().showLoading();
            Log.d("RekeningPresenter", "onSendDplk: " + number.getAccountNumber());
            // Targets the URL given to setAccount, so that must be called first.
            getDisposables().add(getApiService().sendAccountNumber(url,number).delay(90, TimeUnit.MILLISECONDS).timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        // Failures hide loading first. "05" shows a warning and "12" shows the
                        // retry prompt. Other codes show nothing further.
                        @Override
                        protected void onFailure(RestResponse data) {
                            getView().hideLoading();
                            if(data.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(data.getDescription());
                            } else if(data.getCode().equalsIgnoreCase("12")){
                                  getView().showDplkRetry();
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse data) {
                            // The data is read as a DplkResponse before the code is checked. "00"
                            // shows success with it, "01" shows the retry prompt, and loading is
                            // hidden afterwards for every code.
                            DplkResponse dplkResponse = data.getDataAs(DplkResponse.class);
                            if (data.getCode().equalsIgnoreCase("00")) {
                                getView().showDplkSuccess(dplkResponse);
                            } else if (data.getCode().equalsIgnoreCase("01")) {
                                getView().showDplkRetry();
                            }
                            getView().hideLoading();
                        }

                        @Override
                        protected void onConnectionError(String message) {
                            getView().hideLoading();
                            getView().showFailure(message);
                        }
                    }));
        }
    }

    @Override
    public void setAccount(String account) {
        // The value is used as the target of sendAccountNumber, so it must be set before any
        // sendDplk call.
        this.url = account;
    }

    @Override
    public void loadRekeningList() {
        if (requested) {
            return;
        }
        if (hasView()) {
            // The flag is set before the request starts, so a second call made while the first is
            // still loading also returns.
            requested = true;
            // A fresh list is made for each load. onNext() appends to it, and onComplete() hands the whole list
            // to the view.
            inquiryItems = new ArrayList<>();
            CompositeDisposable disposables = getDisposables();
            // RxJava's timeout signals a TimeoutException, which is not an HttpException, so a
            // 30-second timeout ends in the connection message shown by onError.
            Observable<RestResponse> request = getApiService().requestNoArgs().timeout(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            DisposableObserver<RestResponse> observer = new DisposableObserver<RestResponse>() {
                @Override
                public void onError(Throwable th) {
                    getView().hideLoading();
                    // A timeout, or any throwable that is not an HttpException, shows "koneksiterputus". An
                    // HttpException shows "serverundermaintenance".
                    if (th instanceof SocketTimeoutException || !(th instanceof HttpException)) {
                        getView().showFailure("koneksiterputus");
                    } else {
                        HttpException httpException = (HttpException) th;
                        getView().showFailure("serverundermaintenance");
                    }
                }

                @Override
                public void onComplete() {
                    // If no response carried a success code, the list is empty but is still handed
                    // to the view.
                    getView().showAccountList(RekeningPresenter.this.inquiryItems);
                }

                @Override
                public void onNext(RestResponse restResponse) {
                    // Success codes are those listed in the response_code_success array resource.
                    // "05" and "12" are shown as they arrive, and onComplete still delivers
                    // whatever accounts were gathered.
                    if (GeneralHelper.arrayResourceContains(R.array.response_code_success, restResponse.getCode())) {
                        inquiryResult =  restResponse.getDataAs(AccountListResponse2.class);
                        // addAll appends to the list, so accounts from several success emissions
                        // are joined into one list in arrival order.
                        inquiryItems.addAll(inquiryResult.getAccount());

                    } else if (restResponse.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(restResponse.getDescription());

                    } else if(restResponse.getCode().equalsIgnoreCase("12")) {
                        getView().showInfo(restResponse.getDescription());
                    }
                }
            };
            request.subscribeWith(observer);
            disposables.add(observer);
        }
    }
}
