/*
 * Updates a saved transfer form on the server. updateSavedForm sends a SavedTransferRequest to the
 * given URL and, on success, tells the view which list position and name changed. Loading is shown
 * before the call and hidden in each callback. The call runs on an I/O thread with results on the
 * main thread, and the observer joins the shared disposables for stop() to clear.
 */
package id.co.pelsavio.brimo.presenter;

import android.util.Log;

import id.co.pelsavio.brimo.mvp.presenter.EditSavedPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.view.EditSavedView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.SavedTransferRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class EditSavedFormPresenter<V extends BaseView & EditSavedView>
        extends BasePresenter<V> implements EditSavedPresenter<V> {

    public EditSavedFormPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings,
                                  BrimoRequestApi apiService, CategoryRepository categoryRepository,
                                  TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    @Override
    public void updateSavedForm(String url, int index, String formName, String formKey, String formValue) {
        // A null url or a missing view skips the request entirely, leaving only a debug log.
        if (url != null && hasView()) {
            // The argument order here is key, value, name, which differs from the method's
            // parameter order.
            final SavedTransferRequest request = new SavedTransferRequest(formKey, formValue, formName);

            getView().showLoading();
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }

                @Override
                protected void onFailure(RestResponse w) {
                    getView().hideLoading();
                    // "05" is matched ignoring case and shown as a warning; other codes are shown
                    // as failures.
                    if (w.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(w.getDescription());
                    } else {
                        getView().showFailure(w.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse w) {
                    getView().hideLoading();
                    // index and formName come from the call, not from the response, so the view
                    // updates the entry it asked to change.
                    getView().onSavedFormUpdated(index, formName);
                }
            };
            getApiService().requestWithObject(url, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // Registering the observer lets stop() dispose it so that no callback arrives after
            // teardown.
            getDisposables().add(observer);
        } else {
            Log.d("FormEditSavedPresenter", "updateTitle : view atau url null");
        }
    }
}
