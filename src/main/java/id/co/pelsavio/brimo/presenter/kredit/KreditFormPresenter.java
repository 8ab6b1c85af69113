/*
 * Runs a credit-card billing inquiry against the endpoint held in the inherited key field and
 * shows the result as a transfer detail. The inherited loading flag prevents overlapping requests.
 * It is set before the call and cleared in each of the three callbacks, so a call made while a
 * request is pending is only logged. The request times out after 30 seconds, runs on the IO
 * scheduler and reports on the main thread. A success reaches the view only when key and title are
 * both still set, and the view is cast to TransferView for that step.
 */
package id.co.pelsavio.brimo.presenter.kredit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.mvp.presenter.kredit.FormKreditPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;

import java.util.concurrent.TimeUnit;

/**
 * The declared view bound is BaseView and FormView, but a successful inquiry casts the view to
 * TransferView, so the view passed in must implement that interface as well.
 */
public class KreditFormPresenter<V extends BaseView & FormView> extends DataInquiryPresenter<V> implements FormKreditPresenter<V> {
        public KreditFormPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
                super(context, disposables, settings, apiService, categoryRepository, transactionStatsRepository, summaryRepository);
        }

        @Override
        public void getDataInquiry(CreditCardRequest data) {
                // There are three guards: a key to send the request to, an attached view, and no
                // inquiry already pending. If any of them fails, the request is skipped and the
                // else branch logs instead.
                if (key != null && hasView() && !loading) {
                        // Set before progress is shown, so a repeat tap during the request is
                        // turned away by the check above.
                        loading = true;
                        getView().showProgress();
                        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
                        // If no response arrives within 30 seconds, the stream ends with an error
                        // instead of waiting.
                        Observable<RestResponse> observable = getApiService().requestWithCreditCard(key, data)
                                .timeout(30L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        ApiObserver observer = new ApiObserver() {
                                        @Override
                                        protected void onFailure(RestResponse response) {
                                                // Each callback clears loading first, so the next
                                                // call to getDataInquiry can proceed whatever the
                                                // outcome of this one.
                                                loading = false;
                                                getView().hideProgress();
                                                // Code "05" shows a warning; any other failure code
                                                // shows a failure with the server's description.
                                                if(response.getCode().equalsIgnoreCase("05")) getView().showWarning(response.getDescription());
                                                else getView().showFailure(response.getDescription());
                                        }

                                        @Override
                                        protected void onSuccess(RestResponse response) {
                                                loading = false;
                                                getView().hideProgress();
                                                // The payload is parsed before the fields are
                                                // checked, so it is built even when the result is
                                                // later dropped.
                                                BillingInquiry billingDetail = response.getDataAs(BillingInquiry.class);

                                                // key and title are read again when the response
                                                // arrives. If either one is null at that moment, the
                                                // result is dropped, and progress has already been
                                                // hidden.
                                                if (key != null && title != null){
                                                        ((TransferView) getView()).showTransferDetail(billingDetail, title, name, false);
                                                }
                                        }

                                        @Override
                                        protected void onConnectionError(String message) {
                                                loading = false;
                                                getView().hideProgress();
                                                getView().showFailure(message);
                                        }
                                };
                        observable.subscribeWith(observer);
                        disposables.add(observer);
                } else{
                        // Reached when key is null, no view is attached, or an earlier inquiry is
                        // still loading.
                        Log.d("FormKreditPresenter", "getDataInquiry: view atau inquiry url null");
                }
        }
}
