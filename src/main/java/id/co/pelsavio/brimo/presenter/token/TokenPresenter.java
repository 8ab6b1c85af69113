/*
 * Sends a request for a string stored by showInfo, parses the reply as a KursResponse and passes
 * it to the view's onItemSelected. showInfo must run before fetchDetails. While the stored string
 * is null, or no view is attached, fetchDetails does nothing. The request times out after 30
 * seconds and uses the router's IO and main schedulers. Every callback hides the view's progress
 * indicator, and failures show a warning for code "05" or a failure message otherwise.
 */
package id.co.pelsavio.brimo.presenter.token;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.contract.presenter.infokurs.InfoKursPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.callback.item.ItemListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.KursResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

import java.util.concurrent.TimeUnit;

/**
 * The view must also be an ItemListener, which receives the parsed result through onItemSelected.
 */
public class TokenPresenter<V extends BaseView & FormView & ItemListener> extends DataInquiryPresenter<V> implements
        InfoKursPresenter<V> {

        /**
         * Package-private field set by showInfo and sent as the request's only argument. It is
         * null until set.
         */
        String token;

        public TokenPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
                super(context, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        }

        @Override
        public void fetchDetails() {
                // Both a stored string and an attached view are required; otherwise the method
                // returns without a request or message.
                if (token != null && hasView()) {
                        // The stored string is passed to requestWithString as it is, and the call
                        // fails with a timeout error after 30 seconds without a reply.
                        Observable<RestResponse> observable = getApiService().requestWithString(token)
                                .timeout(30L, TimeUnit.SECONDS)
                                .subscribeOn(getRouter().getIoScheduler())
                                .observeOn(getRouter().getMainScheduler());
                        ApiObserver observer = new ApiObserver() {
                                        @Override
                                        protected void onFailure(RestResponse response) {
                                                getView().hideProgress();
                                                // Code "05" shows a warning; any other failure code
                                                // shows a failure with the server's description.
                                                if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                                else getView().showFailure(response.getDescription());
                                        }

                                        @Override
                                        protected void onSuccess(RestResponse response) {
                                                getView().hideProgress();
                                                KursResponse kurs = response.getDataAs(KursResponse.class);
                                                // The outer field is read when the response arrives.
                                                // If showInfo(null) runs while the request is in
                                                // flight, the result is dropped.
                                                if (TokenPresenter.this.token != null) {
                                                        getView().onItemSelected(kurs);
                                                }
                                        }

                                        @Override
                                        protected void onConnectionError(String message) {
                                                getView().hideProgress();
                                                getView().showFailure(message);
                                        }
                                };
                        observable.subscribeWith(observer);
                        // Tracking the observer in the shared composite lets clearing it cancel a
                        // pending fetch.
                        getDisposables().add(observer);
                }
        }

        @Override
        public void showInfo(String link) {
                // Only stores the value; nothing is sent until fetchDetails runs.
                this.token = link;
        }
}
