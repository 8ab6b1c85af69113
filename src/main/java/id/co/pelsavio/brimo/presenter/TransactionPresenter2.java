/*
 * Sends a bank account or transfer inquiry and shows the billing details that come back. It relies
 * on fields inherited from DataInquiryPresenter: key is passed to the API call, data holds the
 * payload that was sent, and title and name go to the view with the result. submitTransaction
 * sends nothing unless key is set and a view is attached. The reply is handled on the main thread,
 * with a 30-second timeout.
 */
package id.co.pelsavio.brimo.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.mvp.contract.transaction.TransactionContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.data.model.BankTransferRequest;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class TransactionPresenter2<V extends BaseView & TransferView & FormView> extends DataInquiryPresenter<V>
        implements TransactionContract<V> {

    public TransactionPresenter2(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void submitTransaction(BankAccountRequest request, boolean transfer) {
        if (key != null && hasView()) {

            // For a transfer the payload is rebuilt as a BankTransferRequest from the shared
            // request params plus the bank code and account; otherwise the caller's request is
            // sent as it is. Either way the payload is kept in data.
            if (transfer) {
                this.data = new BankTransferRequest(
                        getRequestParams(),
                        request.getBankCode(),
                        request.getAccount()
                );
            } else {
                this.data = request;
            }

            getView().showLoading();
            getDisposables().add(getApiService().requestWithObjectAlt(key, data)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver() {
                        @Override
                        protected void onFailure(RestResponse response) {
                            getView().hideLoading();

                            // Code "05", compared ignoring case, goes to a confirm message; every
                            // other failure code goes to a plain error, both with the server
                            // description.
                            if (response.getCode().equalsIgnoreCase("05")) {
                                getView().showConfirmMessage(response.getDescription());
                            } else {
                                getView().showError(response.getDescription());
                            }
                        }

                        @Override
                        protected void onSuccess(RestResponse response) {
                            getView().hideLoading();
                            BillingInquiry billing = response.getDataAs(BillingInquiry.class);

                            // key and title are checked again when the reply arrives, since these
                            // fields may have changed meanwhile. When either is null, loading is
                            // hidden but no billing is shown.
                            if (key != null && title != null) {
                                // The observer captures the transfer flag from the original call,
                                // so the view learns which kind of inquiry the billing belongs to.
                                getView().showBillingInquiry(billing, title, name, transfer);
                            }
                        }

                        @Override
                        protected void onConnectionError(String message) {
                            getView().hideLoading();
                            getView().showError(message);
                        }
                    })
            );

        }
    }
}
