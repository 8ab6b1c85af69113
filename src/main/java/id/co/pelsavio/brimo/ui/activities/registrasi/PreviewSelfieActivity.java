/*
 * Shows a captured selfie bitmap and lets the user accept or retake it. The bitmap is handed over
 * in the static pendingBitmap, which startWithBitmap sets before the activity starts. onCreate
 * shows it and caches its Base64 in imageBase64. Accepting only submits a receipt; the move on to
 * RegisSignActivity happens when the presenter calls onNext.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class PreviewSelfieActivity extends BaseCheckPointActivity implements View.OnClickListener, CheckPointListener {
    @Bind(R.id.img_selfie)
    ImageView imgSelfie;
    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    static Bitmap pendingBitmap;
    private static String imageBase64;

    @Inject
    SuccessPresenter<CheckPointListener> presenter;

    public static void startWithBitmap(Activity activity, Bitmap bitmap){
        Intent intent = new Intent(activity, PreviewSelfieActivity.class);
        pendingBitmap = bitmap;
        activity.startActivityForResult(intent,104);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_selfie;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmit:
                // Uses the Base64 cached in onCreate, so it reflects the bitmap present when this
                // instance was created.
                presenter.submitReceipt(new Receipt("image_selfie", imageBase64,"registrasi_brimo","PreviewKtpActivity",""));
                break;
            case R.id.tv_ulangi:
                // The selfie screen is launched fresh and this preview finishes, rather than
                // returning a result.
                RegisSelfieActivity.launch(this);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image and button fields must already be bound by the time super.onCreate returns,
        // since this method uses them without binding them itself.
        imgSelfie.setImageBitmap(pendingBitmap);
        imageBase64 = imageHelper.encodeBitmapToBase64(pendingBitmap);
        btnSubmit.setOnClickListener(this);
        tvUlangi.setOnClickListener(this);
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);
        if(presenter!=null){
            presenter.attachView(this);
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    public void onNext() {
        RegisSignActivity.launch(this);
    }

    @Override
    public void onInfo(String message) {

    }
}
