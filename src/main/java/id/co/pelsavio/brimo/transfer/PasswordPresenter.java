/*
 * Posts a start date to the history endpoint and shows the returned transaction summary or an
 * empty state on the view. The first argument of requestHistory is whatever string was last given
 * to setSessionId, so that call has to come first. A progress indicator is shown before the
 * request, and every callback path hides it again before reporting.
 */
package id.co.pelsavio.brimo.transfer;

import io.reactivex.disposables.CompositeDisposable;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.presenter.transfer.HistoryPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.transfer.HistoryView;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.data.model.DateRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionSummary;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Presenter that loads transaction history from a start date. The request goes to the URL in
 * historyUrl.
 */
public class PasswordPresenter<V extends BaseView & HistoryView> extends BasePresenter<V> implements HistoryPresenter<V> {

    /**
     * Written only by setSessionId and passed as-is to requestHistory, null included if that
     * setter was never called.
     */
    protected String historyUrl;

    public PasswordPresenter(AppContext appContext, CompositeDisposable compositeDisposable, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statRepository, SummaryRepository summaryRepository) {
        super(appContext, compositeDisposable, settings, apiService, categoryRepository, statRepository, summaryRepository);
    }

    @Override
    public void setSessionId(String id) {
        historyUrl = id;
    }

    @Override
    public void requestPasswordChange(String startDate) {
        // Called before any request state is built, with no hasView check here, so the view is
        // expected to be attached already.
        getView().showProgress();

        DateRequest dateRequest = new DateRequest(startDate);

        getDisposables().add(getApiService().requestHistory(historyUrl , dateRequest)
                .timeout(30L , TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideProgress();
                        // Only "00" yields a summary and "01" reports an empty history; a
                        // successful response with any other code just hides the progress
                        // indicator.
                        if (response.getCode().equalsIgnoreCase("00")) {
                            TransactionSummary summary = response.getDataAs(TransactionSummary.class);
                            getView().showHistory(summary);
                        } else if (response.getCode().equalsIgnoreCase("01")) {
                            getView().onHistoryEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideProgress();
                        // Failure handling is delegated to handleFailure from the base presenter,
                        // unlike the sibling presenters that branch on codes inline.
                        handleFailure(response);
                    }

                    @Override
                    protected void onConnectionError(String messages) {
                        getView().hideProgress();
                        getView().onException(messages);
                    }
                }));
    }
}
