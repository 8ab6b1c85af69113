/*
 * Submits an NpwpRequest through submitNpwp and reports the outcome to a RegNpwpView.
 * setInputValue must be called first, because the stored value becomes the first argument to
 * submitNpwp and is null if never set. submitRequest shows progress and runs the request on the io
 * scheduler with a 30-second timeout. The result is delivered on the Android main thread, where
 * each outcome hides progress and then routes to a view callback by response code.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegNpwpView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.NpwpRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class TransferPresenter<V extends BaseView & CheckPointListener & RegNpwpView> extends ParameterPresenter<V> implements PresenterHolder<V>{

    /**
     * Kept until the next submitRequest. A later setInputValue replaces it, while a request
     * already in flight keeps the value it started with.
     */
    protected String inputValue;

    public TransferPresenter(AppContext appContext,
                             io.reactivex.disposables.CompositeDisposable disposables,
                             PrefRepository prefRepository,
                             BrimoRequestApi api,
                             CategoryRepository categoryRepository,
                             TransactionStatsRepository transactionStatsRepository,
                             SummaryRepository summaryRepository,
                             TransactionRepository transactionRepository) {
        super(appContext, disposables, prefRepository, api, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }
    /**
     * Does nothing when no view is attached: no request is sent and no progress is shown.
     */
    @Override
    public void submitRequest(NpwpRequest npwpRequest) {
        if(hasView()){
            getView().showProgress();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The schedulers are fixed here rather than taken from the router. The timeout fails a
            // request that emits nothing within 30 seconds.
            io.reactivex.Observable<RestResponse> request = getApiService().submitNpwp(inputValue, npwpRequest)
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // Code "05" passes the description to onSessionEnd; any other failure code
                    // goes to onException.
                    if(response.getCode().equalsIgnoreCase("05"))
                        getView().onSessionEnd(response.getDescription());
                    else getView().onException(response.getDescription());
                }
                @Override
                protected void onSuccess(RestResponse response){
                    getView().hideProgress();
                    ResponseIdentity responseIdentity = response.getDataAs(ResponseIdentity.class);
                    // The response id is saved to settings before the code is checked, so it is
                    // stored for "00", "S1" and any other code alike.
                    getSettings().setVerificationIdDs(responseIdentity.getResponseId());

                    // Only "00" and "S1" reach a view callback; any other success code just hides
                    // progress and shows no message.
                    if(response.getCode().equalsIgnoreCase("00")){
                        getView().onSubmitSuccess();
                    }else if(response.getCode().equalsIgnoreCase("S1")){
                        getView().onSubmitAlternate();
                    }
                }

                @Override
                protected void onConnectionError(String errorMessage) {
                    getView().hideProgress();
                    getView().onException(errorMessage);
                }
            };
            // subscribeWith starts the request. Adding the observer to the composite afterwards
            // means disposing the composite cancels the call.
            request.subscribeWith(observer);
            disposables.add(observer);
        }
    }
}
