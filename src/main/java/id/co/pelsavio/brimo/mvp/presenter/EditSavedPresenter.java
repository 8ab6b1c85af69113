package id.co.pelsavio.brimo.mvp.presenter;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.EditSavedView;

/**
 * Rename a saved entry (FormEditSavedActivity): sends the new name of the saved item to the update URL.
 */
public interface EditSavedPresenter<V extends EditSavedView> extends BasePresenter<V> {
    void updateSavedForm(String url, int index, String formName, String formKey, String formValue);
}
