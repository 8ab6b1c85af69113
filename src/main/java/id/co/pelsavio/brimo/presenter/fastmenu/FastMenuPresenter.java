/*
 * Submits card balance validations from the fast menu and keeps the ones that could not reach the
 * server for a later retry. submitFastMenu posts a CardBalanceRequest to the URL set through
 * setUrl. Only a connection error has an effect: it stores the request with the current ISO date
 * through saveBrizziValidate. sendPendingRequests reads that stored list, resubmits each entry and
 * writes back what remains. start disables auto-login and then pushes the stored user data to the
 * view.
 */
package id.co.pelsavio.brimo.presenter.fastmenu;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.contract.presenter.fastmenu.IFastMenuPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.callback.login.ValidationListener;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.ListValidationRequest;
import id.co.pelsavio.brimo.data.model.ValidationRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import java.util.ArrayList;

public class FastMenuPresenter<V extends BaseView & ValidationListener> extends BasePresenter<V> implements IFastMenuPresenter<V> {
    private String username = null;
    private String tokenKey = null;
    private String name = null;
    private String url = "";
    /**
     * Replaced by the stored list on each sendPendingRequests call; the initial empty list is
     * never read before that.
     */
    private ArrayList<ValidationRequest> pendingRequests = new ArrayList<>();

    public FastMenuPresenter(AppContext router, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository tracker, SummaryRepository summaryRepository) {
        super(router, disposables, settings, apiService, categoryRepository, tracker, summaryRepository);
    }

    public String getUrl() {
        return url;
    }

    public void submitFastMenu(CardBalanceRequest2 request) {
        // An empty URL, the initial value, means nothing is sent, so setUrl must run first.
        if (getUrl().isEmpty()) return;

        CardBalanceRequest requestCard = new CardBalanceRequest(getRequestParams(), request.getCardNumber(), request.getRandomString(), request.getBalance(), request.getReff(), request.getReferenceNumber());

        CompositeDisposable disposables = getDisposables();
        Observable<RestResponse> call = getApiService().requestWithObjectAlt(getUrl(), requestCard)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Server failures and successes are ignored here, and neither queues the request.
        ApiObserver observer = new ApiObserver() {
            @Override
            protected void onFailure(RestResponse errorResponse) {
            }

            @Override
            protected void onSuccess(RestResponse response) {
            }

            @Override
            protected void onConnectionError(String errorMessage) {
                try {
                    // The original CardBalanceRequest2 is stored rather than the wrapper, so a
                    // retry rebuilds the wrapper with the request params current at that time.
                    ValidationRequest validationRequest = new ValidationRequest(request, DateUtils.currentIsoDate());

                    getSettings().saveBrizziValidate(validationRequest);
                } catch (Exception e) {
                    // Storage errors are swallowed; they are logged only when
                    // GeneralHelper.isDebugMode() returns false.
                    if (!GeneralHelper.isDebugMode()) {
                        Log.e("FastMenuPresenter", "onFailureHttp: ", e);
                    }
                }
            }
        };

        call.subscribeWith(observer);
        disposables.add(observer);
    }

    @Override
    public void sendPendingRequests(){
        ListValidationRequest listRequest = new ListValidationRequest();
        pendingRequests = getSettings().getBrizziValidate();

        // A null stored list leaves storage untouched, while an empty one clears it.
        if (pendingRequests != null) {
            if (pendingRequests.size() > 0) {
                int i;
                // Each non-null entry is submitted and then removed, whether or not submitting
                // threw. The i-- keeps the index on the element that shifted into the freed slot,
                // and null entries are skipped and kept. For [A, null, B], A is sent and removed
                // and i stays 0 for the null. B is then sent and removed, leaving [null] to be
                // written back.
                for (i = 0; i < pendingRequests.size(); i++) {
                    if (pendingRequests.get(i) != null) {
                        try {
                            submitFastMenu(pendingRequests.get(i).getValidateRequestCuk());
                            pendingRequests.remove(i);
                        } catch (Exception e) {
                            pendingRequests.remove(i);
                        }
                        i--;
                    }
                }
                // The store is overwritten with what is left. Requests that fail to connect again
                // are re-added by submitFastMenu's observer.
                listRequest.setListValidate(pendingRequests);
                getSettings().setBrizziValidate(listRequest);
            } else {
                getSettings().clearBrizziValidate();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        setAutoLogin(false);
        // loadUserData calls getView() without a check, so start needs an attached view.
        loadUserData();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    public void loadUserData() {
        // These values are read from settings on every start and are passed to onValidationFailed
        // in the order username, tokenKey, name.
        tokenKey = getSettings().getTokenKey();
        name = getSettings().getName();
        username = getSettings().getUsername();

        getSettings().getMainBalance();
        getView().onValidationFailed(username, tokenKey, name);
    }
}
