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
 * Loads two digital saving parameters, the check point class and the document check, and passes
 * each code to the view.
 */
public class InfoDokumenPresenter<V extends BaseView & CheckPointListener & SavingInfoView> extends ParameterPresenter<V> implements ViewPresenter<V> {
    /**
     * Both fields stay null until their load succeeds and then hold the last code received.
     * Nothing else in this class reads them.
     */
    private String checkPointClass;
    private String documentCheck;

    public InfoDokumenPresenter(AppContext context, g.a.t.b_2 disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void loadCheckPoint() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("check_point_class_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            // Failures are only logged. The view gets no call, so it must not rely on
            // showCheckPoint to leave a loading state.
            @Override
            public void b(Throwable throwable) {
                Log.d("InfoDokumenPresenter", "onError: " + throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                checkPointClass = receipt.getCode();
                Log.d("InfoDokumenPresenter", checkPointClass);
                getView().showCheckPoint(checkPointClass);
            }
        };
        single.f(observer);
        disposables.b((g.a.t.c_2) observer);
    }

    @Override
    public void loadDocumentCheck() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("check_dokumen_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("InfoDokumenPresenter", "onError: " + throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                documentCheck = receipt.getCode();
                Log.d("InfoDokumenPresenter", documentCheck);
                getView().showDocumentCheck(documentCheck);

            }
        };
        single.f(observer);
        disposables.b((g.a.t.c_2) observer);
    }


}
