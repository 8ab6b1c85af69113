/*
 * Puts the InfoKursPresenter typed to ItemListener into the activity's presenter field, storing
 * the reference exactly as it was given.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.infokurs.InfoKursPresenter;
import id.co.pelsavio.brimo.ui.callback.item.ItemListener;

public final class InfoKursActivityInjector {
    public static void injectDependency(InfoKursActivity activity, InfoKursPresenter<ItemListener> dependency) {
        activity.presenter = dependency;
    }
}
