/*
 * Shows a captured identity-card bitmap and lets the user accept it or retake it. The launching
 * Intent carries no extras, so the bitmap arrives through the static pendingBitmap, which
 * startWithBitmap must set before onCreate runs. onCreate displays the bitmap and caches its
 * Base64 form. Accepting sends a receipt to the injected presenter and opens InputDataKtpActivity
 * with the cached Base64. Retaking reopens RegisKameraKtpActivity.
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
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class PreviewKtpActivity extends BaseCheckPointActivity implements View.OnClickListener, CheckPointListener {
    static Bitmap pendingBitmap;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;
    @Bind(R.id.img_ktp)
    ImageView imgKtp;

    @Inject
    SuccessPresenter<CheckPointListener> presenter;
    private static String imageBase64;

    public static void startWithBitmap(Activity activity, Bitmap bitmap){
        Intent intent = new Intent(activity, PreviewKtpActivity.class);
        pendingBitmap = bitmap;
        activity.startActivityForResult(intent,201);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_ktp;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 201 is forwarded upward by finishing with RESULT_OK. Any other
        // result is forwarded as RESULT_CANCELED with the same data.
        if(requestCode==201){
            if(resultCode== Activity.RESULT_OK){
                setResult(Activity.RESULT_OK);
                finish();
            }else{
                setResult(Activity.RESULT_CANCELED,data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmit:
                // The receipt encodes the bitmap again through getImageBase64, while the next
                // screen gets the copy cached in onCreate; both come from the same pendingBitmap.
                // InputDataKtpActivity is started right away, without waiting for a presenter
                // callback.
                presenter.submitReceipt(new Receipt("image_ktp", getImageBase64(),"registrasi_brimo","PreviewKtpActivity",""));
                InputDataKtpActivity.startWithImage(this,imageBase64);
                break;
            case R.id.tv_ulangi:
                RegisKameraKtpActivity.launch(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);
        tvUlangi.setOnClickListener(this);
        imgKtp.setImageBitmap(pendingBitmap);
        imageBase64 = imageHelper.encodeBitmapToBase64(pendingBitmap);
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

    /**
     * Encodes pendingBitmap afresh on every call instead of returning the cached imageBase64.
     */
    public String getImageBase64(){
        return imageHelper.encodeBitmapToBase64(pendingBitmap);
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onInfo(String message) {

    }
}
