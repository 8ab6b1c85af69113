/*
 * Assigns the package-private presenter field of a PromoNotifDialog through a static helper.
 */
package id.co.pelsavio.brimo.ui.customviews.dialog;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.PromoListener;

/**
 * Sets the injected presenter on {@link
 * id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog}.
 */
public final class PromoNotifInjector {
    /**
     * Overwrites any presenter already set on that dialog.
     */
    public static void setPresenter(PromoNotifDialog dialog, PresenterHolder<PromoListener> presenter) {
        dialog.presenter = presenter;
    }
}
