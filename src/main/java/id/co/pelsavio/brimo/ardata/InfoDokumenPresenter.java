/*
 * Reads two saved values of the "digital_saving" group, the check point class under
 * "check_point_class_ds" and the document check under "check_dokumen_ds", and hands each one to
 * the SavingInfoView. Both loaders use io/ui scheduling from getRouter() and the shared composite
 * disposable, and neither depends on the other. A failed lookup is only logged, so the view
 * receives nothing for that value.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.ViewPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.SavingInfoView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;

/**
 * The SavingInfoView bound supplies showCheckPoint and showDocumentCheck to the success callbacks.
 */
public class InfoDokumenPresenter<V extends BaseView & CheckPointListener & SavingInfoView> extends ParameterPresenter<V> implements ViewPresenter<V> {
    /**
     * Each field holds the last code its loader received and is null until that loader first
     * succeeds. Both are private, so only this class's callbacks write them.
     */
    private String checkPointClass;
    private String documentCheck;

    public InfoDokumenPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Fetches the check point class with a one-shot Single, so each call yields one Receipt or one
     * error.
     */
    @Override
    public void loadCheckPoint() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("check_point_class_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                // On error checkPointClass is left unchanged and the view is not called.
                Log.d("InfoDokumenPresenter", "onError: " + throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // The Receipt's code is stored before the view is updated, so the field matches
                // what was shown.
                checkPointClass = receipt.getCode();
                Log.d("InfoDokumenPresenter", checkPointClass);
                getView().showCheckPoint(checkPointClass);
            }
        };
        single.subscribe(observer);
        // Registering with the composite lets a later clear cancel a lookup that is still pending.
        disposables.add(observer);
    }

    /**
     * Same flow as loadCheckPoint, for the "check_dokumen_ds" key.
     */
    @Override
    public void loadDocumentCheck() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("check_dokumen_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("InfoDokumenPresenter", "onError: " + throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // documentCheck is replaced on every successful call, so it holds only the latest
                // result.
                documentCheck = receipt.getCode();
                Log.d("InfoDokumenPresenter", documentCheck);
                getView().showDocumentCheck(documentCheck);

            }
        };
        single.subscribe(observer);
        // Shares the composite with loadCheckPoint, so one clear cancels both lookups.
        disposables.add(observer);
    }


}
