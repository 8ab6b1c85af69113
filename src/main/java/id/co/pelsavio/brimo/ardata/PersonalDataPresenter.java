/*
 * Loads personal details for a form and submits the completed form. Eight load methods each
 * request the Receipt stored under their own key with the "digital_saving" argument on the
 * router's io scheduler. On the ui scheduler, each copies the code into a field and calls the
 * matching view setter, and failures are only logged. Submission is a separate step: setRequestId
 * must be called first, because submitPersonalData sends the stored requestId with the request
 * body. It then maps the ApiObserver outcomes to loading, a warning, an error or the returned
 * InquiryResponse on the view. All subscriptions are added to the shared CompositeDisposable.
 */
package id.co.pelsavio.brimo.ardata;

import android.util.Log;

import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.contract.presenter.ardata.PersonalPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.view.ardata.PersonalDataView;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest2;
import id.co.pelsavio.brimo.model.InquiryResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.presenter.inquiry.ParameterPresenter;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.transaction.repository.TransactionRepository;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * The bound lets callbacks reach both the PersonalDataView setters and the BaseView loading and
 * message calls on the same getView() result.
 */
public class PersonalDataPresenter<V extends BaseView & CheckPointListener & PersonalDataView>
        extends ParameterPresenter<V> implements PersonalPresenter<V> {

    /**
     * Education, religion and marital status each have a value field and a code field. The two
     * halves come from different keys and arrive independently, so at a given moment one may be
     * set while the other is still null.
     */
    protected String gender;
    protected String npwp;
    protected String education;
    protected String educationCode;
    protected String religion;
    protected String religionCode;
    protected String maritalStatus;
    protected String maritalStatusCode;
    /**
     * This is set only through setRequestId and read by submitPersonalData, and it is null until
     * set.
     */
    protected String requestId;

    public PersonalDataPresenter(AppContext context, CompositeDisposable disposables, PrefRepository prefRepository,
                                 BrimoRequestApi api, CategoryRepository categoryRepository,
                                 TransactionStatsRepository transactionStatsRepository,
                                 SummaryRepository summaryRepository, TransactionRepository transactionRepository) {
        super(context, disposables, prefRepository, api, categoryRepository, transactionStatsRepository,
                summaryRepository, transactionRepository);
    }

    @Override
    public void loadEducation() {
        // Without an attached view the method returns before any request is made, so nothing is
        // fetched and education stays unchanged.
        if (!hasView()) {
            return;
        }

        getDisposables().add(getService().getLatestTransaction("pendidikan_terakhir_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        education = receipt.getCode();
                        getView().setEducation(education);
                    }
                }));
    }

    @Override
    public void loadReligionCode() {
        // The religion code and the religion value are separate requests, so loadReligion must
        // also be called if the view needs both.
        getDisposables().add(getService().getLatestTransaction("kode_agama_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataDiriPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        religionCode = receipt.getCode();
                        Log.d("ARDataDiriPresenter", religionCode);
                        getView().setReligionCode(religionCode);
                    }
                }));
    }

    @Override
    public void loadMaritalStatusCode() {
        // The status code and the status text come from two keys, and their results may arrive in
        // either order relative to loadMaritalStatus.
        getDisposables().add(getService().getLatestTransaction("status_pernikahan_kode_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        maritalStatusCode = receipt.getCode();
                        getView().setMaritalStatusCode(maritalStatusCode);
                    }
                }));
    }

    @Override
    public void loadEducationCode() {
        getDisposables().add(getService().getLatestTransaction("pendidikan_terakhir_kode_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        educationCode = receipt.getCode();
                        getView().setEducationCode(educationCode);
                    }
                }));
    }

    /**
     * Stores the id that is later passed as the first argument of requestPersonalData. Calling
     * this again replaces the earlier id.
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void loadReligion() {
        getDisposables().add(getService().getLatestTransaction("agama_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataDiriPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        religion = receipt.getCode();
                        Log.d("ARDataDiriPresenter", religion);
                        getView().setReligion(religion);
                    }
                }));
    }

    @Override
    public void loadMaritalStatus() {
        getDisposables().add(getService().getLatestTransaction("status_pernikahan_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        maritalStatus = receipt.getCode();
                        getView().setMaritalStatus(maritalStatus);
                    }
                }));
    }

    @Override
    public void loadGender() {
        // The gender code is logged as received and then handed to the view unchanged; no mapping
        // to a label happens here.
        getDisposables().add(getService().getLatestTransaction("jenkel_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataDiriPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        gender = receipt.getCode();
                        Log.d("ARDataDiriPresenter", gender);
                        getView().setGender(gender);
                    }
                }));
    }

    @Override
    public void loadNpwp() {
        // Only a fixed message is logged for npwp, not the value itself, unlike gender and
        // religion.
        getDisposables().add(getService().getLatestTransaction("npwp_ds", "digital_saving")
                .subscribeOn(getRouter().io()).observeOn(getRouter().ui())
                .subscribeWith(new DisposableSingleObserver<Receipt>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ARDataDiriPresenter", "onError: " + throwable.toString());
                    }

                    @Override
                    public void onSuccess(Receipt receipt) {
                        npwp = receipt.getCode();
                        Log.d("ARDataDiriPresenter", "npwp loaded");
                        getView().setNpwp(npwp);
                    }
                }));
    }

    @Override
    public void submitPersonalData(VerificationIdRequest2 verificationIdRequest2) {
        // When no view is attached, this returns without showing loading or sending anything, so
        // callers get no feedback in that case.
        if (!hasView()) {
            return;
        }

        // Loading is shown before subscribing, and each of the three callbacks below hides it
        // first, so the indicator clears on every outcome ApiObserver reports.
        getView().showLoading();
        // Sends requestId and the request body through the API service. This chain uses RxJava's
        // io scheduler and Android's main thread directly instead of the router used by the
        // loaders, so a substituted router does not affect it.
        getDisposables().add(getApiService().requestPersonalData(requestId, verificationIdRequest2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void onFailure(RestResponse response) {
                        getView().hideLoading();
                        // The comparison ignores case. For example, a response with code "05"
                        // shows its description as a warning, while code "12" or any other code
                        // shows it as an error.
                        if (response.getCode().equalsIgnoreCase("05")) {
                            getView().showWarning(response.getDescription());
                        } else {
                            getView().showError(response.getDescription());
                        }
                    }

                    @Override
                    protected void onSuccess(RestResponse response) {
                        getView().hideLoading();
                        try {
                            // Converting the data to InquiryResponse can throw. Any exception is
                            // caught and its toString() is shown as an error, so a payload that
                            // fails to convert never reaches showPersonalData.
                            InquiryResponse inquiryResponse = response.getDataAs(InquiryResponse.class);
                            getView().showPersonalData(inquiryResponse);
                        } catch (Exception e) {
                            getView().showError(e.toString());
                        }
                    }

                    @Override
                    protected void onConnectionError(String description) {
                        // A connection problem carries only a description string, which is shown
                        // as an error after loading is hidden.
                        getView().hideLoading();
                        getView().showError(description);
                    }
                }));
    }
}
