/*
 * Drives the notification screen through three server calls, each sent only while a view is
 * attached: an inbox read-status lookup, a page of notification history, and a mark-as-read
 * request. Each call builds its request body from the stored username or the device id it is given
 * and passes one of three tokens that the setters must store beforehand. The request runs off the
 * main thread, and its results are delivered on the Android main thread. Every subscription joins
 * the shared CompositeDisposable, every onFailure routes server code "05" to onSessionEnd, and
 * only markAsRead guards against overlapping calls, using the busy flag.
 */
package id.co.pelsavio.brimo.presenter.notification;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.notification.NotificationPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.notification.NotificationView;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.data.model.DeviceIdentifierRequest;
import id.co.pelsavio.brimo.data.model.HistoryQuery;
import id.co.pelsavio.brimo.data.model.PromoRequest;
import id.co.pelsavio.brimo.model.InboxResponse;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.ReadStatusResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.BasePresenter;
import id.co.pelsavio.brimo.base.app.context.AppContext;

import java.util.concurrent.TimeUnit;

public class NotificationPresenter<V extends BaseView & NotificationView> extends BasePresenter<V> implements NotificationPresenterContract<V> {
    /**
     * True from the moment markAsRead sends its request until one of that request's three
     * callbacks runs; while it is true, further markAsRead calls do nothing.
     */
    private boolean busy = false;
    /**
     * Each request body is kept here and replaced on every call; only the method that builds a
     * body reads it back.
     */
    private DeviceIdentifierRequest lookupRequest;
    /**
     * Tokens passed as the first argument of requestWithObjectAlt: inboxToken for fetchInbox,
     * paymentToken for fetchNotifications and notifToken for markAsRead. Each one is null until
     * its setter runs and is read when the request is built.
     */
    private String inboxToken;
    private String notifToken;
    private String paymentToken;
    private PromoRequest readRequest;
    private HistoryQuery notificationRequest;

