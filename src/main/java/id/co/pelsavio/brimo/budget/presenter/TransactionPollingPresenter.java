/*
 * Shows the current month's incoming and outgoing totals, taken from two tracker streams. start
 * reads the month and year, then opens the "trx_in" stream and the "trx_out" stream. Every onNext
 * replaces the figure on the view, and an error clears it. The DisposableSubscriber objects live
 * in fields rather than in the shared CompositeDisposable, and stop disposes them before
 * BasePresenter.stop.
 */
package id.co.pelsavio.brimo.budget.presenter;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelPlain;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.budget.PollingView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

public class TransactionPollingPresenter<V extends BaseView & PollingView> extends BasePresenter<V> implements PanelPlain<V> {

    private io.reactivex.observers.DisposableSingleObserver timerSubscriber = null;
    /**
     * Set by startOutgoingPolling on each call; stop disposes whichever subscriber is held at that
     * moment.
     */
    private io.reactivex.subscribers.DisposableSubscriber pollingSubscriber = null;
    private io.reactivex.subscribers.DisposableSubscriber incomingPollingSubscriber = null;

    public TransactionPollingPresenter(AppContext appContext, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    /**
     * The type string "trx_out" selects outgoing amounts, and the month range and year are passed
     * on as given. The tracker stream may emit many totals, and onComplete leaves the last one on
     * screen. Returns without subscribing when no view is attached, leaving pollingSubscriber as
     * it was.
     */
    public void startOutgoingPolling(String oldMonth, String currentMonth, String currentYear) {
        if (getView() == null) {
            return;
        }

        pollingSubscriber = new io.reactivex.subscribers.DisposableSubscriber<Long>() {
            @Override
            public void onError(Throwable e) {
                // A failed load clears the expense figure instead of showing an error message.
                getView().clearExpenseTotal();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Long total) {
                getView().showExpenseTotal(total);
            }
        };

        getTracker()
                .getTotalAmount("trx_out", oldMonth, currentMonth, currentYear)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(pollingSubscriber);
    }

    @Override
    public void start() {
        super.start();
        // The same month is passed as both oldMonth and currentMonth, so the range is the current
        // month only. Incoming starts first and outgoing second; incoming is held in
        // incomingPollingSubscriber and outgoing in pollingSubscriber.
        String month = DateUtils.getCurrentMonth();
        String year = DateUtils.getCurrentYear();
        startIncomingPolling(month, month, year);
        startOutgoingPolling(month, month, year);
    }

    @Override
    public void stop() {
        // Each subscriber is disposed only when it exists and is still live. The null checks cover
        // stop running before start, or after start returned early without a view.
        if (timerSubscriber != null && !timerSubscriber.isDisposed()) {
            timerSubscriber.dispose();
        }
        if (pollingSubscriber != null && !pollingSubscriber.isDisposed()) {
            pollingSubscriber.dispose();
        }
        if (incomingPollingSubscriber != null && !incomingPollingSubscriber.isDisposed()) {
            incomingPollingSubscriber.dispose();
        }
        super.stop();
    }

    /**
     * Same flow as startOutgoingPolling with type "trx_in": it feeds showIncomeTotal and
     * clearIncomeTotal and stores the subscriber in incomingPollingSubscriber.
     */
    public void startIncomingPolling(String oldMonth, String currentMonth, String currentYear) {
        if (getView() == null) {
            return;
        }

        incomingPollingSubscriber = new io.reactivex.subscribers.DisposableSubscriber<Long>() {
            @Override
            public void onError(Throwable e) {
                getView().clearIncomeTotal();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Long total) {
                getView().showIncomeTotal(total);
            }
        };

        getTracker()
                .getTotalAmount("trx_in", oldMonth, currentMonth, currentYear)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(incomingPollingSubscriber);
    }
}
