package id.co.pelsavio.brimo.g.status;

import g.a.j_2;

import id.co.pelsavio.brimo.common.util.app.AppContext;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.transfer.TransferView;
import id.co.pelsavio.brimo.data.api.RequestApi;
import id.co.pelsavio.brimo.network.observer.ApiObserver;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferInfo;
import id.co.pelsavio.brimo.presenter.BasePresenter;

import g.a.t.b_2;

/**
 * Checks a transfer using the receiving bank, account, counterparty name and amount, and shows the
 * result.
 */
public class TransferPresenter<V extends BaseView & TransferView> extends BasePresenter<V> implements ITransferPresenter<V> {

    public TransferPresenter(AppContext context,
                             b_2 scheduler,
                             PrefRepository settings,
                             RequestApi apiService,
                             CategoryRepository categories,
                             TransactionStatsRepository transactions,
                             SummaryRepository financialHealth) {
        super(context, scheduler, settings, apiService, categories, transactions, financialHealth);
    }

    @Override
    public void checkInquiry(String receiverBank, String receiverAccount, String counterpartyAccountName, String transferAmount) {
        // There is no guard against repeats: each call with a view attached sends a new request.
        if (getView() != null) {
            getView().showLoading();
            j_2<RestResponse> request = getApiService().requestWithFourStrings(receiverBank, receiverAccount, counterpartyAccountName, transferAmount)
                    .w(g.a.a0.a.c())
                    .q(g.a.s.b.a.a());
            ApiObserver observer = new ApiObserver() {
                @Override
                protected void onFailure(RestResponse response) {
                    getView().hideLoading();
                    // Code "05" shows a warning. Any other failure code shows the failure with the
                    // server description.
                    if (response.getCode().equalsIgnoreCase("05")) {
                        getView().showWarning(response.getDescription());
                    } else {
                        getView().showFailure(response.getDescription());
                    }
                }

                @Override
                protected void onSuccess(RestResponse response) {
                    getView().hideLoading();
                    TransferInfo list = (TransferInfo) response.getDataAs(TransferInfo.class);
                    ((TransferView) getView()).showTransferInfo(list);
                }

                @Override
                protected void onConnectionError(String message) {
                    // Loading is hidden on every outcome before the message or result is shown.
                    getView().hideLoading();
                    getView().showFailure(message);
                }
            };
            request.x(observer);
            getDisposables().b(observer);
        }
    }
}
