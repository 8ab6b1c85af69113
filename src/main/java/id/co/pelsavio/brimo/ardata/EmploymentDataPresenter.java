/*
 * Loads nine saved employment values, one per load method, each read with getLatestTransaction
 * under its own key in the "digital_saving" group. Every loader follows the same path: the lookup
 * runs on the router's io scheduler, the Receipt arrives on its ui scheduler, and the Receipt's
 * code is stored in the matching field, logged, and pushed to the view through the matching show
 * method. The loaders share only the composite disposable, so they can be called in any order or
 * together. A failed lookup is only logged and leaves its field and the view unchanged.
 */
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
 * The DataPekerjaanView bound is what lets the success callbacks call one show method per
 * employment value.
 */
public class EmploymentDataPresenter<V extends BaseView & CheckPointListener & DataPekerjaanView> extends ParameterPresenter<V> implements DataPekerjaanPresenter<V> {

    /**
     * Each field belongs to one loader and holds the last code that loader received. A field stays
     * null until its loader succeeds once. The fields are protected, so subclasses can read them.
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

    public EmploymentDataPresenter(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, transactionStatsRepository, summaryRepository, transactionRepository);
    }

    /**
     * Reads the value stored under "jenis_pekerjaan_ds". A Single delivers exactly one Receipt or
     * one error, so each call updates jobType at most once.
     */
    @Override
    public void loadJobType() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // The lookup comes from getService(), while the submit presenters in this package use
        // getApiService(). Both schedulers come from getRouter().
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("jenis_pekerjaan_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                // Only a debug log line is written, and jobType keeps whatever value it held
                // before.
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // The Receipt's getCode() value is what becomes jobType. It is stored before it is
                // logged and shown, so the field and the screen agree once this callback ends.
                jobType = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobType);
                getView().showJobType(jobType);


            }
        };
        single.subscribe(observer);
        // Adding the observer to the shared composite means clearing it cancels a pending lookup
        // before onSuccess can reach the view.
        disposables.add(observer);
    }

    /**
     * Same flow as loadJobType, reading the "jenis_pekerjaan_kode_ds" key into jobTypeCode and
     * showing it through showJobTypeCode.
     */
    @Override
    public void loadJobTypeCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("jenis_pekerjaan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                // A failure leaves jobTypeCode as it was and the view is not told.
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                jobTypeCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobTypeCode);
                getView().showJobTypeCode(jobTypeCode);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow, reading "bidang_pekerjaan_ds" into jobField and passing it to showJobField.
     */
    @Override
    public void loadJobField() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("bidang_pekerjaan_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // jobField keeps only the latest result, so calling the loader again replaces the
                // earlier value.
                jobField = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobField);
                getView().showJobField(jobField);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow, reading "bidang_pekerjaan_kode_ds" into jobFieldCode for showJobFieldCode.
     */
    @Override
    public void loadJobFieldCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("bidang_pekerjaan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // Like every loader here, it stores the code before it calls the view.
                jobFieldCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobFieldCode);
                getView().showJobFieldCode(jobFieldCode);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }
    /**
     * Same flow, reading "jabatan_pekerjaan_ds" into jobPosition for showJobPosition.
     */
    @Override
    public void loadJobPosition() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("jabatan_pekerjaan_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                jobPosition = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobPosition);
                getView().showJobPosition(jobPosition);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow, reading "jabatan_pekerjaan_kode_ds" into jobPositionCode for showJobPositionCode.
     */
    @Override
    public void loadJobPositionCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("jabatan_pekerjaan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                jobPositionCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", jobPositionCode);
                getView().showJobPositionCode(jobPositionCode);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow, reading "nama_perusahaan_ds" into companyName for showCompanyName.
     */
    @Override
    public void loadCompanyName() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("nama_perusahaan_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // companyName is taken from getCode() as well, the same accessor every loader in
                // this class uses.
                companyName = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", companyName);
                getView().showCompanyName(companyName);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow, reading "kode_pos_ds" into postalCode for showPostalCode.
     */
    @Override
    public void loadPostalCode() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("kode_pos_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // The postal code is kept exactly as getCode() returns it, with no format check.
                postalCode = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", postalCode);
                getView().showPostalCode(postalCode);


            }
        };
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow, reading "alamat_kantor_ds" into officeAddress for showOfficeAddress.
     */
    @Override
    public void loadOfficeAddress() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> single = getService()
                .getLatestTransaction("alamat_kantor_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().ui());

        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("ARDataPekerjaanPresente", "onError: " +throwable.toString());
            }

            @Override
            public void onSuccess(Receipt receipt) {
                // The office address is stored as one string straight from getCode().
                officeAddress = receipt.getCode();
                Log.d("ARDataPekerjaanPresente", officeAddress);
                getView().showOfficeAddress(officeAddress);


            }
        };
        single.subscribe(observer);
        // Joins the same composite as the other eight loaders, so a single clear cancels every
        // lookup still pending.
        disposables.add(observer);
    }

}
