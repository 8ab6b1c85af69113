/*
 * Shows one account held in the static accountData: name, number, balance, currency, alias and
 * whether it is the default account. It also lets the user edit the alias, block or unblock the
 * card, and set the account as default. onCreateView binds the views and runs initPresenter, which
 * injects the presenter and asks it for card status. It then copies accountData into fields and
 * fills the views. The presenter calls back into showBlockedCard, showUnblockedCard and
 * onDefaultAccountSet. onActivityResult handles what the alias and card activities return, queuing
 * a message that onResume shows once.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.mvp.presenter.detail.DetailContract;
import id.co.pelsavio.brimo.mvp.view.detail.DetailData;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivity;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivity;

public class DetailFragment extends BaseFragment implements MenuConfig.MenuCallback, View.OnClickListener, DetailData {

    /**
     * Copies of accountData values, filled in onCreateView and later read by onClick and
     * onActivityResult.
     */
    private String accountNumber;
    private String accountName;
    private String balance;
    private String currencyCode;
    private String accountId;
    private int defaultStatus;
    private String alias;

    /**
     * Filled by DetailFragment$$ViewBinder during ButterKnife.bind and nulled by its unbind.
     */
    @Bind(R.id.nama_rekening)
    TextView namaRekening;
    @Bind(R.id.no_rekening)
    TextView noRekening;
    @Bind(R.id.total_saldo_ib)
    TextView saldo;
    @Bind(R.id.currency_detail)
    TextView currency;
    @Bind(R.id.tv_alias)
    TextView tvAlias;

    @Bind(R.id.btn_edit)
    Button button;
    @Bind(R.id.ll_blokir)
    LinearLayout llBlokir;
    @Bind(R.id.switch_default)
    Switch switchDefault;
    @Bind(R.id.tv_rek_utama)
    TextView tvRekUtama;
    @Bind(R.id.img_blokir)
    ImageView imgBlok;
    @Bind(R.id.tvBlok)
    TextView tvBlok;
    @Bind(R.id.img_card)
    ImageView imgCard;
    /**
     * Set by the injection in initPresenter; while it is null, no presenter calls are made there.
     */
    DetailContract<DetailData> presenter;

    /**
     * Static, so every instance shares it; initPresenter, onCreateView, the switch listener and
     * onClick all read it.
     */
    private static AccountListResponse2.AccountItem accountData;
    /**
     * Static as well; showBlockedCard and showUnblockedCard keep it current, and onClick passes it
     * to BlokirKartuActivity.
     */
    private static boolean cardBlocked = false;


    // Message shown once in a snackbar when the fragment resumes
    private String pendingMessage = "";
    @Override
    public void onResume() {
        super.onResume();
        // An empty string means there is nothing to show; resetting it to "" below makes each
        // message appear once.
        if(!pendingMessage.isEmpty()){
            // The snackbar is anchored to the activity's R.id.content view, and the duration given
            // here is replaced by 3000 ms below.
            TSnackbar snackbar = TSnackbar.make(getActivity().findViewById(R.id.content), pendingMessage , 0);

            if(snackbar.isShown())
                snackbar.dismiss();

            snackbar.setDuration(3000);

            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(getResources().getColor(R.color.green));
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            // The dimension resource is read in pixels, so the text size is set with
            // COMPLEX_UNIT_PX to avoid scaling it twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_default_error));
            snackbar.show();

            pendingMessage = "";
        }
    }

    @Override
    public void onMenuResult(int result, boolean isPositive, boolean isMenuPage, String token) {

    }

    protected void initPresenter() {
        getActivityComponent().inject(this);

        if(presenter != null){
            presenter.setView(this);
            presenter.start();

            // setView comes before start and the two URLs come before requestOtp, so the view and
            // endpoints are ready when the request goes out.
            presenter.setToken(GeneralHelper.getStringSafe(R.string.url_set_default_rekening));
            presenter.setOtpToken(GeneralHelper.getStringSafe(R.string.url_check_status_kartu));
            // accountData is read without a null check, so it must be set before onCreateView
            // whenever a presenter is injected.
            presenter.requestOtp(accountData.getAccount());
        }
    }

    @Override
    public void onOtherMenuSelected() {

    }

    @Override
    public void onMenuNavigate(String menuCode, MenuConfig.MenuCallback callback) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        ButterKnife.bind(this, rootView);
        initPresenter();

        // When accountData is null the fields keep their current values: null strings and a
        // defaultStatus of 0 on a fresh instance.
        if(accountData != null){
            accountNumber = accountData.getAccountString();
            accountId = accountData.getAccount();
            accountName = accountData.getName();
            balance = accountData.getDetail().getBalanceString();
            currencyCode= accountData.getDetail().getCurrency();
            defaultStatus = accountData.getDefault();
            alias = accountData.getAlias();
        }
        // An empty alias is shown as "-"; otherwise the alias is shown as it is.
        if(alias.equalsIgnoreCase("")){
            tvAlias.setText("-");
        }else{
            tvAlias.setText(alias);
        }
        namaRekening.setText(accountName);
        noRekening.setText(accountNumber);
        saldo.setText(balance);
        // Only a defaultStatus of 1 locks the switch as the default; any other value leaves it
        // unchecked and clickable.
        if(defaultStatus == 1) {
        showDefaultAccount();
        }else{
            switchDefault.setChecked(false);
            switchDefault.setClickable(true);
            switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Any change of checked state submits, and the new value b is not used.
                    presenter.submitOtp(accountData.getAccount());
                }
            });
        }
        currency.setText(currencyCode);

        button.setOnClickListener(this);
        llBlokir.setOnClickListener(this);

        return rootView;
    }


    /**
     * Checks, dims and locks the switch, so the default account cannot be switched off from here.
     */
    public void showDefaultAccount() {
        switchDefault.setChecked(true);
        switchDefault.setAlpha((float)0.3);
        switchDefault.setClickable(false);
        tvRekUtama.setText("Rekening Utama");
    }

    @Override
    public void showBlockedCard() {
        // Blocked state: block icon, card image at full opacity, switch dimmed and locked, then
        // the loading indicator is hidden.
        imgBlok.setImageResource(R.drawable.ic_block);
        tvBlok.setText(GeneralHelper.getStringSafe(R.string.blokir_kartu));
        switchDefault.setAlpha((float)0.3);
        switchDefault.setClickable(false);
        imgCard.setAlpha((float)1);
        cardBlocked = true;
        hideLoading();
    }

    @Override
    public void showUnblockedCard() {
        // Unblocked state: unblock icon, card image at half opacity, switch dimmed and locked as
        // in the blocked state.
        imgBlok.setImageResource(R.drawable.ic_unblock);
        tvBlok.setText(GeneralHelper.getStringSafe(R.string.buka_blokir_kartu));
        imgCard.setAlpha((float)0.5);
        switchDefault.setAlpha((float)0.3);
        switchDefault.setClickable(false);
        cardBlocked = false;
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no Intent is ignored, even when it is RESULT_OK.
        if (data == null) return;

        switch (requestCode) {
            // Result of editing the alias
            case 102:
                // On success the new alias updates both the field and the view, and data is handed
                // on as the hosting activity's result.
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("alias");
                    String idAccount = data.getStringExtra("position");
                    pendingMessage = "Nama Alias berhasil diubah";
                    getActivity().setResult(Activity.RESULT_OK, data);
                    alias = result;
                    tvAlias.setText(result);
                }
                return;
            // Result of blocking or unblocking the card
            case 111 :
                if (resultCode == Activity.RESULT_OK) {
                    pendingMessage = data.getStringExtra("value");
                    String data_type = data.getStringExtra("type");
                    if(data_type != null){
                        // A "fromblokir" type, in any case, shows the card unblocked and any other
                        // non-null type shows it blocked. A null type leaves the card view
                        // unchanged, but the message is still queued.
                        if(data_type.equalsIgnoreCase("fromblokir")){
                            showUnblockedCard();
                        }
                        else{
                            showBlockedCard();
                        }
                    }
                    getActivity().setResult(Activity.RESULT_OK, data);
                }
                return;
            default:
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Handles the two views registered in onCreateView: the edit button and the block row.
        switch (view.getId()) {
            case R.id.btn_edit:
                EditAlliasActivity.launch(getActivity(),alias, accountId,
                        GeneralHelper.getStringSafe(R.string.url_update_alias));
                break;
            case R.id.ll_blokir:
                // cardBlocked tells BlokirKartuActivity the current state, and its result comes
                // back to this fragment as request code 111.
                BlokirKartuActivity.launch(getActivity(),cardBlocked, accountId, accountData.getCardNumber(), accountName);
                break;
        }
    }

    @Override
    public void onDefaultAccountSet() {
        showDefaultAccount();
    }
}
