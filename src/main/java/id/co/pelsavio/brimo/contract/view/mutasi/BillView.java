package id.co.pelsavio.brimo.contract.view.mutasi;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.MonthlyStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * Account statement screens (MutasiActivity, DetailMutasiFragment) as their presenter drives them.
 */
public interface BillView extends BaseView {
    void showBillList(List<MonthlyStatement> bulanList);
    void showAccount(ArrayList<AccountListResponse2.AccountItem> accounts);
    void setBillListVisible(boolean hasData);
    void setEnabled(boolean enabled);
    void showInvalidBill(String message);
    void showBillLocked(String message);
}
