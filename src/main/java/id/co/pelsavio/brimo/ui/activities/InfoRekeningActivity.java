/*
 * Shows one account's number, name and alias next to its card status, and lets the user make it
 * the default account, rename its alias or open the card block screen. launch stores the account
 * in a static field before starting, and onCreate and the presenter set-up read it from there; the
 * presenter gets two URL resources and, when an account is present, requestOtp with its account
 * number. The reply arrives in onCheckSuccess or onCheckFailed, which remove the loading skeletons
 * and allow the default-account button only for a non-default account. Confirming the dialog
 * submits the account, and successes here and from the alias and card screens go back to the
 * caller with RESULT_OK.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.inforekening.RekeningPresenter;
import id.co.pelsavio.brimo.contract.view.inforekening.RekeningView;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.CardInfo;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.DefaultConfirmDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

import javax.inject.Inject;

public class InfoRekeningActivity extends BaseActivity implements View.OnClickListener, RekeningView, DefaultConfirmDialog.DefaultConfirmListener {
    @Inject
    RekeningPresenter<RekeningView> presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_nomor_rekening)
    TextView tvNomorRekening;
    @Bind(R.id.tv_nama_rekening)
    TextView tvNamaRekening;
    @Bind(R.id.tv_nama_alias)
    TextView tvNamaAlias;
    @Bind(R.id.tv_status_rekening)
    TextView tvStatusRekening;
    @Bind(R.id.tv_no_kartu)
    TextView tvNoKartu;
    @Bind(R.id.tv_status_kartu)
    TextView tvStatusKartu;
    @Bind(R.id.ll_nama_alias)
    RelativeLayout llNamaAlias;
    @Bind(R.id.ll_status_rekening)
    RelativeLayout llStatusRekening;
    @Bind(R.id.ll_status_kartu)
    RelativeLayout llStatusKartu;
    @Bind(R.id.ll_ubah_pin)
    RelativeLayout llUbahPin;
    @Bind(R.id.iv_card)
    ImageView ivCard;

    @Bind(R.id.lldetail)
    LinearLayout llDetail;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.iv_rekening_default)
    ImageView ivRekeningUtama;

    protected String message = "";

    SkeletonScreen cardSkeleton;
    SkeletonScreen detailSkeleton;

    /**
     * Static, so it outlives this activity: launch writes it and every later instance reads it;
     * when it is null the account fields below keep whatever values the previous account left.
     */
    private static AccountListResponse2.AccountItem accountInfo;

    /**
     * Also static: filled in onCreate from accountInfo and in onCheckSuccess for the card, then
     * read by onClick and the result handlers.
     */
    private static String nomorRekening, namaRekening, rekeningId,
                        namaAlias, statusKartu, noKartu;
    /**
     * 0 means the account is not the default one; any other value marks it as default.
     */
    private static int defaultStatus;
    /**
     * Mirrors the card's active flag and is passed to the card block screen from onClick.
     */
    private static boolean kartuActive;

    private void initPresenter() {
        getAppComponent().inject(this);
        if(presenter != null){
            presenter.setView(this);
            presenter.start();
            presenter.setToken(GeneralHelper.getStringSafe(R.string.url_check_status_kartu));
            presenter.setOtpToken(GeneralHelper.getStringSafe(R.string.url_set_default_rekening));
            if(accountInfo != null){
                presenter.requestOtp(accountInfo.getAccount());
            }
        }
    }

    /**
     * The account travels through a static field, not the intent, so the new screen reads it in
     * onCreate; request code 102 tags the result set by onSubmitSuccess and onActivityResult.
     */
    public static void launch(Activity activity, AccountListResponse2.AccountItem accountInfo2){
        Intent intent = new Intent(activity, InfoRekeningActivity.class);
        accountInfo = accountInfo2;
        activity.startActivityForResult(intent, 102);
    }

    public void disableSubmit(){
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    /**
     * Card lookup failed: the card row stops taking taps, the response description replaces the
     * status, the card image is dimmed, and the default-account state is set as in onCheckSuccess.
     * Relies on initSkeletons having run, since both skeleton handles are used.
     */
    @Override
    public void onCheckFailed(RestResponse response) {
        llStatusKartu.setEnabled(false);
        cardSkeleton.hide();
        detailSkeleton.hide();
        tvStatusKartu.setText(response.getDescription());
        tvNoKartu.setText(GeneralHelper.getStringSafe(R.string.hint_no_card));
        ivCard.setAlpha(0.3f);
        kartuActive = false;

        if(defaultStatus == 0){
            ivRekeningUtama.setVisibility(View.GONE);
            tvStatusRekening.setText("Bukan Rekening Utama");
            enableSubmit();
        }else{
            ivRekeningUtama.setVisibility(View.VISIBLE);
            tvStatusRekening.setText("Rekening Utama");
            disableSubmit();
        }
    }

    public void enableSubmit(){
        btnSubmit.setAlpha(1);
        btnSubmit.setEnabled(true);
    }

    /**
     * The "position_default" extra carries rekeningId; the button is disabled again because the
     * account is now the default.
     */
    @Override
    public void onSubmitSuccess(String message) {
        Intent intent = new Intent();
        intent.putExtra("position_default", rekeningId);
        setResult(Activity.RESULT_OK, intent);
        ivRekeningUtama.setVisibility(View.VISIBLE);
        tvStatusRekening.setText("Rekening Utama");
        GeneralHelper.showGreenSnackbar(findViewById(R.id.content), message);
        disableSubmit();
    }

    @Override
    public void onException12(String message) {
        showSnackbar(message, -2, this, false);
    }

    /**
     * An active card gets full opacity and kartuActive true, an inactive one is dimmed to 0.3;
     * getCardAction decides whether the card row can be tapped.
     */
    @Override
    public void onCheckSuccess(CardInfo card) {
        cardSkeleton.hide();
        detailSkeleton.hide();
        statusKartu = card.getCardStatusDescription();
        noKartu = card.getCardNumber();
        tvStatusKartu.setText(statusKartu);
        tvNoKartu.setText(GeneralHelper.formatCardNumber(noKartu));

        if(card.getCardActive()){
            ivCard.setAlpha(1f);
            kartuActive = true;
        }else{
            ivCard.setAlpha(0.3f);
            kartuActive = false;
        }

        llStatusKartu.setEnabled(card.getCardAction());

        // Same default-account rule as in onCheckFailed.
        if(defaultStatus == 0){
            ivRekeningUtama.setVisibility(View.GONE);
            tvStatusRekening.setText("Bukan Rekening Utama");
            enableSubmit();
        }else{
            ivRekeningUtama.setVisibility(View.VISIBLE);
            tvStatusRekening.setText("Rekening Utama");
            disableSubmit();
        }
    }

    /**
     * The argument means disabled: true shows "Disable", dims the image and clears kartuActive;
     * false restores "Aktif" at full opacity.
     */
    public void setCardActive(boolean cardDisabled){
        if(cardDisabled){
            tvStatusKartu.setText("Disable");
            ivCard.setAlpha(0.3f);
            kartuActive = false;
        }else{
            tvStatusKartu.setText("Aktif");
            ivCard.setAlpha(1f);
            kartuActive = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data intent is ignored, whatever its request or result code.
        if(data != null) {
            if(requestCode == 102){
                if(resultCode == Activity.RESULT_OK){
                    // The new alias is shown and the whole data intent is forwarded as this
                    // screen's RESULT_OK result.
                    String aliasName = data.getStringExtra("alias");
                    data.getStringExtra("position");
                    message = "Nama Alias berhasil diubah";
                    GeneralHelper.showGreenSnackbar(findViewById(R.id.content), message);
                    setResult(Activity.RESULT_OK, data);
                    namaAlias = aliasName;
                    tvNamaAlias.setText(namaAlias);
                }
            }else if(requestCode == 111){
                if(resultCode == Activity.RESULT_OK){
                    message = data.getStringExtra("value");
                    boolean cardDisabled;
                    // A type of "fromunblokir" in any case means the card was re-enabled and any
                    // other non-null type means it was disabled; a null type leaves the card state
                    // unchanged while the result is still passed on with RESULT_OK.
                    String type = data.getStringExtra("type");
                    if(type != null) {
                        if(type.equalsIgnoreCase("fromunblokir")){
                            message = "Kartu berhasil di-enable";
                            GeneralHelper.showGreenSnackbar(findViewById(R.id.content), message);
                            cardDisabled = false;
                        }else{
                            message = "Kartu berhasil di-disable";
                            GeneralHelper.showGreenSnackbar(findViewById(R.id.content), message);
                            cardDisabled = true;
                        }
                        setCardActive(cardDisabled);
                    }
                    setResult(Activity.RESULT_OK, data);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The submit case only asks for confirmation; the actual request happens in onConfirm.
        switch (view.getId()) {
            case R.id.btnSubmit:
                DefaultConfirmDialog confirmDialog = new DefaultConfirmDialog(InfoRekeningActivity.this, GeneralHelper.getStringSafe(R.string.title_setdefault), GeneralHelper.getStringSafe(R.string.desc_setdefault));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(confirmDialog, null);
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved, at the cost of it not being restored.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.ll_nama_alias:
                EditAlliasActivity.launch(this, namaAlias, rekeningId,
                        GeneralHelper.getStringSafe(R.string.url_update_alias));
                break;
            case R.id.ll_status_kartu:
                // The card screen receives the current active flag, account id, card number and
                // the status text currently shown.
                BlokirKartuActivity.launch(this, kartuActive, rekeningId,
                        noKartu, tvStatusKartu.getText().toString());
                break;
            case R.id.ll_status_rekening:
                GeneralHelper.showBottomDialog(this, "comingsoon");
                break;
            case R.id.ll_ubah_pin:
                GeneralHelper.showBottomDialog(this, "comingsoon");
                break;
        }
    }

    // Loading placeholders shown until the card data arrives
    public void initSkeletons(){
        // Both handles are kept in fields so onCheckFailed and onCheckSuccess can act on them
        // when the card response arrives.
        cardSkeleton = Skeleton.bind(ivCard)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.skeleton_card)
                .show();

        detailSkeleton = Skeleton.bind(llDetail)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.skeleton_detail)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_rekening);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, GeneralHelper.getStringSafe(R.string.info_rekening));

        // initPresenter runs before the account fields are copied below, so it reads accountInfo
        // directly.
        initPresenter();
        if(accountInfo != null){
            nomorRekening = accountInfo.getAccountString();
            rekeningId = accountInfo.getAccount();
            defaultStatus = accountInfo.getDefault();
            namaRekening = accountInfo.getName();
            namaAlias = accountInfo.getAlias();
        }

        tvNomorRekening.setText(nomorRekening);
        tvNamaRekening.setText(namaRekening);
        if(namaAlias != null && !namaAlias.equalsIgnoreCase("")){
            tvNamaAlias.setText(namaAlias);
        }else{
            tvNamaAlias.setText(GeneralHelper.getStringSafe(R.string.hint_no_alias));
        }

        // The button starts disabled and is only enabled by a card-check reply for a non-default
        // account.
        disableSubmit();
        llNamaAlias.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        llStatusKartu.setOnClickListener(this);

        // Skeletons are shown last, over the already filled views, and stay until onCheckSuccess
        // or onCheckFailed hides them.
        initSkeletons();
    }

    /**
     * Called when the confirmation dialog is accepted; submits the account id kept in rekeningId.
     */
    @Override
    public void onConfirm(){
        presenter.submitOtp(rekeningId);
    }
}
