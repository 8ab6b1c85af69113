/*
 * Shows one ServiceItem2 package, with its title, detail and price, plus a submit button and a
 * close icon. Submitting hands the same item back through OnSubmitListener and then closes the
 * dialog; the close icon only dismisses. The item and listener exist only when the two-argument
 * constructor was used. bindPackage writes the item into the views once findViews has found them.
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
import id.co.pelsavio.brimo.model.ServiceItem2;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class PackageDetailDialog extends DialogFragment {

    /**
     * Passed back unchanged to the listener on submit.
     */
    private ServiceItem2 packageItem;
    private OnSubmitListener listener;
    private Dialog dialog;

    private ImageView closeButton;
    private TextView titleText, contentText, priceText;
    private Button submitButton;

    public PackageDetailDialog(){
    }

    public PackageDetailDialog(ServiceItem2 item, OnSubmitListener listener){
        packageItem = item;
        this.listener = listener;
    }

    private void bindPackage(){
        // Without an item, the views keep whatever text the layout defines.
        if (packageItem != null){
            titleText.setText(packageItem.getTitle());
            contentText.setText(packageItem.getDetail());
            // The prefix sits directly against the formatted amount: if formatAmountString returns
            // "50.000", the view shows "Rp50.000".
            priceText.setText(String.format("Rp%s", GeneralHelper.formatAmountString(packageItem.getAmount())));
        }
    }

    /**
     * Must follow setContentView, because bindPackage and the click wiring depend on these fields.
     */
    private void findViews(){
        closeButton = dialog.findViewById(R.id.iv_close_tutorial);
        titleText = dialog.findViewById(R.id.tv_title_detail);
        contentText = dialog.findViewById(R.id.tv_content_detail);
        priceText = dialog.findViewById(R.id.tv_total_pembayaran_pulsa);
        submitButton = dialog.findViewById(R.id.btnSubmitPulsa);
    }

    private void onSubmitClicked(View view){
        if(listener != null){
            // The listener gets the item before dismiss() runs; a null listener is skipped.
            listener.onSubmit(packageItem);
        }
        dismiss();
    }

    private void onCloseClicked(View view){
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        // Must come before setContentView, since feature requests fail once content exists.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_detail_paket);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);
        dialog.show();
        findViews();

        // Runs after findViews because it writes into the views that findViews fetched.
        bindPackage();

        submitButton.setOnClickListener(view -> onSubmitClicked(view));
        closeButton.setOnClickListener(view -> onCloseClicked(view));

        return dialog;
    }

    /**
     * Receives the package the dialog was opened with.
     */
    public interface OnSubmitListener{
        void onSubmit(ServiceItem2 item);
    }
}
