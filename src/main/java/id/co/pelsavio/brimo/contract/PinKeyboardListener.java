package id.co.pelsavio.brimo.contract;

/**
 * Receives the PIN typed on the keypad.
 */
public interface PinKeyboardListener {

    void onPinEntered(String pin);
}
