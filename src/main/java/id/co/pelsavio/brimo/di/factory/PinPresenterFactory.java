/*
 * A static Dagger provide method that exposes PinModule's PinPresenter as a PinKeyboardListener.
 * It throws NullPointerException if the module returns null.
 */
package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.contract.PinKeyboardListener;

public final class PinPresenterFactory {
  public static PinKeyboardListener providePinPresenter(PinModule instance) {
    PinKeyboardListener listener = instance.createPinPresenter();
    dagger.internal.Preconditions.checkNotNull(listener,
        "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
