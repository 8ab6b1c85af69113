/*
 * Assigns the given presenter to FormKaiActivity's presenter field in one plain write, with no
 * check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.kai.KaiPresenter;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;

public final class FormKaiActivityInjector {
    public static void setPresenter(FormKaiActivity target, KaiPresenter<ClickListener> presenter) {
        target.presenter = presenter;
    }
}
