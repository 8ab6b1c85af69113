package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.contract.MasukkanOtpPresenter;

/**
 * The module reads no context for this one, so no attachment check applies.
 */
public final class OtpPresenterFactory implements h.a.a {
  public static MasukkanOtpPresenter provideOtpPresenter(MasukkanOtpModule instance) {
    MasukkanOtpPresenter presenter = instance.createOtpPresenter();
    e.a.b_2.c(presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
