package id.co.pelsavio.brimo.mvp.view;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Rename screen: told the position and the new name once the server accepted it.
 */
public interface EditSavedView extends BaseView {
    void onResultSelected(int position, String nickName);

    default void onSavedFormUpdated(int index, String formName) {
        onResultSelected(index, formName);
    }
}
