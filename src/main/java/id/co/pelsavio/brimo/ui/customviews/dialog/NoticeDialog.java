/*
 * Shows a notice with a title, a description and a single button. OK notifies a NoticeOkListener,
 * if one was passed, and then closes the dialog. Unlike the other dialogs here, the views are
 * bound before show().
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

public class NoticeDialog extends DialogFragment {

    private Button okButton;

    private Dialog dialog;
    private NoticeDialog.NoticeOkListener listener;
    /**
     * Package-private fields, so code in this package can set them without the constructor;
     * bindViews copies them into the views.
     */
    String title;
    String desc;


    public NoticeDialog(){
    }

    public NoticeDialog(NoticeDialog.NoticeOkListener listener, String title,String desc){
        this.listener = listener;
        this.title = title;
        this.desc = desc;
    }

    /**
     * A null listener (after the dialog is restored) is skipped.
     */
    private void onOkClicked(View view){

        if(listener != null){
            listener.onConfirm2();
        }

        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_notice);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);
        // Binding before show() works because the lookups need only the content that
        // setContentView installed.
        bindViews();
        dialog.show();
        okButton.setOnClickListener(view -> onOkClicked(view));

        return dialog;
    }

    TextView titleText,descText;
    /**
     * Reads dialog, so it only works after onCreateDialog has set that field and its content.
     */
    public void bindViews(){
        okButton = dialog.findViewById(R.id.btnSubmit);
        titleText =dialog.findViewById(R.id.tv_title_notice);
        descText =dialog.findViewById(R.id.tv_desc_notice);
        titleText.setText(title);
        descText.setText(desc);
    }

    /**
     * onConfirm2 is fired only by the OK button.
     */
    public interface NoticeOkListener{
        void onConfirm2();
    }
}
