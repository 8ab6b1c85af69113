package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.ardata.DataPekerjaanPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.ardata.DataPekerjaanView;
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
 * Loads the nine employment fields of the digital saving form, with one parameter request per
 * field. The load methods are independent, so callers may run them in any order and any number of
 * times. Each one writes only its own field and calls only its own show method on the view.
 */
public class EmploymentDataPresenter<V extends BaseView & CheckPointListener & DataPekerjaanView> extends ParameterPresenter<V> implements DataPekerjaanPresenter<V> {

    /**
     * Each field holds the last getCode() value received for it and stays null until that load
     * succeeds. A failed load leaves the previous value untouched.
     */
    protected String jobTypeCode;
    protected String jobType;
    protected String jobFieldCode;
    protected String jobField;
    protected String jobPositionCode;
    protected String jobPosition;
    protected String companyName;
    protected String postalCode;
    protected String officeAddress;

    public EmploymentDataPresenter(AppContext context, g.a.t.b_2 disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void loadJobType() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("jenis_pekerjaan_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            // Failures are only logged. The view gets no call, so no message is shown and any
            // loading state the view holds is not cleared.
            @Override
            public void b(Throwable throwable) {
                // The tag is exactly 23 characters, the log tag length limit Android enforces on
                // older API levels.
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                // The name loaders and the code loaders all read getCode(). What a field carries
                // depends only on the parameter key that was sent.
                jobType = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobType);
                // Precondition: a view is attached when the result arrives, because getView() is
                // used here with no hasView() check.
                getView().showJobType(jobType);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadJobTypeCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("jenis_pekerjaan_kode_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                jobTypeCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobTypeCode);
                getView().showJobTypeCode(jobTypeCode);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadJobField() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("bidang_pekerjaan_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                jobField = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobField);
                getView().showJobField(jobField);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadJobFieldCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("bidang_pekerjaan_kode_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                jobFieldCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobFieldCode);
                getView().showJobFieldCode(jobFieldCode);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }
    @Override
    public void loadJobPosition() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("jabatan_pekerjaan_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                jobPosition = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobPosition);
                getView().showJobPosition(jobPosition);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadJobPositionCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("jabatan_pekerjaan_kode_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                jobPositionCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobPositionCode);
                getView().showJobPositionCode(jobPositionCode);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadCompanyName() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("nama_perusahaan_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                companyName = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", companyName);
                getView().showCompanyName(companyName);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadPostalCode() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("kode_pos_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                postalCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", postalCode);
                getView().showPostalCode(postalCode);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

    @Override
    public void loadOfficeAddress() {
        g.a.t.b_2 disposables = getDisposables();
        g.a.p<Receipt> single = getService()
                .getParameter("alamat_kantor_ds", "digital_saving")
                .e(getRouter().io())
                .c(getRouter().ui());

        g.a.y.d_2<Receipt> observer = new g.a.y.d_2<Receipt>() {
            @Override
            public void b(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void d(Receipt receipt) {
                officeAddress = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", officeAddress);
                getView().showOfficeAddress(officeAddress);


            }
        };
        single.f(observer);
        disposables.b(observer);
    }

}
