package id.co.pelsavio.brimo.g.withdraw;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.mvp.presenter.tarik.Presenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikView2;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

/**
 * Presenter that fetches a status from the URL given to showInfo and shows its description on
 * success.
 */
public class StatusPresenter<V extends BaseView & FormView & TarikView2> extends DataInquiryPresenter<V> implements Presenter<V> {

    protected String paymentUrl;

    public StatusPresenter(AppContext context,
                           CompositeDisposable disposables,
                           PrefRepository settings,
                           BrimoRequestApi api,
                           CategoryRepository categoryRepository,
                           TransactionStatsRepository tracker,
                           SummaryRepository summaryRepository) {
        super(context, disposables, settings, api, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void showInfo(String key) {
        // checkStatus does nothing until this has been called with a non-null value.
        paymentUrl = key;
    }

    @Override
    public void checkStatus() {
        if (paymentUrl == null) return;
        if (!hasView()) return;

        getView().showProgress();

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> single = getApiService().requestWithString(paymentUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse response) {
                getView().hideProgress();
                // "05" ends the session, "12" gets onException12, and anything else goes to the
                // generic handler; case is ignored.
                if (response.getCode().equalsIgnoreCase("05")) {
                    getView().onSessionEnd(response.getDescription());
                } else if (response.getCode().equalsIgnoreCase("12")) {
                    getView().showErrorMessage(response.getDescription());
                } else {
                    getView().onException(response.getDescription());
                }
            }

            @Override
            protected void onSuccess(RestResponse response) {
                getView().hideProgress();
                // Only code "00" is reported to the view. Any other code in a successful response
                // just hides the progress indicator.
                if (response.getCode().equalsIgnoreCase("00")) {
                    getView().onTarikFormRequested(response.getDescription());
                }
            }

            @Override
            protected void onConnectionError(String message) {
                getView().hideProgress();
                getView().onException(message);
            }
        };
        single.subscribeWith(observer);
        disposables.add(observer);
    }
}
