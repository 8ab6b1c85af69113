/*
 * Requests a PLN billing inquiry for a form and shows the result in the view. showPaymentDetail
 * posts the PlnTypeRequest to the endpoint in the inherited key field. It guards itself with the
 * inherited loading flag, so only one inquiry is in flight at a time. Each of the three
 * ApiObserver callbacks clears loading and hides progress before anything else, which lets the
 * next call through.
 */
package id.co.pelsavio.brimo.presenter.pln;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

public class FormPlnPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements PaymentView<V> {

    public FormPlnPresenter(AppContext appContext,
                                    CompositeDisposable disposables,
                                    PrefRepository makoPref,
                                    BrimoRequestApi brimoApiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, makoPref, brimoApiService, categoryRepository, transactionStatsRepository, summaryRepository);
    }

    @Override
    public void showPaymentDetail(PlnTypeRequest request) {
        // A call made while loading is true, with no key, or with no view attached sends nothing
        // and only logs.
        if (key != null && hasView() && !loading) {
            // loading is set before the request is sent, so a second call in the meantime is
            // rejected by the check above.
            loading = true;
            getView().showProgress();
            ApiObserver observer = new ApiObserver() {

                @Override
                protected void onSuccess(RestResponse restResponse) {
                    loading = false;
                    getView().hideProgress();
                    BillingInquiry item = restResponse.getDataAs(BillingInquiry.class);
                    // key and title are read again at response time; if either is null then, the
                    // result is dropped. The saved argument is always false on this path.
                    if (key != null && title != null) {
                        getView().showInquiry(item, title, name, false);
                    }
                }

                @Override
                protected void onFailure(RestResponse error) {
                    loading = false;
                    getView().hideProgress();
                    // "05" in any letter case is reported as a warning, and any other code as an
                    // error with the server's description.
                    if (error.getCode().equalsIgnoreCase("05")){
                        getView().showWarning(error.getDescription());
                    }else{
                        getView().showError(error.getDescription());
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    loading = false;
                    getView().hideProgress();
                    getView().showError(errorMessage);

                }
            };
            // The request runs on the io scheduler and the callbacks run on the Android main
            // thread.
            getApiService()
                    .getPlnInquiry(key, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // the observer itself is the disposable that gets tracked
            getDisposables().add(observer);
        } else {
            Log.d("FormPlnPresenter", "getDataInquiry: view atau inquiry url null");
        }
    }
}
