/*
 * Renames an account alias on the server. updateTitle posts an AccountAliasRequest built from the
 * account and the new title to the given URL, shows loading while it runs, and reports the outcome
 * to the view. The request runs on an I/O thread and delivers to the main thread, and its observer
 * is added to the shared disposables so stop() cancels it.
 */
package id.co.pelsavio.brimo.presenter;

import android.util.Log;

import id.co.pelsavio.brimo.contract.presenter.AliasPresenter;
import id.co.pelsavio.brimo.contract.view.AliasView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.AccountAliasRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class EditAliasPresenter<V extends BaseView & AliasView>
        extends BasePresenter<V> implements AliasPresenter<V> {

    public EditAliasPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                              BrimoRequestApi apiService, CategoryRepository categoryRepository,
                              TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void updateTitle(String url, String title, String account) {
        // A null url or a detached view sends nothing and shows no loading; only a debug log is
        // written.
        if (url != null && hasView()) {
            final AccountAliasRequest request = new AccountAliasRequest(account, title);

            getView().showLoading();
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }

                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Same mapping as BasePresenter.handleFailure: "05" warns and any other code
                    // fails. Unlike those handlers, the loading field is left as it is.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    // Passes back the title given to updateTitle, not a value from the response.
                    getView().showTitleUpdated(title);
                }
            };
            getApiService().requestWithAlias(url, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // Tracking the observer lets stop() cancel an in-flight rename before its callbacks
            // reach the view.
            getDisposables().add(observer);
        } else {
            Log.d("EditAliasPresenter", "updateTitle : view atau url null");
        }
    }
}
