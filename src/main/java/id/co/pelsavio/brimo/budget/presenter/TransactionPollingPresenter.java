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
import id.co.pelsavio.brimo.util.helper.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

/**
 * Shows incoming and outgoing totals taken from the tracker.
 */
public class TransactionPollingPresenter<V extends BaseView & PollingView> extends BasePresenter<V> implements PanelPlain<V> {

    private g.a.y.d_2 timerSubscriber = null;
    private g.a.y.b_2 pollingSubscriber = null;

    public TransactionPollingPresenter(AppContext appContext, g.a.t.b_2 disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository repository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, settings, apiService, repository, transactionStatsRepository, summaryRepository);
    }

    /**
     * Requests the "trx_out" total from oldMonth to currentMonth of currentYear and shows each
     * value as the outgoing status. Without a view nothing starts.
     */
    public void startOutgoingPolling(String oldMonth, String currentMonth, String currentYear) {
        if (getView() == null) {
            return;
        }

        pollingSubscriber = new g.a.y.b_2<Long>() {
            @Override
            public void b(Throwable e) {
                getView().showOutgoingPollingError();
            }

            @Override
            public void c() {

            }

            @Override
            public void d(Long aLong) {
                getView().showOutgoingStatus(aLong);
            }
        };

        getTracker()
                .getTotalAmount("trx_out", oldMonth, currentMonth, currentYear)
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a())
                .a(pollingSubscriber);
    }

    @Override
    public void start() {
        super.start();
        // The same month is passed as both oldMonth and currentMonth, so the range is the current
        // month only. Incoming starts first and outgoing second; both are assigned to
        // pollingSubscriber, which ends up holding the outgoing one.
        String month = DateUtils.getCurrentMonth();
        String year = DateUtils.getCurrentYear();
        startIncomingPolling(month, month, year);
        startOutgoingPolling(month, month, year);
    }

    @Override
    public void stop() {
        if (timerSubscriber != null && !timerSubscriber.j()) {
            timerSubscriber.g();
        }
        super.stop();
    }

    /**
     * Mirrors startOutgoingPolling for "trx_in", using the incoming status and error methods of
     * the view.
     */
    public void startIncomingPolling(String oldMonth, String currentMonth, String currentYear) {
        if (getView() == null) {
            return;
        }

        pollingSubscriber = new g.a.y.b_2<Long>() {
            @Override
            public void b(Throwable e) {
                getView().showIncomingPollingError();
            }

            @Override
            public void c() {

            }

            @Override
            public void d(Long aLong) {
                getView().showIncomingStatus(aLong);
            }
        };

        getTracker()
                .getTotalAmount("trx_in", oldMonth, currentMonth, currentYear)
                .i(g.a.a0.a.c())
                .e(g.a.s.b.a.a())
                .a(pollingSubscriber);
    }
}
