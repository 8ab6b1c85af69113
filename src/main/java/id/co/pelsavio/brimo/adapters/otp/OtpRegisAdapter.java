/*
 * Renders OTP cells from the otp_layout_regis row, one per PinInputAdapter position. Each cell
 * shows the digit at its own stack index, or nothing when fewer digits have been entered.
 */
package id.co.pelsavio.brimo.adapters.otp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;

public final class OtpRegisAdapter extends PinInputAdapter {

    public OtpRegisAdapter(Context context) {
        super(context);
        // Injection supplies the input stack and the PIN builder, which the base constructor
        // leaves unset.
        injectDependencies();
    }

    @Override
    public OtpRegisViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.otp_layout_regis, viewGroup, false);

        return new OtpRegisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OtpRegisViewHolder otpViewHolder = (OtpRegisViewHolder) viewHolder;
        int inputStackSize = getInputStack().size();

        // Digits appear in entry order because the stack's get(i) counts from the bottom, so
        // get(0) is the first digit pushed.
        otpViewHolder.getNumberText()
                .setText(i < inputStackSize ? getInputStack().get(i) : "");
    }

    public final class OtpRegisViewHolder extends RecyclerView.ViewHolder {
        private final TextView numberText;

        public OtpRegisViewHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.tvOtpNumber);
        }

        public final TextView getNumberText() {
            return numberText;
        }
    }
}
