/*
 * Shows an error bottom sheet with a message and an OK button that opens a registration tutorial
 * video screen. The two-argument constructor stores the message and a flag. setupDialog inflates
 * fragment_error_r2, writes the message into tv_desc and, on OK, picks the screen by that flag.
 * onCreate closes a sheet restored from saved state, and show commits even after state is saved.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisTutorialVideoActivity;

public class FragmentErrorR2 extends BottomSheetDialogFragment {

    @Bind(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Only the two-argument constructor sets these, and the empty one leaves message null and
     * isDigitalSaving false.
     */
    String message;
    boolean isDigitalSaving;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public FragmentErrorR2() {
    }

    public FragmentErrorR2(String message, boolean isDigitalSaving) {
        this.message = message;
        this.isDigitalSaving = isDigitalSaving;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setContentView(View.inflate(getContext(), R.layout.fragment_error_r2, null));

        dialog.findViewById(R.id.btnOke).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // A false flag opens RegisTutorialVideoActivity and a true one opens
                // RegTtrVideoDSActivity; this handler does not dismiss the sheet.
                if (!isDigitalSaving) {
                    RegisTutorialVideoActivity.launch(activity);
                } else {
                    RegTtrVideoDSActivity.start(activity);
                }
            }
        });

        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(message);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle below still runs after this dismiss call.
        if (savedInstanceState != null) dismiss();
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme);
    }

    // Adds this sheet to the given manager under the tag, even after its state has been saved
    @Override
    public void show(FragmentManager manager, String tag) {
        // Any IllegalStateException from the manager reaches the caller.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
