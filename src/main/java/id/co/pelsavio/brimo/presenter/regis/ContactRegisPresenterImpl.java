/*
 * Submits contact details for registration. On success it stores the returned response id and
 * token key in settings, then passes the parsed OTP response to the view. loadVerificationId reads
 * the id last saved to settings, such as the one the card step writes, and gives it to the view.
 * submitContact instead sends whatever was last passed to setVerificationId; nothing in this class
 * copies the loaded value into that field. Requests time out after 30 seconds, run on the IO
 * scheduler, report on the main thread, and each observer joins the shared disposable set.
 */
package id.co.pelsavio.brimo.presenter.regis;

import android.util.Log;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.contract.presenter.regis.ContactRegisPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.regis.ContactRegisView;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.data.model.ContactVerificationRequest;
import id.co.pelsavio.brimo.model.OtpResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;

import java.util.concurrent.TimeUnit;

public class ContactRegisPresenterImpl<V extends BaseView & CheckPointListener & ContactRegisView>
        extends ParameterPresenter<V> implements ContactRegisPresenter<V> {

    /**
     * Path id for submitContact; it stays null until setVerificationId is called.
     */
    protected String verificationId;

    public ContactRegisPresenterImpl(AppContext context, io.reactivex.disposables.CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi service, CategoryRepository categoryRepository, TransactionStatsRepository statsRepository, SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, settings, service, categoryRepository, statsRepository, summaryRepository, transactionRepository);
    }

    @Override
    public void loadVerificationId() {
        // getView is called without a hasView check, so this method needs an attached view; if
        // nothing was ever stored, the view receives whatever the settings store returns for a
        // missing id.
        String id = getSettings().getVerificationId();
        getView().onVerificationIdLoaded(id);
    }

    @Override
    public void submitContact(ContactVerificationRequest contactRequest) {
        if (hasView()) {
            getView().showLoading();
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            Observable<RestResponse> call = getApiService()
                    .submitContact(verificationId, contactRequest)
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();

                    // Code "05" shows a warning; every other failure code shows the generic
                    // failure message.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());

                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();

                    Log.d("InputKontakPresenter", "onApiCallSuccess: masuk kesini");

                    OtpResponse otpResponse = response.getDataAs(OtpResponse.class);
                    // Both values are stored before onContactSubmitted fires. A step opened from
                    // that callback can then read the new id and token key from settings; the OTP
                    // presenter's request builders read this stored id.
                    getSettings().setVerificationId(otpResponse.getResponseId());
                    getSettings().setTokenKey(otpResponse.getTokenKey());

                    getView().onContactSubmitted(otpResponse);

                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            call.subscribeWith(observer);
            // The observer is tracked in the shared container, so disposing that container cancels
            // a submission still in flight.
            disposables.add(observer);
        }
    }

    @Override
    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }
}
