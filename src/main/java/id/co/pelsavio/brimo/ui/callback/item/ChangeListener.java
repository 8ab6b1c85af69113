/*
 * View contract that combines BaseView and FormView and adds a callback for a changed MarketIndex.
 */
package id.co.pelsavio.brimo.ui.callback.item;

import id.co.pelsavio.brimo.model.MarketIndex;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public interface ChangeListener extends BaseView, FormView {
    void onItemChanged(MarketIndex index);
}
