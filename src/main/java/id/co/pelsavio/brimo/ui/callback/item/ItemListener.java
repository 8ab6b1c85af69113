package id.co.pelsavio.brimo.ui.callback.item;

import id.co.pelsavio.brimo.model.KursResponse;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Reports which KursResponse entry was selected.
 */
public interface ItemListener extends BaseView {
    void onItemSelected(KursResponse kurs);
}
