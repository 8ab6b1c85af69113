/*
 * Shows a promo image in a dialog; tapping the image asks a presenter for that promo's details.
 * onSuccessGetDetailPromo then closes the dialog and opens the detail screen. The presenter is
 * injected through the activity component, given this dialog as its view, started, and pointed at
 * the promo detail URL before the views get their click handlers. The close icon only dismisses.
 */
package id.co.pelsavio.brimo.ui.customviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.PromoListener;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.fragments.BaseBrimoFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class PromoNotifDialog extends BaseBrimoFragment implements View.OnClickListener, PromoListener {

    private Dialog dialog;

    /**
     * Package-private, which lets PromoNotifInjector assign it.
     */
    PresenterHolder<PromoListener> presenter;

    public PromoNotifDialog(){
    }

    public PromoNotifDialog(Context context, String imageUrl){
        super(context);
        this.imageUrl = imageUrl;
    }

    public PromoNotifDialog(Context context, String imageUrl, String promoCode){
        super(context);
        this.imageUrl = imageUrl;
        this.promoCode = promoCode;
    }

    private ImageView closeButton, promoImage;

    /**
     * Field initializers run before the constructor bodies, so values passed to a constructor
     * replace these defaults; with the no-argument constructor both stay empty.
     */
    private String imageUrl = "";
    private String promoCode = "";

    /**
     * Passed to DetailPromoActivity.launch; nothing in this class changes it.
     */
    private boolean sourceScreen = false;

    private void loadPromoImage() {
        // An empty URL skips loading, leaving the image view as the layout defines it.
        if (!imageUrl.isEmpty()) {
            GeneralHelper.loadImageWithError(getActivity(), imageUrl, promoImage, 0, 0);
        }
    }

    private void findViews(){
        closeButton = dialog.findViewById(R.id.iv_close_tutorial);
        promoImage = dialog.findViewById(R.id.iv_image_promo);

        closeButton.setOnClickListener(this);
        promoImage.setOnClickListener(this);
    }

    /**
     * inject must come first, since the null check below reads presenter; if presenter is still
     * null, the rest of the setup is skipped.
     */
    private void initPresenter(){
        getActivityComponent().inject(this);
        if ( presenter != null){
            presenter.setView(this);
            presenter.start();
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_detail_promo));
        }
    }

    @Override
    public void onSuccessGetDetailPromo(PromoResponse promo) {
        // dismiss() runs before the detail screen is launched.
        dismiss();
        // Launches with the Promo inside the response and the sourceScreen flag.
        DetailPromoActivity.launch(getActivity(), promo.getPromo(), sourceScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_notif_promo);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> false);
        dialog.show();

        // The presenter is set up before findViews wires the clicks, so an image tap reaches a
        // started presenter.
        initPresenter();
        findViews();
        loadPromoImage();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close_tutorial) {
            dismiss();
        } else if (viewId == R.id.iv_image_promo) {
            // promoCode is empty when the dialog came from the two-argument constructor.
            presenter.getDetailPromo(promoCode);
        }
    }
}
