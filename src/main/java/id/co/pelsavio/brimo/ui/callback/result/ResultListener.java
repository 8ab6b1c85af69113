/*
 * View callback that receives a BillingInquiry result, on top of BaseView.
 */
package id.co.pelsavio.brimo.ui.callback.result;

import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ResultListener extends BaseView {
    void onResultReceived(BillingInquiry data);
}
