/*
 * Sends a card verification request and, on success, stores the returned response id in settings
 * before handing the parsed identity to the view. The id placed in the request path comes from the
 * field set through setVerificationId. The new id from the response goes to the settings store,
 * not back into that field. The call times out after 30 seconds, runs on RxJava's IO scheduler and
 * reports on Android's main thread. Failures and connection errors both hide the loading indicator
 * before showing a message.
 */
package id.co.pelsavio.brimo.presenter.regis;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.regis.CardRegisPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.CardRegisView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.CardVerificationRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

import java.util.concurrent.TimeUnit;

public class CardRegisPresenterImpl<V extends BaseView & CheckPointListener & CardRegisView>
        extends ParameterPresenter<V> implements CardRegisPresenter<V> {

    /**
     * First argument to the API's verifyCard; setVerificationId must run before verifyCard, or
     * null is passed as the path id.
     */
    protected String verificationId;

    public CardRegisPresenterImpl(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void verifyCard(CardVerificationRequest request) {
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // Schedulers come straight from Schedulers.io and AndroidSchedulers rather than from
            // getRouter(), so schedulers supplied by the router have no effect on this call.
            Observable<RestResponse> call = getApiService()
                    .verifyCard(verificationId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();

                    // Only code "05" is singled out, for showWarning; every other code, "12"
                    // included, falls through to showFailure.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();

                    ResponseIdentity responseId = response.getDataAs(ResponseIdentity.class);
                    // The id is written before onCardRegistered runs, so anything the view starts
                    // from that callback already sees it in settings. For example, the contact
                    // presenter's loadVerificationId reads this same stored value.
                    getSettings().setVerificationId(responseId.getResponseId());

                    getView().onCardRegistered(responseId);
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            call.subscribeWith(observer);
            // Adding the observer to the shared container lets a dispose or clear of that
            // container stop the pending request and its callbacks.
            disposables.add(observer);
        }

    }

    @Override
    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }
}
