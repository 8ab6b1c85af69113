package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.wallet.FormWalletContract;

/**
 * Assigns the presenter field directly. The view type parameter here is Object.
 */
public final class FormWalletActivityInjector {
    public static void injectDependency(FormWalletActivity activity, FormWalletContract<Object> dependency) {
        activity.presenter = dependency;
    }
}
