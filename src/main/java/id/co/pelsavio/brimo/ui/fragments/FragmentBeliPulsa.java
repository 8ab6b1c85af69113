/*
 * Shows a bottom sheet with a formatted amount. newInstance stores the amount in a static field
 * and returns a fresh sheet. Once the view exists, onViewCreated binds the text view and writes
 * the amount, formatted by GeneralHelper, into the text_nominal string.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class FragmentBeliPulsa extends BottomSheetDialogFragment {
    /**
     * This field is static, so every instance shares it and each sheet shows the amount from the
     * latest newInstance call.
     */
    private static String nominal;
    @Bind(R.id.txtNominal)
    public TextView txtNominal;

    public static FragmentBeliPulsa newInstance(String nominal) {
        FragmentBeliPulsa.nominal = nominal;
        return new FragmentBeliPulsa();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        txtNominal.setText(String.format(getResources().getString(R.string.text_nominal), GeneralHelper.formatAmountString(nominal)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_beli_pulsa, container, false);
    }
}
