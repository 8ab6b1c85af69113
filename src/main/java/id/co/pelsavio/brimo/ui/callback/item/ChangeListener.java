package id.co.pelsavio.brimo.ui.callback.item;

import id.co.pelsavio.brimo.model.MarketIndex;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Reports which MarketIndex entry changed.
 */
public interface ChangeListener extends BaseView {
    void onItemChanged(MarketIndex index);
}
