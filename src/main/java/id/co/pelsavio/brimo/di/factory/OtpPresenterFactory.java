/*
 * A static Dagger provide method for the MasukkanOtpPresenter that MasukkanOtpModule builds around
 * its fragment. A null result is rejected with NullPointerException.
 */
package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.contract.MasukkanOtpPresenter;

public final class OtpPresenterFactory {
  public static MasukkanOtpPresenter provideOtpPresenter(MasukkanOtpModule instance) {
    MasukkanOtpPresenter presenter = instance.createOtpPresenter();
    dagger.internal.Preconditions.checkNotNull(presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
