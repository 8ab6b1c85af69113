/*
 * Submits a DplkRequest to the server under the inherited key. The reply is read as a
 * BillingInquiry and handed to the view as an inquiry result, together with the inherited title
 * and name. The isActivated flag decides whether the passed request replaces the stored one or the
 * stored one is sent again. Requests are limited by a 30-second timeout, run on the I/O scheduler
 * and report on the main thread.
 */
package id.co.pelsavio.brimo.presenter.transfer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.form.FormPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.DplkRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ConfirmPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements FormPresenter<V> {

    public ConfirmPresenter(AppContext context,
                            CompositeDisposable disposables,
                            PrefRepository settings,
                            BrimoRequestApi apiService,
                            CategoryRepository categories,
                            TransactionStatsRepository tracker,
                            SummaryRepository financialHealth) {
        super(context, disposables, settings, apiService, categories, tracker, financialHealth);
    }

    @Override
    public void submitTransfer(DplkRequest data, boolean isActivated) {
        // Both a key and a view are required. Without either one the call does nothing, not even
        // show loading.
        if (key != null && hasView()) {
            getView().showLoading();
            // When isActivated is false, the new request replaces the inherited data field. When
            // it is true, the argument is ignored and the previously stored data is sent again.
            if (!isActivated) {
                this.data = data;
            }
            CompositeDisposable disposables = getDisposables();
            // If no reply arrives within 30 seconds, the timeout ends the request with an error,
            // which reaches the observer instead of leaving loading shown.
            Observable<RestResponse> observable = getApiService().submitDplkRequest(key,this.data)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse data) {
                    getView().hideLoading();
                    // "05" shows a warning and every other failure code shows the failure text,
                    // each with the server's description.
                    if (data.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(data.getDescription());
                    } else {
                        getView().showFailure(data.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse data) {
                    getView().hideLoading();
                    try {
                        BillingInquiry detail = data.getDataAs(BillingInquiry.class);
                        // The result is shown only while key and title are set. The view is cast
                        // to InquiryView here, so a view of another type throws inside the try,
                        // and the catch below absorbs it along with any read error.
                        if (ConfirmPresenter.this.key != null && ConfirmPresenter.this.title != null) {

                            ((InquiryView)getView()).showInquiryResult(detail, title, ConfirmPresenter.this.name,isActivated);
                        }

                    } catch (Exception e) {
                        // a response that cannot be read is ignored
                    }

                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            observable.subscribeWith(observer);
            // The observer is added to the disposables fetched before the request was built, which
            // is the same shared container.
            disposables.add(observer);
        }
    }

}
