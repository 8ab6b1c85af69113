/*
 * Fetches four stored registration values and pushes each one to the view as soon as it arrives.
 * Each load method sends one getLatestTransaction request with its own key and the shared
 * "digital_saving" argument. The request runs on the router's io scheduler and its result is
 * delivered on the router's ui scheduler, where the Receipt code is stored in a field and passed
 * to the matching view setter. The four requests are independent, so they can be started in any
 * order and can finish in any order. A failure is only logged and leaves that field and the view
 * value untouched.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessVerifikasiPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.ardata.RegSuccessVerifikasiView;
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
 * The view type must satisfy all three interfaces at once, so getView() can offer both the base
 * calls and the setters used below without casting.
 */
public class AccountDataPresenter<V extends BaseView & CheckPointListener & RegSuccessVerifikasiView>
        extends ParameterPresenter<V> implements RegSuccessVerifikasiPresenter<V> {

    /**
     * Each of these four fields holds the last code received for its key. It stays null until the
     * matching load succeeds and is overwritten on every later success.
     */
    private String accountNumber;
    private String username;
    private String nameVerification;
    private String description;

    public AccountDataPresenter(AppContext context, CompositeDisposable disposables,
            PrefRepository prefRepository, BrimoRequestApi api, CategoryRepository categoryRepository,
            TransactionStatsRepository transactionStatsRepository, SummaryRepository summaryRepository,
            TransactionRepository transactionRepository) {
        super(context, disposables, prefRepository, api, categoryRepository, transactionStatsRepository,
                summaryRepository, transactionRepository);
    }


    @Override
    public void loadAccountNumber() {
        // Adding the subscription to the shared CompositeDisposable lets its owner cancel the
        // request; once it is disposed, neither callback runs, so no view call happens after
        // teardown.
        getDisposables().add(getService().getLatestTransaction("account_number_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged: the view gets no setter call and no error
                        // message, so its account number stays as it was.
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        accountNumber = receipt.getCode();
                        Log.d("TAG", "onSuccess: account number loaded");
                        // This runs on the ui scheduler chosen above, which is what allows the
                        // view to be touched here.
                        getView().setAccountNumber(accountNumber);
                    }
                }));
    }

    @Override
    public void loadUsername() {
        getDisposables().add(getService().getLatestTransaction("username_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        username = receipt.getCode();
                        Log.d("TAG", "onSuccess: username loaded");
                        getView().setUsername(username);
                    }
                }));
    }

    @Override
    public void loadNameVerification() {
        getDisposables().add(getService().getLatestTransaction("name_verif_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        nameVerification = receipt.getCode();
                        Log.d("TAG", "onSuccess: name verification loaded");
                        getView().setNameVerification(nameVerification);
                    }
                }));
    }

    @Override
    public void loadDescription() {
        // This follows the same pattern as the other loaders but uses the key "deskrip", and it
        // writes the received code itself to the log instead of a fixed message.
        getDisposables().add(getService().getLatestTransaction("deskrip", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        description = receipt.getCode();
                        Log.d("TAG", description);
                        getView().setDescription(description);
                    }
                }));
    }
}
