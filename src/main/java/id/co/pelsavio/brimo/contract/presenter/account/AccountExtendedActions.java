/*
 * Extends AccountActions with showReceipt and requires the bound view type to implement both
 * BaseView and TransferView.
 */
package id.co.pelsavio.brimo.contract.presenter.account;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.model.MenuItem2;

public interface AccountExtendedActions<V extends BaseView & TransferView> extends AccountActions<V> {

  void showReceipt(String s, MenuItem2 menuItem2, int code, int i);
}
