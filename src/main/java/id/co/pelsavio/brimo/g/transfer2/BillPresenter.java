/*
 * Runs three help lookups, and each is sent only after its own key has been stored. A topic list
 * is gated by billCode (set through showInfo), a keyword search is sent to paymentCode, and a
 * topic-id lookup is sent to customerId. Every request times out after 30 seconds and runs on an
 * io scheduler with callbacks on a ui scheduler, and its observer joins the shared
 * CompositeDisposable. Code 05 opens an alert dialog and other codes show an error message, except
 * that code 12 goes to a rejection callback in the first two lookups. A successful result reaches
 * the view only if its key is still non-null when the response arrives.
 */
package id.co.pelsavio.brimo.g.transfer2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import id.co.pelsavio.brimo.contract.presenter.help.HelpPresenterContract;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.contract.view.help.HelpView;
import id.co.pelsavio.brimo.data.model.KeywordRequest;
import id.co.pelsavio.brimo.data.model.TopicIdRequest;
import id.co.pelsavio.brimo.model.FaqGroup;
import id.co.pelsavio.brimo.model.HomeContent;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.presenter.inquiry.DataInquiryPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;

import java.util.concurrent.TimeUnit;

public class BillPresenter<V extends BaseView & FormView & HelpView> extends DataInquiryPresenter<V> implements HelpPresenterContract<V> {
    /**
     * Only a switch. A non-null value lets inquireBill send its request, but the value itself is
     * never sent.
     */
    protected String billCode;
    /**
     * Serves both as the switch for payBill and as the first argument of its request.
     */
    protected String paymentCode;
    /**
     * Has the same double role for payByCustomerId: it is checked for null and then passed as the
     * request's first argument.
     */
    protected String customerId;

    public BillPresenter(AppContext appContext, CompositeDisposable disposables, PrefRepository settings, BrimoRequestApi api, CategoryRepository repository, TransactionStatsRepository trackerRepo, SummaryRepository summary) {
        super(appContext, disposables, settings, api, repository, trackerRepo, summary);
    }

    @Override
    public void setCustomerId(String customerId) {
        // A non-null value enables payByCustomerId. Setting null stops new lookups and also hides
        // results that are still on their way.
        this.customerId = customerId;
    }

    @Override
    public void inquireBill() {
        // Needs both the stored code and an attached view, or the call does nothing. The request
        // itself carries no body and no argument.
        if (billCode != null && hasView()) {
            // If no response arrives within 30 seconds, timeout ends the stream with an error, and
            // that error goes to the observer like any other.
            Observable<RestResponse> apiSingle = getApiService().requestWithoutBody().timeout(30, TimeUnit.SECONDS).subscribeOn(getRouter().io()).observeOn(getRouter().ui());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // Codes are compared case-insensitively. 05 opens an alert dialog, 12 calls
                    // onTopicsRejected, and any other code shows an error message.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showAlertDialog(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().onTopicsRejected(response.getDescription());
                    } else {
                        getView().showErrorMessage(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                    HomeContent content = response.getDataAs(HomeContent.class);
                    // billCode is checked again at response time. Calling showInfo(null) while the
                    // request is pending therefore skips both view updates, although progress is
                    // still hidden.
                    if (billCode != null) {
                        getView().onTopicsLoaded(content);
                        getView().setTopic(content.getTopic());
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                }
            };

            apiSingle.subscribeWith(observer);

            getDisposables().add(observer);
        }

    }

    @Override
    public void payBill(String keyword) {
        if (paymentCode != null && hasView()) {
            getView().showProgress();

            // The keyword becomes the request body, while paymentCode is the first argument that
            // addresses the request.
            KeywordRequest keywordRequest = new KeywordRequest(keyword);

            CompositeDisposable disposables = getDisposables();

            Observable<RestResponse> single = getApiService().requestWithKeyword(paymentCode, keywordRequest).timeout(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // 05 opens an alert dialog and 12 goes to onKeywordRejected. Any other code
                    // shows its description as an error message.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showAlertDialog(response.getDescription());
                    } else if (response.getCode().equalsIgnoreCase("12")) {
                        getView().onKeywordRejected(response.getDescription());
                    } else {
                        getView().showErrorMessage(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                    getView().hideProgress();
                    FaqGroup faqGroup = response.getDataAs(FaqGroup.class);
                    // As in inquireBill, the result is shown only if paymentCode is still non-null
                    // when the response arrives.
                    if (paymentCode != null) {
                        getView().onKeywordResult(faqGroup);
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                }
            };

            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void payByCustomerId(String topicId) {
        if (customerId != null && hasView()) {
            getView().showProgress();

            // topicId becomes the body, and customerId is the first argument of
            // requestWithTopicId.
            TopicIdRequest topicIdRequest = new TopicIdRequest(topicId);

            CompositeDisposable disposables = getDisposables();

            Observable<RestResponse> single = getApiService().requestWithTopicId(customerId, topicIdRequest).timeout(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideProgress();
                    // Only 05 gets its own handling here. A 12 has no rejection callback in this
                    // lookup and shows as a plain error message.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showAlertDialog(response.getDescription());
                    } else {
                        getView().showErrorMessage(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideProgress();
                    FaqGroup faqGroup = response.getDataAs(FaqGroup.class);
                    // Setting customerId to null while the request is pending means this result is
                    // never passed to onTopicResult.
                    if (customerId != null) {
                        getView().onTopicResult(faqGroup);
                    }
                }

                @Override
                protected void onConnectionError(String message) {
                    getView().hideProgress();
                    getView().showErrorMessage(message);
                }
            };

            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void showInfo(String value) {
        // Storing null here disables inquireBill and also hides any topic result still on its way.
        billCode = value;
    }

    @Override
    public void setPaymentCode(String paymentcode) {
        // Sets both whether payBill can run and where its request goes. Setting null disables it
        // and hides a pending keyword result.
        this.paymentCode = paymentcode;
    }
}
