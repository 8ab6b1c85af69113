package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.qr.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.qr.ConfirmationView;

/**
 * The presenter's view type is ConfirmationView, so it compiles only against a field of that
 * generic type.
 */
public final class InquiryQrActivityInjector {
    public static void setPresenter(InquiryQrActivity target, BasePresenter<ConfirmationView> presenter) {
        target.presenter = presenter;
    }
}
