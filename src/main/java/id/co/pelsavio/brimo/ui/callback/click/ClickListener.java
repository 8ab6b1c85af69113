/*
 * View callback that receives the BillingInquiry of a clicked item.
 */
package id.co.pelsavio.brimo.ui.callback.click;

import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ClickListener extends BaseView {
    void onItemClicked(BillingInquiry inquiry);
}
