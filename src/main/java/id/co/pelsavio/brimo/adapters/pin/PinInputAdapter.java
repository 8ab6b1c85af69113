/*
 * Holds the PIN entry state that the PIN and OTP adapters share: a stack of entered digits, a row
 * count fixed at the PIN length, and a builder used to join the digits. The stack, builder and
 * listener have no initial value, so injectDependencies and setPinAdapterListener must run before
 * any digit is added, deleted or cleared.
 */
package id.co.pelsavio.brimo.adapters.pin;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.di.component.adapter.InjectorProvider;
import id.co.pelsavio.brimo.di.module.pininput.StateModule;

import java.util.Stack;

public abstract class PinInputAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Stack<String> inputStack;

    public StringBuilder pinStringBuilder;

    public PinListener pinAdapterListener;

    private int pinLength;

    // Default length of six digits
    public PinInputAdapter(Context context) {
        this(context, 6);
    }

    public PinInputAdapter(Context context, int pinLength) {
        this.pinLength = pinLength;
    }

    @Override
    public int getItemCount() {
        return pinLength;
    }

    /**
     * Digits past the length are ignored. When the last of six arrives, the six entries are joined
     * into one string, the builder is emptied, and onPinCompleted receives the string while the
     * stack stays full.
     */
    public final void addDigit(String number) {
        if (inputStack.size() < pinLength) {
            inputStack.add(number);
            pinAdapterListener.onPinChanged();
            if (inputStack.size() == pinLength) {
                for (String digit : inputStack) {
                    pinStringBuilder.append(digit);
                }
                String pin = pinStringBuilder.toString();

                // clear/reset pin builder
                pinStringBuilder.setLength(0);
                pinAdapterListener.onPinCompleted(pin);
            }
        }
    }

    /**
     * addDigit and deleteDigit only call onPinChanged and never notify the adapter themselves.
     */
    public final void deleteDigit() {
        if (inputStack.size() > 0) {
            inputStack.pop();
            pinAdapterListener.onPinChanged();
        }
    }

    public final void clearPin() {
        int previousStackSize = inputStack.size();
        inputStack.clear();
        // Only the positions that held digits are refreshed, so clearing four digits notifies
        // positions 0 to 3.
        notifyItemRangeChanged(0, previousStackSize);
        pinAdapterListener.onPinChanged();
    }

    public final Stack<String> getInputStack() {
        return inputStack;
    }

    public final void setPinAdapterListener(PinListener pinAdapterListener) {
        this.pinAdapterListener = pinAdapterListener;
    }

    public final void injectDependencies(){
        InjectorProvider.builder()
                .stateModule(new StateModule(this))
                .build().inject(this);
    }

    public interface PinListener {
        void onPinCompleted(String pin);

        void onPinChanged();
    }
}
