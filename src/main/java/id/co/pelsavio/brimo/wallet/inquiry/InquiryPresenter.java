/*
 * Runs three requests whose inputs must be set up first: customerId for the PIN request,
 * inquiryUrl for the history inquiry, and the filter that setupData builds into inquiryData right
 * before inquire sends it. Each answer is parsed into a field (walletInfo, accountInfo,
 * transferResult) and then handed to a navigation method of the view. loadAccounts takes its
 * schedulers from getRouter(), while the other two use a new thread and the Android main thread.
 * Server response codes decide between a warning, a failure, navigation back or home, or opening a
 * URL.
 */
package id.co.pelsavio.brimo.wallet.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.HistoryFilterRequest;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest2;
import id.co.pelsavio.brimo.model.ActivityListResponse;
import id.co.pelsavio.brimo.model.ActivityResponse;
import id.co.pelsavio.brimo.model.ReceiptResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for the activity history screen. It loads activity info, submits a PIN and runs
 * filtered history inquiries. The view must implement NavigationListener (the type
 * bound). Each request has its own pending flag, so different requests may overlap but
 * the same one never runs twice.
 */
public class InquiryPresenter<V extends BaseView & NavigationListener> extends BasePresenter<V> implements CetakTokenPresenter<V> {

    /**
     * Last activity info parsed by loadAccounts, then passed to navigateToDetail.
     */
    private ActivityResponse walletInfo;

    /**
     * Last receipt parsed from a successful PIN request, then passed to navigateToForm.
     */
    private ReceiptResponse accountInfo;
    /**
     * Set only when the inquiry answers with code "00".
     */
    private ActivityListResponse transferResult;

    /**
     * Filter body sent by inquire. It is null until setupData first succeeds, and it keeps its old
     * value when a later setupData call throws.
     */
    private HistoryFilterRequest inquiryData;
    private ReferenceNumberRequest2 pinRequest;

    /**
     * Sent as the first argument of requestWithObject; set it before requestPin.
     */
    private String customerId;
    /**
     * Target of requestWithObjectAlt in inquire. Unlike in the other presenters, it is not checked
     * for null before use.
     */
    private String inquiryUrl;

    private boolean isRequestingPin;
    private boolean isSubmitting;

    /**
     * Becomes true after the first "05" warning from loadAccounts and is never reset, so later
     * "05" answers from that request only hide loading.
     */
    private boolean errorShown = false;
    /**
     * Set while loadAccounts waits for an answer, so overlapping calls are ignored.
     */
    private boolean isLoading = false;

    public InquiryPresenter(AppContext appContext, CompositeDisposable schedulerProvider, PrefRepository persistRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionsStatsRepository, SummaryRepository summaryRepo) {
        super(appContext, schedulerProvider, persistRepository, apiService, categoryRepository, transactionsStatsRepository, summaryRepo);
    }

    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Fills in defaults and stores the result in inquiryData. Note that HistoryFilterRequest takes
     * category, product, status, periode, skip, which is a different order from this method's
     * parameters. For example, ("", "", "", "", "") becomes ("ALL", "ALL", "ALL", "ALL", "0"). A
     * null argument throws inside the try block and is only logged.
     */
    public void setupData(String periode, String status, String category, String product, String skip) {
        try {
            // The non-short-circuit & evaluates all three tests. The defaults apply only when all
            // three are empty; ("", "X", "") is left unchanged.
            if (periode.equalsIgnoreCase("") & status.equalsIgnoreCase("") & category.equalsIgnoreCase("")) {
                periode = "ALL";
                status = "ALL";
                category = "ALL";
            }

            if (product.equalsIgnoreCase("")) {
                product = "ALL";
            }

            // An empty skip becomes "0"; any other value is passed through as given.
            if (skip.equalsIgnoreCase("")) {
                inquiryData = new HistoryFilterRequest(category, product, status, periode, "0");
            } else {
                inquiryData = new HistoryFilterRequest(category, product, status, periode, skip);
            }
        }catch (Exception e) {
            Log.d("TAG", "setupData: "+e.getMessage());
        }
    }