    public NotificationPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository prefRepository, BrimoRequestApi apiService, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository) {
        super(appContext, disposables, prefRepository, apiService, categoryRepository, statsRepository, summaryRepository);
    }

    @Override
    public void fetchInbox(String deviceId) {
        // With no view attached, nothing is sent and no callback can follow.
        if (hasView()) {
            this.lookupRequest = new DeviceIdentifierRequest(getSettings().getUsername(), deviceId);
            CompositeDisposable disposable = getDisposables();
            // A reply slower than 30 seconds ends the stream with a timeout error. The network
            // work runs on the router's scheduler, and callbacks run on the main thread so they
            // may touch the view.
            Observable<RestResponse> single = getApiService().requestWithObjectAlt(this.inboxToken, this.lookupRequest).timeout(30, TimeUnit.SECONDS).subscribeOn(getRouter().getScheduler()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Code "05" goes to onSessionEnd; any other server failure shows its
                    // description as an error.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        NotificationPresenter.this.getView().onSessionEnd(response.getDescription());
                    } else {
                        NotificationPresenter.this.getView().showError(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    ReadStatusResponse statusResponse = response.getDataAs(ReadStatusResponse.class);
                    // Only the success flag of the read status reaches the view.
                    NotificationPresenter.this.getView().showReadStatus(statusResponse.getRead().isSuccess());
                }

                @Override
                protected void onConnectionError(String errMsg) {
                }
            };
            single.subscribeWith(observer);
            // Adding the observer to the shared set lets whoever disposes that set cancel the
            // request; once it is disposed, none of these callbacks runs.
            disposable.add(observer);
        }
    }

    @Override
    public void setNotifToken(String notifToken) {
        // Stored only; markAsRead reads it when it builds its request, so it must be set before
        // that call.
        this.notifToken = notifToken;
    }

    @Override
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public void setInboxToken(String inboxToken) {
        this.inboxToken = inboxToken;
    }

    @Override
    public void fetchNotifications(String deviceId, final boolean refresh) {
        if (hasView()) {
            // Builds the history query from a fixed first argument, the device id and the stored
            // username.
            this.notificationRequest = new HistoryQuery("10", deviceId, getSettings().getUsername());
            CompositeDisposable disposable = getDisposables();
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    // Progress is hidden before the code check, so a session end and a plain
                    // failure both clear it.
                    NotificationPresenter.this.getView().hideProgress();
                    if (response.getCode().equalsIgnoreCase("05")) {
                        NotificationPresenter.this.getView().onSessionEnd(response.getDescription());
                    } else {
                        NotificationPresenter.this.getView().onNotificationFailed();
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    NotificationPresenter.this.getView().hideProgress();
                    InboxResponse inbox = response.getDataAs(InboxResponse.class);
                    // Three cases follow. A non-empty list logs its first title and is delivered.
                    // An empty list with refresh true falls through and is still delivered with
                    // refresh true. An empty list with refresh false returns before the view is
                    // called.
                    if (!inbox.getLists().isEmpty()) {
                        Log.d("NotifikasiLoncengPresen", "onApiCallSuccess: " + inbox.getLists().get(0).getTitle());
                    } else if (!refresh) {
                        // An empty further page ends the list: the screen is not told, so it asks
                        // for no more pages.
                        return;
                    }
                    NotificationPresenter.this.getView().onNotificationsLoaded(inbox, refresh);
                }

                @Override
                protected void onConnectionError(String errMsg) {
                    // A connection error only hides progress; the view gets neither error text nor
                    // a loaded list.
                    NotificationPresenter.this.getView().hideProgress();
                }
            };
            // Passes paymentToken, so setPaymentToken must run before this call.
            Observable<RestResponse> single = getApiService().requestWithObjectAlt(this.paymentToken, this.notificationRequest).timeout(30, TimeUnit.SECONDS).subscribeOn(getRouter().getScheduler()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            single.subscribeWith(observer);
            disposable.add(observer);
        }
    }

    @Override
    public void markAsRead(String deviceId) {
        // Ignore repeated calls while a request is still running
        if (!this.busy) {
            if (hasView()) {
                // The flag is set only after the view check, so a call made without a view leaves
                // it false and a later call can still go through.
                this.busy = true;
                getView().showProgress();
                this.readRequest = new PromoRequest(deviceId);
                CompositeDisposable disposable = getDisposables();
                // This call runs on a fresh thread from Schedulers.newThread instead of the
                // router's scheduler; the 30-second timeout is the same as in the other two calls.
                Observable<RestResponse> single = getApiService().requestWithObjectAlt(this.notifToken, this.readRequest).timeout(30, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                ApiObserver observer = new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        NotificationPresenter.this.getView().hideProgress();
                        // Each of the three callbacks clears busy, so the next markAsRead is
                        // accepted after success, a server failure or a connection error alike.
                        NotificationPresenter.this.busy = false;
                        if (response.getCode().equalsIgnoreCase("05")) {
                            NotificationPresenter.this.getView().onSessionEnd(response.getDescription());
                        } else {
                            NotificationPresenter.this.getView().showError(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        NotificationPresenter.this.getView().hideProgress();
                        NotificationPresenter.this.busy = false;
                        PromoResponse promo = response.getDataAs(PromoResponse.class);
                        // The whole decoded promo payload is handed to the view.
                        NotificationPresenter.this.getView().onReadSuccess(promo);
                    }

                    @Override
                    protected void onConnectionError(String errMsg) {
                        NotificationPresenter.this.busy = false;
                        NotificationPresenter.this.getView().hideProgress();
                        // Unlike the other two calls, a connection error here shows its message to
                        // the user.
                        NotificationPresenter.this.getView().showError(errMsg);
                    }
                };
                single.subscribeWith(observer);
                disposable.add(observer);
            }
        }
    }
}
