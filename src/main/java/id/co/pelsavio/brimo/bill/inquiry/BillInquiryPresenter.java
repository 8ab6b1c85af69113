/*
 * Drives a bill screen through three network calls: loadBillData fetches account data from
 * billUrl, requestBillPayment posts an AccountPeriodRequest to inquiryUrl, and inquireBill sends
 * billCode to paymentUrl. The URLs and billCode are plain fields that the setters must fill before
 * the matching call runs. Each call applies a 30-second timeout, subscribes off the main thread,
 * delivers its callbacks on the Android main thread and registers its observer in the shared
 * CompositeDisposable. Failure responses from all three calls are routed to this class's
 * handleSuccess override, which resets the view and maps some response codes to specific messages.
 */
package id.co.pelsavio.brimo.bill.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.mutasi.BillPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.mutasi.BillView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.AccountPeriodRequest;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.MutationResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class BillInquiryPresenter<V extends BaseView & BillView> extends BasePresenter<V>
        implements BillPresenterContract<V> {

    public BillInquiryPresenter(AppContext appContext,
                                CompositeDisposable disposables, PrefRepository preferences,
                                BrimoRequestApi apiService,
                                CategoryRepository categoryRepository,
                                TransactionStatsRepository statsRepository,
                                SummaryRepository summaryRepository) {
        super(appContext, disposables, preferences, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    protected String inquiryUrl;
    protected String paymentUrl;
    protected String billUrl;

    protected String billCode;

    /**
     * Starts as an empty AccountListResponse2 so the field is non-null before loadBillData has
     * succeeded; each successful load replaces it wholesale.
     */
    AccountListResponse2 billData = new AccountListResponse2();

    @Override
    public void setBillUrl(String url) {
        this.billUrl = url;
    }

    @Override
    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    @Override
    public void setInquiryUrl(String url) {
        this.inquiryUrl = url;
    }

    @Override
    public void setPaymentUrl(String url) {
        this.paymentUrl = url;
    }

    @Override
    public void requestBillPayment(AccountPeriodRequest request) {
        // When inquiryUrl is unset or no view is attached, the method returns without showing,
        // logging or requesting anything.
        if (inquiryUrl != null && hasView()) {
            getView().showLoading();
            CompositeDisposable disposables = getDisposables();
            // The timeout turns a response slower than 30 seconds into an error; work runs on the
            // io scheduler and observeOn makes every callback below touch the view on the main
            // thread.
            Observable<RestResponse> single = getApiService().requestWithAccountPeriod(inquiryUrl, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Failure responses go to the handleSuccess override below, which re-enables
                    // the view, hides the list and loading, and then picks the message by response
                    // code.
                    handleSuccess(response);
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    MutationResponse mutationResponse = response.getDataAs(MutationResponse.class);
                    // A non-empty mutation list is passed to the view and made visible; with zero
                    // entries showBillList is not called and the list is only hidden.
                    if (mutationResponse.getMutation().size() > 0) {
                        getView().showBillList(mutationResponse.getMutation());
                        getView().setBillListVisible(true);
                    } else {
                        getView().setBillListVisible(false);
                    }

                    // Reached after either branch, so the view is enabled again whether or not any
                    // bills came back.
                    getView().setEnabled(true);
                }

                @Override
                protected void onConnectionError(String msg) {
                    getView().hideLoading();
                    getView().showError(msg);
                }
            };
            single.subscribeWith(observer);
            // Registering the observer in the shared CompositeDisposable ties the request's
            // lifetime to that container, so disposing it cancels the in-flight call.
            disposables.add(observer);
        }
    }

    @Override
    public void inquireBill() {
        if (paymentUrl != null && hasView()) {
            CompositeDisposable disposables = getDisposables();
            // Sends billCode to paymentUrl; billCode is not checked here, so setBillCode has to
            // run first. Schedulers.newThread gives each subscription its own new thread.
            Observable<RestResponse> single = getApiService().requestWithStringPair(paymentUrl, billCode)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    handleSuccess(response);
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    MutationResponse mutationResponse = response.getDataAs(MutationResponse.class);
                    if (mutationResponse.getMutation().size() > 0) {
                        getView().showBillList(mutationResponse.getMutation());
                        getView().setBillListVisible(true);
                    } else {
                        getView().setBillListVisible(false);
                    }

                    getView().setEnabled(true);
                }

                @Override
                protected void onConnectionError(String msg) {
                    // Connection errors only show the message; loading and enabled state are left
                    // as they are.
                    getView().showError(msg);
                }
            };
            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void loadBillData() {
        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().requestWithString(billUrl)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                handleSuccess(response);
            }

            @Override
            protected void onSuccess(RestResponse response) {
                // The parsed data replaces billData, and only its account part is handed to the
                // view.
                billData = response.getDataAs(AccountListResponse2.class);
                getView().showAccount(billData.getAccount());
            }

            @Override
            protected void onConnectionError(String msg) {
                getView().showError(msg);
            }
        };
        single.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void handleSuccess(RestResponse response) {
        getView().setEnabled(true);
        getView().setBillListVisible(false);
        getView().hideLoading();
        // Codes other than these fall back to the base handling.
        if (response.getCode().equalsIgnoreCase("12"))
            getView().showInvalidBill(response.getDescription());
        else if (response.getCode().equalsIgnoreCase("93"))
            getView().showBillLocked(response.getDescription());
        else
            super.handleSuccess(response);
    }
}
