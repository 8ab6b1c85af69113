/*
 * Looks up zip codes for a PostcodeRequest and hands the result to the view. setValueCode supplies
 * the path value that submitValue passes to requestZipcode; until it runs that value is null. The
 * request runs on the io scheduler with a 30 second timeout, results arrive on the main thread,
 * and every outcome hides loading first. Failure code "05" shows a warning, "12" calls
 * showCodeNotFound, and other codes show the description as an error.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ValueSubmitContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ValueSubmitView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.PostcodeRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.ZipcodeResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

/**
 * The view type must be a BaseView and a ValueSubmitView, which supplies showZipcodes and
 * showCodeNotFound.
 */
public class ValueSubmitPresenter <V extends BaseView & ValueSubmitView>
        extends BasePresenter<V> implements ValueSubmitContract<V> {

    /**
     * Private, so setValueCode is the only way to set it; read when submitValue builds the
     * request.
     */
    private String valueCode;

    public ValueSubmitPresenter(AppContext applicationContext,
                                io.reactivex.disposables.CompositeDisposable disposables,
                                PrefRepository settings,
                                BrimoRequestApi apiService,
                                CategoryRepository categoryRepository,
                                TransactionStatsRepository transactionStatsRepository,
                                SummaryRepository summaryRepository) {

        super(applicationContext, disposables, settings, apiService, categoryRepository,
                transactionStatsRepository, summaryRepository);
    }

    @Override
    public void submitValue(PostcodeRequest request) {
        // This method shows no loading indicator itself, though each callback hides one.
        if (hasView()) {
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // Here subscribeOn comes before timeout; the call still starts on the io scheduler,
            // and the 30 second limit still ends it with an error.
            io.reactivex.Observable<RestResponse> source = getApiService().requestZipcode(valueCode, request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .timeout(30, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver disposableObserver = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().showCodeNotFound();
                    } else {
                        getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // If parsing the payload or showing it throws, the description is shown as
                    // an error. Loading is already hidden at that point.
                    try {
                        // If getDataAs or showZipcodes throws, the exception is caught below, so
                        // it never reaches the observer's own error handling.
                        ZipcodeResponse resp = response.getDataAs(ZipcodeResponse.class);
                        getView().showZipcodes(resp);
                    } catch (Exception e) {
                        getView().showError(response.getDescription());
                    }


                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            source.subscribeWith(disposableObserver);

            // Kept in the shared composite so the owner can cancel a lookup that has not finished.
            disposables.add(disposableObserver);
        }
    }

    @Override
    public void setValueCode(String valueCode){
        // Only stores the value; the next submitValue call reads it.
        this.valueCode = valueCode ;
    }

}
