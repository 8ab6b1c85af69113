package id.co.pelsavio.brimo.mvp.view.dplk;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.DplkResponse;
import java.util.List;

/**
 * Screen of the DPLK pension info (InfoDplkActivity) as its presenter drives it.
 */
public interface DplkView extends BaseView {
    void showAccountList(List<AccountListResponse2.AccountItem> accountItems);
    void showDplkSuccess(DplkResponse response);
    void showDplkRetry();
    void showInfo(String message);
}
