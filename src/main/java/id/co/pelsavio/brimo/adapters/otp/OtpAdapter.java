/*
 * Renders one OTP cell per PIN position from the otp_layout row, and cell i shows the i-th entered
 * digit or an empty string. Digit input and the item count come from PinInputAdapter.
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

public final class OtpAdapter extends PinInputAdapter {

    public OtpAdapter(Context context) {
        super(context);
        // Runs after super so the injected input stack is in place before any bind reads it.
        injectDependencies();
    }

    @Override
    public OtpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.otp_layout, viewGroup, false);

        return new OtpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OtpViewHolder otpViewHolder = (OtpViewHolder) viewHolder;
        int inputStackSize = getInputStack().size();

        // With six positions and a stack holding "4" and "7", cells 0 and 1 show 4 and 7, and
        // cells 2 to 5 are blank.
        otpViewHolder.getNumberText()
                .setText(i < inputStackSize ? getInputStack().get(i) : "");
    }

    public final class OtpViewHolder extends RecyclerView.ViewHolder {
        private final TextView numberText;

        public OtpViewHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.tvOtpNumber);
        }

        public final TextView getNumberText() {
            return numberText;
        }
    }
}
