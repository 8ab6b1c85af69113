/*
 * View contract that combines BaseView and FormView and adds a callback for a selected
 * KursResponse.
 */
package id.co.pelsavio.brimo.ui.callback.item;

import id.co.pelsavio.brimo.model.KursResponse;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public interface ItemListener extends BaseView, FormView {
    void onItemSelected(KursResponse kurs);
}
