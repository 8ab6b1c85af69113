/*
 * Stores an InquiryContract typed to Object, so any view type fits, in the activity's presenter
 * field.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.activity.InquiryContract;

public final class InboxFilterActivityInjector {
    public static void injectDependency(InboxFilterActivity activity, InquiryContract<Object> dependency) {
        activity.presenter = dependency;
    }
}
