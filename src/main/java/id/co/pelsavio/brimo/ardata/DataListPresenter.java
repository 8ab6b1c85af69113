/*
 * Fetches the product list once per loadItemList call and hands it to the view. The request is
 * built as a published ConnectableObservable: the observer subscribes first and connect() is
 * called last, so the single network call starts only once the observer is in place and no
 * response is missed. The parsed ProductResponse is kept in listResponse and its products are
 * appended to itemList, which each call replaces with a fresh list. Success codes come from the
 * response_code_success array resource, "05" gives a warning and "12" an empty-list view; errors
 * hide loading and map to one of two message keys.
 */
package id.co.pelsavio.brimo.ardata;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DataListContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ProductListView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.ProductResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataListPresenter <V extends BaseView & ProductListView> extends BasePresenter<V>
        implements DataListContract<V> {

    /**
     * Rebuilt as an empty list at the start of each loadItemList, so it holds only the products of
     * the latest load.
     */
    private List<ProductResponse.Product> itemList;
    /**
     * Starts as an empty ProductResponse and is replaced by each successful payload.
     */
    private ProductResponse listResponse = new ProductResponse();

    public DataListPresenter(AppContext applicationContext,
                                        io.reactivex.disposables.CompositeDisposable disposables,
                                        PrefRepository settings,
                                        BrimoRequestApi apiService,
                                        CategoryRepository categoryRepository,
                                        TransactionStatsRepository transactionStatsRepository,
                                        SummaryRepository summaryRepository) {

        super(applicationContext, disposables, settings, apiService, categoryRepository, transactionStatsRepository,
                summaryRepository);
    }

    @Override
    public void loadItemList() {
        if (hasView()) {
            itemList = new ArrayList<>();
            // Shared source; it is connected only after the observer below is attached
            io.reactivex.observables.ConnectableObservable<RestResponse> connectableSource = getApiService().getProductList()
                    .subscribeOn(getRouter().io())
                    .timeout(30, TimeUnit.SECONDS)
                    .observeOn(getRouter().mainThread())
                    .publish();


            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            // The shared source already has a timeout and schedulers; this second chain adds
            // another 30 second timeout counted from this subscription, and its observeOn again
            // delivers on the main thread.
            io.reactivex.Observable<RestResponse> source = connectableSource
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            io.reactivex.observers.DisposableObserver<RestResponse> disposableObserver = new io.reactivex.observers.DisposableObserver<RestResponse>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(RestResponse response) {
                    // A code found in the success array wins over the "05" and "12" checks; a code
                    // matching none of the three leaves the view untouched.
                    if (GeneralHelper.arrayResourceContains(R.array.response_code_success, response.getCode())) {
                            listResponse = response.getDataAs(ProductResponse.class);
                            itemList.addAll(listResponse.getProduct());
                            getView().showProducts(listResponse);
                    } else if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else if(response.getCode().equalsIgnoreCase("12")) {
                        getView().showEmptyProducts();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Every error hides loading. Timeouts and unexpected errors share the
                    // "koneksiterputus" message; only errors of type HttpException get
                    // "serverundermaintenance".
                    getView().hideLoading();

                    if (e instanceof SocketTimeoutException) {
                        getView().showError("koneksiterputus");
                    } else if (e instanceof retrofit2.HttpException) {
                        getView().showError("serverundermaintenance");
                    } else {
                        getView().showError("koneksiterputus");
                    }
                }
            };
            source.subscribeWith(disposableObserver);

            disposables.add(disposableObserver);
            // connect() is what actually subscribes upstream; its Disposable is added too, so
            // clearing the composite cancels the request as well as the observer.
            disposables.add(connectableSource.connect());
        }
    }

}
