/*
 * View callback that receives a loaded BillingInquiry, beyond BaseView's own methods.
 */
package id.co.pelsavio.brimo.ui.callback.data;

import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface DataListener extends BaseView {
    void onDataLoaded(BillingInquiry data);
}
