/*
 * Sends a PLN inquiry to a URL kept in the presenter and passes the billing result to the view's
 * onInquiryResult. The URL arrives through showMessage, which only stores its argument. So
 * showMessage has to be called before showPaymentSummary; until then nothing is sent and a debug
 * line is logged. The ApiObserver's callbacks run on the main thread, and the observer goes into
 * the shared disposables.
 */
package id.co.pelsavio.brimo.presenter.pln;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentCallbacks;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.pln.PaymentView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class TambahPlnPresenter<V extends BaseView & PaymentView> extends BasePresenter<V> implements PaymentCallbacks<V> {

    /**
     * Endpoint for showPaymentSummary. It is null until showMessage sets it and is replaced by
     * each later call.
     */
    protected String inquiryUrl;

    public TambahPlnPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository makoPref, BrimoRequestApi brimoApiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showPaymentSummary(PlnTypeRequest request) {
        // There is no in-flight flag here, so repeated calls each send their own request.
        if (inquiryUrl != null && hasView()) {
            getView().showProgress();
            ApiObserver observer = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideProgress();
                    // The parsed inquiry is passed on without further checks.
                    BillingInquiry item = restResponse.getDataAs(BillingInquiry.class);
                    getView().onInquiryResult(item);
                }

                @Override
                protected void onFailure(RestResponse error) {
                    getView().hideProgress();
                    // "05" in any letter case becomes a warning; any other code becomes an error
                    // with the server's description.
                    if (error.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(error.getDescription());
                    }else{
                        getView().showError(error.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    // Progress is hidden on this path, as on success and failure.
                    getView().hideProgress();
                    getView().showError(errorMessage);

                }
            };
            // The request body is sent unchanged; the work runs on the io scheduler and the
            // callbacks run on the main thread.
            getApiService()
                    .getPlnInquiry(inquiryUrl, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // the observer itself is the disposable that gets tracked
            getDisposables().add(observer);
        } else {
            Log.d("TambahPlnPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }

    @Override
    public void showMessage(String message) {
        this.inquiryUrl = message;
    }

}
