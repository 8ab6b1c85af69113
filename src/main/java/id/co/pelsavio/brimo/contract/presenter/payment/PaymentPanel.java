/*
 * Binds AccountPanel to InquiryView views, adding no methods of its own.
 */
package id.co.pelsavio.brimo.contract.presenter.payment;

import id.co.pelsavio.brimo.contract.presenter.account.AccountPanel;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public interface PaymentPanel<V extends InquiryView> extends AccountPanel<V> {

}
