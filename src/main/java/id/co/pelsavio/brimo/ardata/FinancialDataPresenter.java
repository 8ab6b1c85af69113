package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ARDataKeuanganPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ARDataKeuanganView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Loads ten digital-saving form parameters. Each one is fetched by its own key in the
 * "digital_saving" group. The returned code is cached in the matching field and then passed to the
 * view.
 */
public class FinancialDataPresenter<V extends BaseView&CheckPointListener&ARDataKeuanganView> extends ParameterPresenter<V>  implements ARDataKeuanganPresenter<V>{
    /**
     * Each field stays null until its load method receives a result. Each holds receipt.getCode(),
     * never the whole receipt.
     */
    protected String monthlyIncome;
    protected String dailyTransaction;
    protected String incomeSourceCode;
    protected String fundOwner;
    protected String incomeSource;
    protected String relationship;
    protected String dailyTransactionCode;
    protected String accountPurpose;
    protected String monthlyIncomeCode;
    protected String accountPurposeCode;

    public FinancialDataPresenter(AppContext appContext,
                                  g.a.t.b_2 disposables,
                                  PrefRepository prefRepository,
                                  BrimoRequestApi api,
                                  CategoryRepository categoryRepository,
                                  TransactionStatsRepository transactionStatsRepository,
                                  SummaryRepository summaryRepository,
                                  TransactionRepository transactionRepository) {
        super(appContext, disposables, prefRepository, api, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void loadMonthlyIncome() {
        g.a.t.b_2 disposables = getDisposables();
        // Keys come in pairs, a plain key and a "_kode_ds" key, for example
        // "pendapatan_perbulan_ds" and "pendapatan_perbulan_kode_ds". Each key has its own field
        // and view method, so keep the pairs apart.
        g.a.p<Receipt> observable = getService().queryParameter("pendapatan_perbulan_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        // The field is written before the view is called, so the view can read back the same
        // value.
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.monthlyIncome = receipt.getCode();
                // The log tag matches the presenter interface name rather than this class name.
                // Search logs for "ARDataKeuanganPresenter".
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.monthlyIncome );
                getView().showMonthlyIncome(FinancialDataPresenter.this.monthlyIncome);
            }

            @Override
            public void b(Throwable e) {
                // Errors are only logged. The view is not told, no progress is hidden, and the
                // field keeps its previous value, which may still be null.
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }
    @Override
    public void loadDailyTransaction() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("trx_normal_harian_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.dailyTransaction = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.dailyTransaction );
                getView().showDailyTransaction(FinancialDataPresenter.this.dailyTransaction);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadIncomeSourceCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("sumber_pendapatan_kode_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.incomeSourceCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.incomeSourceCode );
                getView().showIncomeSourceCode(FinancialDataPresenter.this.incomeSourceCode);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadFundOwner() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("pemilik_dana_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.fundOwner = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.fundOwner );
                getView().showFundOwner(FinancialDataPresenter.this.fundOwner);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }



    @Override
    public void loadIncomeSource() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("sumber_pendapatan_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.incomeSource = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.incomeSource );
                getView().showIncomeSource(FinancialDataPresenter.this.incomeSource);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadRelationship() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("hubungan", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.relationship = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.relationship );
                getView().showRelationship(FinancialDataPresenter.this.relationship);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadDailyTransactionCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("trx_normal_harian_kode_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.dailyTransactionCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.dailyTransactionCode );
                getView().showDailyTransactionCode(FinancialDataPresenter.this.dailyTransactionCode);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadAccountPurpose() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("tujuan_pembukaan_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.accountPurpose = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.accountPurpose );
                getView().showAccountPurpose(FinancialDataPresenter.this.accountPurpose);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadMonthlyIncomeCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("pendapatan_perbulan_kode_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.monthlyIncomeCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.monthlyIncomeCode );
                getView().showMonthlyIncomeCode(FinancialDataPresenter.this.monthlyIncomeCode);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadAccountPurposeCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> observable = getService().queryParameter("tujuan_pembukaan_kode_ds", "digital_saving")
                .e(getRouter().getSubscribeScheduler())
                .c(getRouter().getObserveScheduler());
        g.a.y.d_2 observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void d(Receipt receipt) {
                FinancialDataPresenter.this.accountPurposeCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.accountPurposeCode );
                getView().showAccountPurposeCode(FinancialDataPresenter.this.accountPurposeCode);
            }

            @Override
            public void b(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.f(observer);
        disposables.b(observer);
    }
}
