/*
 * Sends a number typed into a form to an endpoint set at runtime and hands the parsed billing
 * result back to the view. setUrl must run before submitKai, because submitKai posts to whatever
 * url holds at that moment. The request runs on RxJava's IO scheduler and its callbacks arrive on
 * the Android main thread. Each outcome first hides the progress shown at the start. It then shows
 * a warning or failure message, or passes the BillingInquiry to the view's item-click callback.
 */
package id.co.pelsavio.brimo.presenter.kai;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.kai.KaiPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.PaymentNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

/**
 * The view must be both a BaseView and a ClickListener, because a successful inquiry reaches it
 * through onItemClicked rather than through a dedicated result method.
 */
public class KaiFormPresenter<V extends BaseView & ClickListener> extends BasePresenter<V> implements KaiPresenter<V> {

        /**
         * Endpoint for the inquiry. It is null until setUrl runs, and submitKai uses it as it
         * stands, so setUrl has to come first.
         */
        protected String url;

        public KaiFormPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
                super(context, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        }

        @Override
        public void setUrl(String link) {
                this.url = link;
        }

        @Override
        public void submitKai(String number) {
                // With no attached view nothing happens at all: no progress, no request and no
                // message.
                if (hasView()){
                        getView().showProgress();
                        PaymentNumberRequest request = new PaymentNumberRequest(number);
                        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
                        // subscribeOn moves the network call onto the IO pool, and observeOn
                        // delivers every callback on the main thread so the callbacks may update
                        // the view.
                        Observable<RestResponse> observable = getApiService().requestWithObject(url, request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        ApiObserver observer = new ApiObserver() {
                                        @Override
                                        protected void onFailure(RestResponse response) {
                                                getView().hideProgress();
                                                // Code "05" is treated as a warning and every other
                                                // failure code as a failure. For example, code "05"
                                                // calls showWarning with the server's description,
                                                // while code "14" calls showFailure with it.
                                                if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                                else getView().showFailure(response.getDescription());
                                        }

                                        @Override
                                        protected void onSuccess(RestResponse response) {
                                                getView().hideProgress();
                                                Log.d("FormKaiPresenter", "onApiCallSuccess: masuk kesini");
                                                // The data payload is converted to a BillingInquiry
                                                // and handed to the view's click callback as though
                                                // an item had been chosen.
                                                BillingInquiry responseKai = response.getDataAs(BillingInquiry.class);
                                                getView().onItemClicked(responseKai);
                                        }

                                        @Override
                                        protected void onConnectionError(String message) {
                                                getView().hideProgress();
                                                getView().showFailure(message);
                                        }
                                };
                        observable.subscribeWith(observer);
                        // subscribeWith returns the same observer it was given, and adding it to
                        // the shared composite lets clearing that composite cancel a request still
                        // in flight.
                        disposables.add(observer);
                }
        }
}
