package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.ItemGroup;

import java.util.List;

/**
 * The list of income notes grouped by day.
 */
public interface IncomeTransaction extends BaseView {
    void showTransactions(List<ItemGroup> items);

    void setEmptyState(boolean isEmpty);
}
