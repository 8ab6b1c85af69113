package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.contract.PinKeyboardListener;

/**
 * The listener is a PinPresenter bound to the fragment.
 */
public final class PinPresenterFactory implements h.a.a {
  public static PinKeyboardListener providePinPresenter(PinModule instance) {
    PinKeyboardListener listener = instance.createPinPresenter();
    e.a.b_2.c(listener,
        "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
