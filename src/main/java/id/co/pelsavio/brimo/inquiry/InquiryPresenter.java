/*
 * Fetches term information for a key stored by setInquiryKey and hands it to the view, so
 * setInquiryKey must run before requestInquiry. Without a key or an attached view the request is
 * silently skipped. The call runs on an IO thread with a 30-second timeout and delivers on the
 * Android main thread. Its observer is added to the presenter's shared disposables. Every outcome
 * hides progress first; failure code "05" ends the session, while other failures and connection
 * errors go to onException.
 */
package id.co.pelsavio.brimo.inquiry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TermInfo;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class InquiryPresenter<V extends BaseView & InquiryView> extends BasePresenter<V> implements
        SyaratKetentuanPresenter<V> {
    /**
     * Sent as the request string; a null value blocks requestInquiry entirely, and it is read
     * again when the success callback runs.
     */
    protected String inquiryKey;

    public InquiryPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings,
                            BrimoRequestApi apiService,
                            CategoryRepository categoryRepo,
                            TransactionStatsRepository tracker,
                            SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, categoryRepo, tracker, summaryRepository);
    }

    @Override
    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    @Override
    public void requestInquiry() {
        // Both guards are needed: the key feeds the request, and progress is shown on the view
        // before anything is sent.
        if (inquiryKey != null && hasView()) {
            getView().showProgress();
            io.reactivex.disposables.CompositeDisposable tasks = getDisposables();
            Observable<RestResponse> apiSingle = getApiService().requestWithString(inquiryKey)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            ApiObserver inquiryObserver = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // Code "05" is compared case-insensitively and routes to onSessionEnd instead
                    // of a plain error message.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().onSessionEnd(response.getDescription());
                    } else {
                        getView().onException(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                    TermInfo data = response.getDataAs(TermInfo.class);
                    // The key is read again at callback time, so setting it to null while the
                    // request is in flight stops the loaded data from reaching the view.
                    if (inquiryKey != null) {
                        getView().onTermInfoLoaded(data);
                    }
                }

                @Override
                protected void onConnectionError(String text) {
                    // Progress is hidden and the message is shown on this path.
                    getView().hideProgress();
                    getView().onException(text);
                }
            };

            apiSingle.subscribeWith(inquiryObserver);
            // Adding the observer to the shared composite lets the presenter's disposal cancel an
            // in-flight request.
            tasks.add(inquiryObserver);
        }
    }
}
