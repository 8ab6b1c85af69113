/*
 * Assigns the given presenter to FormEditSavedActivity's presenter field in one plain write, with
 * no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.EditSavedPresenter;
import id.co.pelsavio.brimo.mvp.view.EditSavedView;

public final class FormEditSavedActivityInjector {
    public static void setPresenter(FormEditSavedActivity target, EditSavedPresenter<EditSavedView> presenter) {
        target.presenter = presenter;
    }
}
