/*
 * Shows a bottom sheet with a title, a description and a drawable looked up by name, in one of two
 * layouts, and handles its closing. A constructor stores the fields, and setupDialog builds the
 * view from them rather than onCreateView doing so. Closing goes through onCloseClicked or
 * onDismiss. When finishOnClose is set, both cancel and finish hostActivity; otherwise the sheet
 * is dismissed, and the close button also notifies the optional listener first.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;

public class FragmentBottomDialog extends BottomSheetDialogFragment {

    String layoutVariant, imageName, title, description;
    FragmentActivity hostActivity;
    /**
     * When true, closing cancels and finishes hostActivity instead of dismissing, so hostActivity
     * must then be non-null.
     */
    boolean finishOnClose;

    @Bind(R.id.btnClose)
    Button btnClose;

    OnCloseListener listener;

    public FragmentBottomDialog() {
    }

    public FragmentBottomDialog(FragmentActivity hostActivity, String layoutVariant, String title, String description, String imageName, boolean finishOnClose) {
        this.layoutVariant= layoutVariant;
        this.title = title;
        this.description = description;
        this.imageName = imageName;
        this.hostActivity = hostActivity;
        this.finishOnClose = finishOnClose;
    }

    public FragmentBottomDialog(FragmentActivity hostActivity, String layoutVariant, String title, String description, String imageName, boolean finishOnClose, OnCloseListener listener) {
        this.layoutVariant= layoutVariant;
        this.title = title;
        this.description = description;
        this.imageName = imageName;
        this.hostActivity = hostActivity;
        this.finishOnClose = finishOnClose;
        this.listener = listener;
    }

    /**
     * Leaves hostActivity and listener null and finishOnClose false, so closing only dismisses.
     */
    public FragmentBottomDialog(String layoutVariant, String title, String description, String imageName) {
        this.layoutVariant= layoutVariant;
        this.title = title;
        this.description = description;
        this.imageName = imageName;

        this.finishOnClose = false;
    }

    private void onCloseClicked(View view){
        if (finishOnClose) {
            hostActivity.setResult(Activity.RESULT_CANCELED);
            hostActivity.finish();
        } else {
            // The listener is optional and is told before the dismiss.
            if (listener != null) listener.onClose();
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView;
        // Any case of comingsoon, such as ComingSoon, picks fragment_coming_soon, and every other
        // value picks fragment_coming_soon_2; layoutVariant must not be null here.
        if (layoutVariant.equalsIgnoreCase("comingsoon")) {
            contentView= View.inflate(getContext(), R.layout.fragment_coming_soon, null);
        } else {
            contentView= View.inflate(getContext(), R.layout.fragment_coming_soon_2, null);
        }
        // Both layouts must contain btnClose, tv_title, tv_desc and iv_center, since the next
        // lines look them up in the dialog.
        dialog.setContentView(contentView);

        dialog.findViewById(R.id.btnClose).setOnClickListener(view -> onCloseClicked(view));
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(description);
        ((ImageView) dialog.findViewById(R.id.iv_center)).setImageResource(getContext().getResources().getIdentifier(imageName, "drawable", getContext().getPackageName()));
    }

    // Adds this dialog to the given manager under the tag; an IllegalStateException is only logged
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Allowing state loss lets the add go ahead after the host has saved its state, though
            // the sheet may then be absent after a restore.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("FragmentBottom", "Exception", e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for any dismissal of the dialog, so with finishOnClose the host ends with
        // RESULT_CANCELED in place of the base dismissal handling.
        if (finishOnClose) {
            hostActivity.setResult(Activity.RESULT_CANCELED);
            hostActivity.finish();
        } else {
            super.onDismiss(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Lets a caller react when the close button dismisses a sheet that is not set to finish its
     * host.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
