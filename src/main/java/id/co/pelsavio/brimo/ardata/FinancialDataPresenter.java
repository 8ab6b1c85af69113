/*
 * Fetches ten separately stored values for a financial-data form, one per load method. Each method
 * asks getService().getLatestTransaction for a fixed key with the second argument
 * "digital_saving", caches the returned Receipt code in a matching protected field and passes it
 * to the view's matching show method. Apart from the inherited CompositeDisposable, the methods
 * share no state, so they can be called in any order or all at once. The show calls follow
 * completion order, not call order. A failure is written to the debug log under
 * "ARDataKeuanganPresenter", and both the view and the field are left unchanged.
 */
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
 * Besides BaseView and CheckPointListener, the view must implement ARDataKeuanganView, which
 * supplies the ten show methods the observers call.
 */
public class FinancialDataPresenter<V extends BaseView&CheckPointListener&ARDataKeuanganView> extends ParameterPresenter<V>  implements ARDataKeuanganPresenter<V>{
    /**
     * Eight of the ten fields form plain/Code pairs, each filled by its own method and key. For
     * example, "pendapatan_perbulan_ds" fills monthlyIncome and "pendapatan_perbulan_kode_ds"
     * fills monthlyIncomeCode, and the presenter never links the two. fundOwner and relationship
     * have no pair. Every field stays null until its own request succeeds, and being protected,
     * subclasses can read the cached values.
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

    /**
     * Keeps no state of its own: every dependency goes to ParameterPresenter, and the ten cached
     * fields start as null.
     */
    public FinancialDataPresenter(AppContext appContext,
                                  io.reactivex.disposables.CompositeDisposable disposables,
                                  PrefRepository prefRepository,
                                  BrimoRequestApi api,
                                  CategoryRepository categoryRepository,
                                  TransactionStatsRepository transactionStatsRepository,
                                  SummaryRepository summaryRepository,
                                  TransactionRepository transactionRepository) {
        super(appContext, disposables, prefRepository, api, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Pattern shared by all ten loads: build the request, create one observer, subscribe, then
     * register the observer for disposal. Here the key is "pendapatan_perbulan_ds", and the result
     * goes to monthlyIncome and showMonthlyIncome.
     */
    @Override
    public void loadMonthlyIncome() {
        // The composite is fetched on each call rather than cached, so each load registers with
        // whatever getDisposables() returns at that moment.
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // The router's schedulers move the request off the calling thread. onSuccess and onError
        // then run on the observe scheduler, which is also where the view gets updated.
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("pendapatan_perbulan_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        // A DisposableSingleObserver receives exactly one of onSuccess or onError, and receives
        // neither once it has been disposed.
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                // The code is stored before it is shown, so the field already holds the new value
                // when the view is updated.
                FinancialDataPresenter.this.monthlyIncome = receipt.getCode();
                // Each successful value is logged under the same tag as the errors, so one logcat
                // filter shows both outcomes for every load.
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.monthlyIncome );
                getView().showMonthlyIncome(FinancialDataPresenter.this.monthlyIncome);
            }

            @Override
            public void onError(Throwable e) {
                // The error is swallowed after logging: the view gets no callback, and the field
                // keeps its previous value, which is null if no earlier load succeeded.
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        // Subscribing triggers the request. The observer then joins the composite, so disposing
        // the composite cancels an unfinished request and stops a late result from reaching the
        // view.
        observable.subscribe(observer);
        // If the composite has already been disposed, CompositeDisposable disposes this observer
        // immediately and neither callback runs.
        disposables.add(observer);
    }
    /**
     * Same pattern with the key "trx_normal_harian_ds", filling dailyTransaction and calling
     * showDailyTransaction.
     */
    @Override
    public void loadDailyTransaction() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("trx_normal_harian_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.dailyTransaction = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.dailyTransaction );
                getView().showDailyTransaction(FinancialDataPresenter.this.dailyTransaction);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same pattern with the key "sumber_pendapatan_kode_ds", filling incomeSourceCode. It is
     * independent of loadIncomeSource, so both must be called to fill the pair.
     */
    @Override
    public void loadIncomeSourceCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("sumber_pendapatan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.incomeSourceCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.incomeSourceCode );
                getView().showIncomeSourceCode(FinancialDataPresenter.this.incomeSourceCode);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same pattern with the key "pemilik_dana_ds" for fundOwner and showFundOwner; this field has
     * no code counterpart.
     */
    @Override
    public void loadFundOwner() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("pemilik_dana_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.fundOwner = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.fundOwner );
                getView().showFundOwner(FinancialDataPresenter.this.fundOwner);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }



    /**
     * Same pattern with the key "sumber_pendapatan_ds" for incomeSource and showIncomeSource.
     */
    @Override
    public void loadIncomeSource() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("sumber_pendapatan_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.incomeSource = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.incomeSource );
                getView().showIncomeSource(FinancialDataPresenter.this.incomeSource);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Unlike the other keys, "hubungan" has no "_ds" suffix; the value goes to relationship and
     * showRelationship.
     */
    @Override
    public void loadRelationship() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("hubungan", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.relationship = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.relationship );
                getView().showRelationship(FinancialDataPresenter.this.relationship);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same pattern with the key "trx_normal_harian_kode_ds" for dailyTransactionCode, the partner
     * of loadDailyTransaction.
     */
    @Override
    public void loadDailyTransactionCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("trx_normal_harian_kode_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.dailyTransactionCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.dailyTransactionCode );
                getView().showDailyTransactionCode(FinancialDataPresenter.this.dailyTransactionCode);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same pattern with the key "tujuan_pembukaan_ds" for accountPurpose and showAccountPurpose.
     */
    @Override
    public void loadAccountPurpose() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("tujuan_pembukaan_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.accountPurpose = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.accountPurpose );
                getView().showAccountPurpose(FinancialDataPresenter.this.accountPurpose);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same pattern with the key "pendapatan_perbulan_kode_ds" for monthlyIncomeCode. Calling this
     * together with loadMonthlyIncome starts two concurrent requests whose results can arrive in
     * either order.
     */
    @Override
    public void loadMonthlyIncomeCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("pendapatan_perbulan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.monthlyIncomeCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.monthlyIncomeCode );
                getView().showMonthlyIncomeCode(FinancialDataPresenter.this.monthlyIncomeCode);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same pattern with the key "tujuan_pembukaan_kode_ds" for accountPurposeCode and
     * showAccountPurposeCode.
     */
    @Override
    public void loadAccountPurposeCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("tujuan_pembukaan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onSuccess(Receipt receipt) {
                FinancialDataPresenter.this.accountPurposeCode = receipt.getCode();
                Log.d("ARDataKeuanganPresenter", FinancialDataPresenter.this.accountPurposeCode );
                getView().showAccountPurposeCode(FinancialDataPresenter.this.accountPurposeCode);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ARDataKeuanganPresenter", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }
}
