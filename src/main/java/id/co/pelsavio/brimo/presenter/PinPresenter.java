/*
 * Gates PIN entry: a non-empty PIN lets the view proceed, while an empty one makes the view show
 * an error.
 */
package id.co.pelsavio.brimo.presenter;

import id.co.pelsavio.brimo.contract.view.PinView;
import id.co.pelsavio.brimo.contract.PinKeyboardListener;

public final class PinPresenter implements PinKeyboardListener {
    private PinView view;

    public PinPresenter(PinView view) {
        this.view = view;
    }


    @Override
    public void onPinEntered(String pin) {
        // Only "" counts as empty, so " " proceeds, and a null pin throws NullPointerException.
        if(!pin.equals("")){
            this.view.proceedWithPin();
            return;
        }
        this.view.showEmptyPinError();
    }
}
