/*
 * Assigns the given Provider to the fragment's presenter field, so setup code outside the fragment
 * can supply it.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.Provider;

public final class AkunMerchantFragmentInjector {
    public static void injectPresenter(AkunMerchantFragment fragment, Provider<AccountPresenter> presenter) {
        fragment.presenter = presenter;
    }
}
