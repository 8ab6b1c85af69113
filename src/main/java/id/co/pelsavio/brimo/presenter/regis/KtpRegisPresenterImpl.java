/*
 * Reads three registration values from the latest records held by the service from getService: an
 * ID number, a birth date and an image code. Each upload method runs one getLatestTransaction
 * query, keyed by a field name and the same group key. It stores the record's code in the matching
 * field and calls the matching view callback. The three methods are independent and may run in any
 * order. Errors are only logged, so the view gets no callback when a lookup fails. Work runs on
 * the router's IO scheduler and results arrive on its main scheduler.
 */
package id.co.pelsavio.brimo.presenter.regis;

import android.util.Log;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import id.co.pelsavio.brimo.contract.presenter.regis.KtpRegisPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.KtpRegisView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

public class KtpRegisPresenterImpl<V extends BaseView & CheckPointListener & KtpRegisView>
        extends ParameterPresenter<V> implements KtpRegisPresenter<V> {

    /**
     * Each field holds the code from its lookup's last success and stays null until then; the view
     * receives the same value through its callback.
     */
    protected String ktpImage;
    protected String nik;
    protected String birthDate;

    public KtpRegisPresenterImpl(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void uploadNik() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // Unlike the API presenters, this lookup has no hasView check, no loading indicator and no
        // timeout.
        Single<Receipt> nikRequest = getService().getLatestTransaction("nik", "registrasi_brimo")
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());
        DisposableSingleObserver<Receipt> nikObs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable e) {
                // A failed lookup is only logged; nothing is sent to the view and nik keeps its
                // previous value.
                Log.d("InputKtpPresenter", "onError: " + e.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                nik = receipt.getCode();
                Log.d("InputKtpPresenter", "nik loaded");
                // The field is set before the view is told, so the presenter's copy and the view's
                // copy match.
                getView().onNikSubmitted(nik);
            }
        };
        nikRequest.subscribe(nikObs);
        // Once in the shared container, the observer is disposed along with the container, which
        // stops a pending lookup from reaching the view.
        disposables.add(nikObs);
    }

    @Override
    public void uploadBirthDate() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // The same pattern, keyed by "birtdate"; the result lands in birthDate and then goes to
        // onBirthDateSubmitted.
        Single<Receipt> birthDateRequest = getService().getLatestTransaction("birtdate", "registrasi_brimo")
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());
        DisposableSingleObserver<Receipt> birthDateObs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable e) {
                // As with the other lookups, errors reach only the log.
                Log.d("InputKtpPresenter", "onError: " + e.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                birthDate = receipt.getCode();
                Log.d("InputKtpPresenter", "birthDate loaded");
                getView().onBirthDateSubmitted(birthDate);
            }
        };
        birthDateRequest.subscribe(birthDateObs);
        disposables.add(birthDateObs);
    }

    @Override
    public void uploadKtpImage() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // Looks up the image record under "image_ktp"; its code, not image data, is what gets
        // stored and passed on.
        Single<Receipt> ktpImageRequest = getService().getLatestTransaction("image_ktp", "registrasi_brimo")
                .subscribeOn(getRouter().getIoScheduler())
                .observeOn(getRouter().getMainScheduler());
        DisposableSingleObserver<Receipt> imageObs = new DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable e) {
                Log.d("InputKtpPresenter", "onError: " + e.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                ktpImage = receipt.getCode();
                // Logs the code itself rather than a fixed message.
                Log.d("InputKtpPresenter", ktpImage);
                getView().onKtpImageSubmitted(ktpImage);
            }
        };
        ktpImageRequest.subscribe(imageObs);
        disposables.add(imageObs);
    }
}
