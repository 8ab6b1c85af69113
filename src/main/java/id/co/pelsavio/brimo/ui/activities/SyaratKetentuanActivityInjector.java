/*
 * Assigns the given SyaratKetentuanPresenter to SyaratKetentuanActivity's presenter field in one
 * plain write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public final class SyaratKetentuanActivityInjector {
    public static void setPresenter(SyaratKetentuanActivity target, SyaratKetentuanPresenter<InquiryView> presenter) {
        target.presenter = presenter;
    }
}
