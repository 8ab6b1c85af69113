/*
 * Sends an insurance inquiry to a URL kept in the presenter and shows the returned billing inquiry
 * in the view. The URL arrives through showError, which only stores its argument. So showError has
 * to be called before showTransfer; until then showTransfer just logs and sends nothing. Responses
 * come back to an ApiObserver on the main thread, and the observer is tracked in the shared
 * CompositeDisposable.
 */
package id.co.pelsavio.brimo.presenter.insurance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.insurance.TransferView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.insurance.AsuransiView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

public class TambahCreditPresenter<V extends BaseView & AsuransiView> extends BasePresenter<V> implements TransferView<V> {

    /**
     * Endpoint used by showTransfer. It is null until showError sets it and is replaced on each
     * later showError call.
     */
    protected String inquiryUrl;

    public TambahCreditPresenter(AppContext appContext,
                              CompositeDisposable disposables,
                              PrefRepository makoPref,
                              BrimoRequestApi brimoApiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showError(String message) {
        this.inquiryUrl = message;
    }

    @Override
    public void showTransfer(InsurancePaymentRequest paymentRequest) {
        if (inquiryUrl != null && hasView()) {
            getView().showProgress();
            ApiObserver observer = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    getView().hideProgress();
                    // The parsed inquiry goes to the view with no field checks, unlike the form
                    // presenters that also require key and title.
                    BillingInquiry item = restResponse.getDataAs(BillingInquiry.class);
                    getView().showInquiry(item);
                }

                @Override
                protected void onFailure(RestResponse error) {
                    getView().hideProgress();
                    // "05" in any letter case means a warning; any other code is shown as an error
                    // with the server's description.
                    if (error.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(error.getDescription());
                    }else{
                        getView().showError(error.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    getView().hideProgress();
                    getView().showError(errorMessage);

                }
            };
            // The payment request is sent unchanged as the body; the work runs on the io scheduler
            // and the callbacks run on the main thread.
            getApiService()
                    .getInsuranceInquiry(inquiryUrl, paymentRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // the observer itself is the disposable that gets tracked
            getDisposables().add(observer);
        } else {
            Log.d("TambahKreditPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }
}
