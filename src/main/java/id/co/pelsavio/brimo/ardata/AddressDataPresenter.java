/*
 * Loads eight address values one by one and hands each to the view when it arrives. Every load
 * method uses the same pipeline: it requests the Receipt stored under its own key with the
 * "digital_saving" argument, subscribes on the router's io scheduler and observes on its ui
 * scheduler. It then copies receipt.getCode() into the matching field and calls the matching view
 * setter. The subscriptions are registered in the shared CompositeDisposable, so disposing it
 * cancels any that are still pending. The requests don't depend on each other, so callers can
 * invoke any subset in any order, and results may come back in a different order than they were
 * started.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.presenter.ardata.AddressPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.ardata.AddressView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * The view type bound combines BaseView, CheckPointListener and AddressView, so the callbacks can
 * call AddressView setters on getView() directly.
 */
public class AddressDataPresenter<V extends BaseView & CheckPointListener & AddressView> extends ParameterPresenter<V>
        implements AddressPresenter<V> {
    /**
     * These fields are protected, so subclasses can read the last loaded value. Each starts null
     * and is replaced on every successful load of its key.
     */
    protected String postalCode;
    protected String rtrwKtp;
    protected String province;
    protected String rtrwDomisili;
    protected String village;
    protected String city;
    protected String address;
    protected String district;

    public AddressDataPresenter(AppContext context, CompositeDisposable disposables, PrefRepository prefRepository,
                               BrimoRequestApi api, CategoryRepository categoryRepository,
                               TransactionStatsRepository transactionStatsRepository,
                               SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, prefRepository, api, categoryRepository, transactionStatsRepository,
                summaryRepository, transactionRepository);
    }

    @Override
    public void loadDistrict() {
        // Only the key string, the field and the view setter differ between the eight loaders, so
        // adding another value means repeating this block with those three changed.
        getDisposables().add(getService().getLatestTransaction("kecamatan_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are logged under the ARDataAlamatPresenter tag and otherwise
                        // swallowed: district keeps its previous value and the view is not told.
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        district = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", district);
                        // Setting the field first keeps the stored value and the displayed value
                        // in step for each successful response.
                        getView().setDistrict(district);
                    }
                }));
    }

    @Override
    public void loadPostalCode() {
        // This follows the same flow as loadDistrict. The postal code arrives as a String code, so
        // no numeric parsing or padding happens here.
        getDisposables().add(getService().getLatestTransaction("kodepos_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        postalCode = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", postalCode);
                        getView().setPostalCode(postalCode);
                    }
                }));
    }

    @Override
    public void loadRtrwKtp() {
        // This key ends in _ktp_ds rather than _domisili_ds, so it requests a separate value from
        // loadRtrwDomisili even though both fill similar fields.
        getDisposables().add(getService().getLatestTransaction("rtrw_ktp_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        rtrwKtp = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", rtrwKtp);
                        getView().setRtrwKtp(rtrwKtp);
                    }
                }));
    }

    /**
     * Province, city, district and village are fetched independently, and nothing here checks that
     * they are consistent with one another.
     */
    @Override
    public void loadProvince() {
        getDisposables().add(getService().getLatestTransaction("provinsi_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        province = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", province);
                        getView().setProvince(province);
                    }
                }));
    }

    @Override
    public void loadRtrwDomisili() {
        // This is paired with loadRtrwKtp. The two results go to different fields and setters, so
        // loading one never overwrites the other.
        getDisposables().add(getService().getLatestTransaction("rtrw_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        rtrwDomisili = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", rtrwDomisili);
                        getView().setRtrwDomisili(rtrwDomisili);
                    }
                }));
    }

    @Override
    public void loadVillage() {
        // The request key string is passed to the service unchanged, so any rename on the storage
        // side must be mirrored here.
        getDisposables().add(getService().getLatestTransaction("kelurahaan_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        village = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", village);
                        getView().setVillage(village);
                    }
                }));
    }

    @Override
    public void loadCity() {
        // As with every loader here, a second call while the first is still pending starts another
        // request, and whichever finishes last decides the field and the view value.
        getDisposables().add(getService().getLatestTransaction("kota_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        city = receipt.getCode();
                        Log.d("ARDataAlamatPresenter", city);
                        getView().setCity(city);
                    }
                }));
    }

    @Override
    public void loadAddress() {
        getDisposables().add(getService().getLatestTransaction("alamat_domisili_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataAlamatPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        address = receipt.getCode();
                        // Unlike its siblings, this loader keeps the address value itself out of
                        // the log and writes only a fixed message.
                        Log.d("ARDataAlamatPresenter", "address loaded");
                        getView().setAddress(address);
                    }
                }));
    }

}
