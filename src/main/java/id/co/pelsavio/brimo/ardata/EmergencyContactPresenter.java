/*
 * Loads three previously stored emergency-contact values and pushes each one to a ContactFormView.
 * Each load method calls getService().getLatestTransaction with its own fixed key and the second
 * argument "digital_saving". The call runs on the router's subscribe scheduler, and the result
 * arrives on its observe scheduler. The method then copies Receipt.getCode() into a matching field
 * and calls the matching show method. The three loads are independent and may run in any order or
 * at the same time; their only shared state is the inherited CompositeDisposable that each
 * observer joins.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.MvpPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ContactFormView;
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

public class EmergencyContactPresenter<V extends BaseView&CheckPointListener&ContactFormView> extends ParameterPresenter<V> implements MvpPresenter<V> {
   /**
    * Holds the last value received for each load. A field stays null until its request succeeds,
    * and every later success overwrites it, so repeating a load just replaces the value.
    */
   String contactRelationship;
   String contactPhone;
   String contactName;
    public EmergencyContactPresenter(AppContext appContext,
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
     * Fetches the value stored under "hubungandrt_ds" and shows it. A failure is only logged, so
     * the field and the view keep what they had.
     */
    @Override
    public void loadContactRelationship() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("hubungandrt_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {

            @Override
            public void onSuccess(Receipt receipt) {
                // Only the receipt's code is kept; nothing else from the Receipt reaches the field
                // or the view.
                EmergencyContactPresenter.this.contactRelationship = receipt.getCode();
                getView().showContactRelationship(EmergencyContactPresenter.this.contactRelationship);
            }

            @Override
            public void onError(Throwable e) {
                // On error there is no retry and no view callback, so the form entry stays empty
                // or keeps an earlier value.
                Log.d("TAG", "onError: " + e.toString());
            }
        };
        // Subscribing starts the request. The observer is then added to the composite, so
        // disposing or clearing that composite cancels a pending request and stops onSuccess from
        // reaching the view. If the composite is already disposed, CompositeDisposable disposes
        // the observer at once.
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Follows the same flow with the key "no_hp_darurat_Ds", spelled exactly as written here, and
     * fills contactPhone through showContactPhone.
     */
    @Override
    public void loadContactPhone() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("no_hp_darurat_Ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {

            @Override
            public void onSuccess(Receipt receipt) {
                EmergencyContactPresenter.this.contactPhone = receipt.getCode();
                getView().showContactPhone(EmergencyContactPresenter.this.contactPhone);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Follows the same flow with the key "nama_kontak_darurat_ds" and fills contactName through
     * showContactName.
     */
    @Override
    public void loadContactName() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        io.reactivex.Single<Receipt> observable = getService().getLatestTransaction("nama_kontak_darurat_ds", "digital_saving")
                .subscribeOn(getRouter().getSubscribeScheduler())
                .observeOn(getRouter().getObserveScheduler());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<Receipt>() {

            @Override
            public void onSuccess(Receipt receipt) {
                EmergencyContactPresenter.this.contactName = receipt.getCode();
                getView().showContactName(EmergencyContactPresenter.this.contactName);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("TAG", "onError: " + e.toString());
            }
        };
        observable.subscribe(observer);
        disposables.add(observer);
    }
}
