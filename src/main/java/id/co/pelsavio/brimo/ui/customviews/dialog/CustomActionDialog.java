/*
 * Shows a borderless dialog with two texts, a main action button and a close icon. The main action
 * closes the dialog and then notifies the callback given through setHelper. Title and detail come
 * from the constructor and are written into the views in onCreateDialog. They are not saved, so a
 * dialog rebuilt from saved state closes itself in onCreate.
 */
package id.co.pelsavio.brimo.ui.customviews.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.common.listener.ConfirmCallback;

public class CustomActionDialog extends DialogFragment {

    /**
     * Kept so findViews can look up views in the content that onCreateDialog sets.
     */
    private Dialog dialog;
    /**
     * Both stay null unless the two-argument constructor ran, and then the texts show empty.
     */
    private String title, detail;
    private TextView titleText, detailText;
    private Button jelajahButton;
    private ImageView closeButton;
    private ConfirmCallback helper;

    /**
     * The system recreates a shown dialog with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public CustomActionDialog() {
    }

    public CustomActionDialog(String title, String detail){
        this.title = title;
        this.detail = detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    /**
     * Must run after setContentView, or each lookup returns null.
     */
    private void findViews(){
        jelajahButton = dialog.findViewById(R.id.btn_jelajah_brimo);
        closeButton = dialog.findViewById(R.id.iv_close_tutorial);
        titleText = dialog.findViewById(R.id.txt_title);
        detailText = dialog.findViewById(R.id.txt_detail);
    }

    private void onJelajahClicked(View view){
        // dismiss() runs before onProceed(), and the helper is called without a null check.
        dismiss();
        helper.onProceed();
    }

    private void onCloseClicked(View view){
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        // requestFeature has to come before setContentView, because Android rejects feature
        // requests once content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_custom);
        // Returning false leaves each key event unconsumed, so Back keeps its default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);

        dialog.show();
        findViews();

        titleText.setText(title);
        detailText.setText(detail);

        jelajahButton.setOnClickListener(view -> onJelajahClicked(view));
        closeButton.setOnClickListener(view -> onCloseClicked(view));

        return dialog;
    }

    /**
     * The Jelajah button calls this helper, so it has to be set before the user taps that button.
     */
    public void setHelper(ConfirmCallback helper) {
        this.helper = helper;
    }
}
