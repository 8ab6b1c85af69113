package id.co.pelsavio.brimo.presenter.regis;

import android.util.Log;

import g.a.p;
import g.a.y.d_2;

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

/**
 * Presenter that fetches three registration parameters ("nik", "birtdate", "image_ktp") under
 * "registrasi_brimo" and passes each returned code to the view.
 */
public class KtpRegisPresenterImpl<V extends BaseView & CheckPointListener & KtpRegisView>
        extends ParameterPresenter<V> implements KtpRegisPresenter<V> {

    /**
     * Each field holds the code from its last successful fetch and stays null until then.
     */
    protected String ktpImage;
    protected String nik;
    protected String birthDate;

    public KtpRegisPresenterImpl(AppContext context, g.a.t.b_2 router, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, router, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void uploadNik() {
        g.a.t.b_2 disposables = getDisposables();
        p<Receipt> nikRequest = getService().getParameter("nik", "registrasi_brimo")
                .e(getRouter().getIoScheduler())
                .c(getRouter().getMainScheduler());
        d_2<Receipt> nikObs = new d_2<Receipt>() {
            @Override
            public void b(Throwable e) {
                // Errors are only logged. The view gets no callback, so a screen waiting for
                // onNikSubmitted is never told.
                Log.d("InputKtpPresenter", "onError: " + e.toString());
            }

            @Override
            public void d(Receipt receipt) {
                nik = receipt.getCode();
                Log.d("InputKtpPresenter", nik);
                getView().onNikSubmitted(nik);
            }
        };
        nikRequest.f(nikObs);
        disposables.b(nikObs);
    }

    @Override
    public void uploadBirthDate() {
        g.a.t.b_2 disposables = getDisposables();
        p<Receipt> birthDateRequest = getService().getParameter("birtdate", "registrasi_brimo")
                .e(getRouter().getIoScheduler())
                .c(getRouter().getMainScheduler());
        d_2<Receipt> birthDateObs = new d_2<Receipt>() {
            @Override
            public void b(Throwable e) {
                // As with the NIK fetch, a failure is only logged and the view hears nothing.
                Log.d("InputKtpPresenter", "onError: " + e.toString());
            }

            @Override
            public void d(Receipt receipt) {
                birthDate = receipt.getCode();
                Log.d("InputKtpPresenter", birthDate);
                getView().onBirthDateSubmitted(birthDate);
            }
        };
        birthDateRequest.f(birthDateObs);
        disposables.b(birthDateObs);
    }

    @Override
    public void uploadKtpImage() {
        g.a.t.b_2 disposables = getDisposables();
        p<Receipt> ktpImageRequest = getService().getParameter("image_ktp", "registrasi_brimo")
                .e(getRouter().getIoScheduler())
                .c(getRouter().getMainScheduler());
        d_2<Receipt> imageObs = new d_2<Receipt>() {
            @Override
            public void b(Throwable e) {
                // As with the other fetches, a failure is only logged and the view hears nothing.
                Log.d("InputKtpPresenter", "onError: " + e.toString());
            }

            @Override
            public void d(Receipt receipt) {
                ktpImage = receipt.getCode();
                Log.d("InputKtpPresenter", ktpImage);
                getView().onKtpImageSubmitted(ktpImage);
            }
        };
        ktpImageRequest.f(imageObs);
        disposables.b(imageObs);
    }
}