    @Override
    public void loadAccounts() {
        if (isLoading) {
            return;
        }

        if (hasView()) {
            isLoading = true;
            // The 30-second timeout starts when the request is subscribed on the router's io
            // scheduler, and the answer is observed on the router's ui scheduler.
            getDisposables().add(getApiService().requestActivityInfo().subscribeOn(getRouter().io()).timeout(30L, TimeUnit.SECONDS).observeOn(getRouter().ui())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse error) {
                            getView().hideLoading();
                            isLoading = false;
                            // Code "05" is warned about only the first time; any other code shows
                            // a failure every time.
                            if (error.getCode().equalsIgnoreCase("05")) {
                                if (errorShown) {
                                    return;
                                }
                                errorShown = true;
                                getView().showWarning(error.getDescription());
                            } else {
                                getView().showFailure(error.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse data) {
                            isLoading = false;
                            getView().hideLoading();
                            walletInfo = data.getDataAs(ActivityResponse.class);
                            getView().navigateToDetail(walletInfo);
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            isLoading = false;
                            getView().hideLoading();
                            getView().showFailure(error);
                        }
                    }));
        }
    }

    @Override
    public void requestPin(String pin) {
        // A second call made while the PIN request is pending is dropped.
        if (isRequestingPin) {
            return;
        }

        if (hasView()) {
            isRequestingPin = true;
            getView().showLoading();
            // The PIN is wrapped in ReferenceNumberRequest2 and sent together with customerId.
            pinRequest = new ReferenceNumberRequest2(pin);
            getDisposables().add(getApiService().requestWithObject(customerId, pinRequest)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse error) {
                            isRequestingPin = false;
                            getView().hideLoading();
                            // Code "05" becomes a warning and every other error code a failure.
                            if (error.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(error.getDescription());
                            } else {
                                getView().showFailure(error.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse data) {
                            getView().hideLoading();
                            isRequestingPin = false;
                            accountInfo = data.getDataAs(ReceiptResponse.class);
                            getView().navigateToForm(accountInfo);
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            isRequestingPin = false;
                            getView().hideLoading();
                            getView().showFailure(error);
                        }
                    }));
        }
    }

    @Override
    public void setInquiryUrl(String inquiryUrl) {
        this.inquiryUrl = inquiryUrl;
    }

    @Override
    public void inquire(String periode, String status, String category, String product, String skip, boolean back) {
        // A second call made while an inquiry is pending is dropped.
        if (isSubmitting) {
            return;
        }

        if (hasView()) {
            isSubmitting = true;
            // The body is rebuilt on every call. If setupData fails, the previous inquiryData (or
            // null) is sent instead.
            setupData(periode, status, category, product, skip);

            getDisposables().add(getApiService().requestWithObjectAlt(inquiryUrl, inquiryData)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse error) {
                            isSubmitting = false;
                            getView().hideLoading();
                            // Error codes map as follows: "05" to a warning, "12" to navigateBack,
                            // "93" to navigateHome, and anything else to a failure with the
                            // server's description.
                            if (error.getCode().equalsIgnoreCase("05")) {
                                getView().showWarning(error.getDescription());
                            } else if (error.getCode().equalsIgnoreCase("12")) {
                                getView().navigateBack();
                            } else if (error.getCode().equalsIgnoreCase("93")) {
                                getView().navigateHome();
                            } else {
                                getView().showFailure(error.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse data) {
                            isSubmitting = false;
                            getView().hideLoading();
                            try {
                                // Code "00" parses the list and passes it on with the caller's
                                // back flag. Code "01" treats the description as a URL to open.
                                // Any other success code only hides loading.
                                if (data.getCode().equalsIgnoreCase("00")) {
                                    transferResult = data.getDataAs(ActivityListResponse.class);
                                    getView().navigateWithAnimation(transferResult, back);
                                } else if (data.getCode().equalsIgnoreCase("01")) {
                                    getView().navigateToUrl(data.getDescription());
                                }
                            } catch (Exception e) {
                                // An exception during parsing or navigation passes its message to
                                // navigateToUrl.
                                getView().navigateToUrl(e.getMessage());
                            }
                        }

                        @Override
                        protected void onConnectionError(String error) {
                            // A connection error releases the guard so the inquiry can be retried.
                            isSubmitting = false;
                            getView().hideLoading();
                            getView().showFailure(error);
                        }
                    }));
        }
    }
}
