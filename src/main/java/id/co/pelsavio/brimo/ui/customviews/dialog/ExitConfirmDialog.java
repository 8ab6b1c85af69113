/*
 * Follows the same yes/no pattern as DefaultConfirmDialog, but on its own layout with a title and
 * a subtitle. No closes the dialog; Yes calls the shared DefaultConfirmListener and then closes
 * it. Values come only from the three-argument constructor and are copied into the views inside
 * onCreateDialog. Nothing is kept when the fragment is rebuilt.
 */
package id.co.pelsavio.brimo.ui.customviews.dialog;

import android.annotation.SuppressLint;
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

public class ExitConfirmDialog extends DialogFragment {

    private TextView titleText, subtitleText;
    /**
     * Typed as DefaultConfirmDialog's listener, so callers can pass one implementation to both
     * dialogs.
     */
    private DefaultConfirmDialog.DefaultConfirmListener listener;
    private Dialog dialog;
    private String title, subtitle;
    private Button yesButton, noButton;

    /**
     * With this constructor, listener, title and subtitle stay null: both texts show empty and Yes
     * only calls dismiss().
     */
    @SuppressLint("ValidFragment")
    public ExitConfirmDialog(){

    }

    public ExitConfirmDialog(DefaultConfirmDialog.DefaultConfirmListener listener, String title, String subtitle){
        this.listener = listener;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Relies on setContentView having run; the title and subtitle IDs here differ from the ones
     * DefaultConfirmDialog uses.
     */
    private void findViews(){
        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);
        titleText = dialog.findViewById(R.id.tv_title);
        subtitleText = dialog.findViewById(R.id.tv_subtitle);

        titleText.setText(title);
        subtitleText.setText(subtitle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        // The feature request comes before setContentView, because the window accepts none after
        // content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit_custom);
        // Not consuming keys leaves Back to the dialog's default behaviour.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);
        dialog.show();
        findViews();

        // No only dismisses and never reaches the listener.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        yesButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss(); a null listener is skipped.
                        if(listener != null){
                            listener.onConfirm();
                        }
                        dismiss();
                    }
                }
        );

        return dialog;
    }


}
