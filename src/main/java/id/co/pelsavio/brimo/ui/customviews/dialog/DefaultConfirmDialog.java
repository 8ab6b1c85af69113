/*
 * Asks a yes/no question in a borderless dialog. No only closes it; Yes notifies the
 * DefaultConfirmListener given to the constructor and then closes it. The title and description
 * passed to the constructor are copied into the views while the dialog is built.
 */
package id.co.pelsavio.brimo.ui.customviews.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import id.co.pelsavio.brimo.R;

public class DefaultConfirmDialog extends DialogFragment {

    private TextView titleText, descText;
    /**
     * Null when the no-argument constructor is used, and then Yes only closes the dialog.
     */
    private DefaultConfirmDialog.DefaultConfirmListener listener;
    private Dialog dialog;
    /**
     * These defaults are overwritten by the three-argument constructor, even when null is passed.
     */
    private String title = "", desc = "";
    private Button yesButton, noButton;


    public DefaultConfirmDialog(){
    }

    public DefaultConfirmDialog(DefaultConfirmDialog.DefaultConfirmListener listener, String title, String desc){
        this.listener = listener;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Looks up the views in the content set by onCreateDialog and fills in both texts, so it must
     * run after setContentView.
     */
    private void findViews(){
        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);
        titleText = dialog.findViewById(R.id.tv_title_default);
        descText = dialog.findViewById(R.id.tv_desc_default);

        titleText.setText(title);
        descText.setText(desc);
    }

    private void onNoClicked(View view){
        dismiss();
    }

    private void onYesClicked(View view){
        // The listener runs before dismiss(); a null listener is skipped.
        if(listener != null){
            listener.onConfirm();
        }
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        // Comes before setContentView, since a window feature cannot be requested once content is
        // added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_set_default);
        // Returning false sends key events, Back included, on to default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);
        dialog.show();
        findViews();

        noButton.setOnClickListener(view -> onNoClicked(view));
        yesButton.setOnClickListener(view -> onYesClicked(view));

        return dialog;
    }

    /**
     * Callback for the Yes button; ExitConfirmDialog takes this same type.
     */
    public interface DefaultConfirmListener{
        void onConfirm();
    }
}
