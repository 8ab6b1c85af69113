/*
 * Fills the digital saving data form from stored values and submits the completed data. Each load
 * method reads the latest stored Receipt for one fixed key in the "digital_saving" group via
 * getService(), keeps its code in the matching field and pushes it to the view; the loads are
 * independent, can run in any order, and on error only log, leaving field and view unchanged.
 * submitData sends a CustomerDataRequest for customerId, so setCustomerId must come first. On
 * success it saves the returned response id and token key in the settings before opening the OTP
 * step, so that step can read them.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.InputDataKtpDsContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.DigitalSavingView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.data.model.CustomerDataRequest;
import id.co.pelsavio.brimo.model.OtpCifResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

/**
 * The view type combines BaseView, CheckPointListener and DigitalSavingView, giving the callbacks
 * the field setters, loading calls and showOtpCif without casts.
 */
public class InputDataKtpDsPresenter <V extends BaseView & CheckPointListener & DigitalSavingView>
        extends ParameterPresenter<V> implements InputDataKtpDsContract<V> {

    /**
     * Cached copies of the loaded values; each is null until its load succeeds, and this class
     * only passes them on to the view.
     */
    protected String nik;
    protected String nama;
    protected String tanggalLahir;
    protected String noHp;
    protected String email;
    protected String namaIbu;
    protected String kodePosIdKtp;
    protected String kodeProduk;
    protected String kodeUker;
    protected String kodePosKtp;
    protected String imageKtpUrl;

    /**
     * Path value for submitCustomerData; null until setCustomerId runs.
     */
    protected String customerId;

    public InputDataKtpDsPresenter(AppContext applicationContext,
                                   io.reactivex.disposables.CompositeDisposable disposables,
                                   PrefRepository settings,
                                   BrimoRequestApi apiService,
                                   CategoryRepository categoryRepository,
                                   TransactionStatsRepository transactionStatsRepository,
                                   SummaryRepository summaryRepository,
                                   TransactionRepository transactionRepository) {

        super(applicationContext, disposables, settings, apiService, categoryRepository, transactionStatsRepository,
                summaryRepository, transactionRepository);
    }

    @Override
    public void loadKodePosIdKtp(){
        // Unlike submitData, the load methods do not check hasView, so they assume a view is
        // attached when the result arrives.
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // Reads from the service rather than the network API: the key names which stored entry to
        // fetch, and "digital_saving" is shared by every load here. Work runs on the router's io
        // scheduler and the result comes back on its main thread.
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("kodeposid_ktp_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        // A Single ends with exactly one of onSuccess or onError, so each load updates the view at
        // most once.
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        // The receipt's code holds the stored value itself; it is kept in the
                        // field before the view gets it.
                        kodePosIdKtp = item.getCode();
                        Log.d("InputDataKtpDsPresenter", kodePosIdKtp);
                        getView().setKodePosIdKtp(kodePosIdKtp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged; the field keeps its previous value and the view
                        // is not told.
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        // Subscribing a SingleObserver returns nothing, so the observer itself is the Disposable
        // added next, letting the owner cancel a pending read.
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same read, cache and show flow as loadKodePosIdKtp; the value is also written to the debug
     * log as it is.
     */
    @Override
    public void loadKodeProduk(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("kode_produk_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        kodeProduk = item.getCode();
                        Log.d("InputDataKtpDsPresenter", kodeProduk);
                        getView().setKodeProduk(kodeProduk);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow as loadKodePosIdKtp, but the result lands in kodePosKtp, a field separate from
     * kodePosIdKtp.
     */
    @Override
    public void loadKodePosKtp(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("kodepos_ktp_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        kodePosKtp = item.getCode();
                        Log.d("InputDataKtpDsPresenter", kodePosKtp);
                        getView().setKodePosKtp(kodePosKtp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow as the other loads, but the debug log records only that the value arrived, not the
     * value.
     */
    @Override
    public void loadEmail(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("email_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        email = item.getCode();
                        Log.d("InputDataKtpDsPresenter", "email loaded");
                        getView().setEmail(email);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow; as with email, only a fixed "loaded" message is logged.
     */
    @Override
    public void loadNik(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("nik_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        nik = item.getCode();
                        Log.d("InputDataKtpDsPresenter", "nik loaded");
                        getView().setNik(nik);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow; the stored code goes to noHp and setNoHp, with only a fixed log message.
     */
    @Override
    public void loadNoHp(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("no_hp_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        noHp = item.getCode();
                        Log.d("InputDataKtpDsPresenter", "noHp loaded");
                        getView().setNoHp(noHp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow as loadKodeProduk, logging the value itself.
     */
    @Override
    public void loadKodeUker(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("kode_uker_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        kodeUker = item.getCode();
                        Log.d("InputDataKtpDsPresenter", kodeUker);
                        getView().setKodeUker(kodeUker);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow; only a fixed log message is written.
     */
    @Override
    public void loadNama(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("nama_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        nama = item.getCode();
                        Log.d("InputDataKtpDsPresenter", "nama loaded");
                        getView().setNama(nama);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Stores the id that the next submitData sends; it starts no load.
     */
    @Override
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }

    /**
     * Same flow; the stored code is passed to the view as the stored string, with no date parsing
     * here.
     */
    @Override
    public void loadTanggalLahir(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("tanggal_lahir_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        tanggalLahir = item.getCode();
                        Log.d("InputDataKtpDsPresenter", "tanggalLahir loaded");
                        getView().setTanggalLahir(tanggalLahir);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The stored code is treated as the image location of the identity card and handed to
     * setImageKtp unchanged.
     */
    @Override
    public void loadImageKtp(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("image_ktp_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        imageKtpUrl = item.getCode();
                        Log.d("InputDataKtpDsPresenter", imageKtpUrl);
                        getView().setImageKtp(imageKtpUrl);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow; the value goes to namaIbu, and only a fixed message is logged.
     */
    @Override
    public void loadNamaIbu(){
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> source = getService().getLatestTransaction("nama_ibu_ds", "digital_saving")
                .subscribeOn(getRouter().io())
                .observeOn(getRouter().mainThread());
        io.reactivex.observers.DisposableSingleObserver<Receipt> observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onSuccess(Receipt item) {
                        namaIbu = item.getCode();
                        Log.d("InputDataKtpDsPresenter", "namaIbu loaded");
                        getView().setNamaIbu(namaIbu);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("InputDataKtpDsPresenter", "onError: " + throwable.toString());
                    }
                };
        source.subscribe(observer);
        disposables.add(observer);
    }



    /**
     * Shows loading before the request, and every outcome below hides it again before showing a
     * result or error.
     */
    @Override
    public void submitData(CustomerDataRequest request) {
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            io.reactivex.Observable<RestResponse> source = getApiService().submitCustomerData(customerId, request)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver disposableObserver = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Any failure code, including "05" or "12", goes straight to showError with
                    // the server's description; there is no warning path here.
                    getView().hideLoading();
                    getView().showError(response.getDescription());
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    OtpCifResponse resp = response.getDataAs(OtpCifResponse.class);
                    // Both settings are written before showOtpCif so the OTP screen finds them in
                    // place; a later successful call overwrites them.
                    getSettings().setVerificationIdDs(resp.getResponseId());
                    getSettings().setTokenKey(resp.getTokenKey());
                    getView().showOtpCif(resp);
                }

                @Override
                protected void onConnectionError(String message) {
                    // Connection errors arrive as a ready message string, shown after loading is
                    // hidden.
                    getView().hideLoading();
                    getView().showError(message);
                }
            };
            source.subscribeWith(disposableObserver);

            disposables.add(disposableObserver);
        }
    }
}
