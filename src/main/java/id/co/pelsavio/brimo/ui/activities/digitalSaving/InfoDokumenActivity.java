/*
 * Shows the progress of a digital savings registration as four tick boxes and lets the user resume
 * it with one button. attachPresenter injects the presenter, hands it this screen as its view,
 * asks it to load the document step and the selected step, then starts it. The string values
 * arrive through setDocumentStep and setSelectedStep. documentStep decides which boxes are ticked
 * and the button text. selectedStep decides which registration screen onClick opens. onDestroy
 * stops the presenter.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.ViewPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.SavingInfoView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class InfoDokumenActivity extends BaseCheckPointActivity implements SavingInfoView, View.OnClickListener
{
    /**
     * Filled by getAppComponent().inject(this) in attachPresenter; if it stays null, no step is
     * loaded and both steps keep their default of 0.
     */
    ViewPresenter<SavingInfoView> presenter;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.img_cb_dokumen)
    ImageView imgCbDokumen;

    @Bind(R.id.img_cb_verifikasi)
    ImageView imgCbVerifikasi;

    @Bind(R.id.img_cb_setoran)
    ImageView imgCbSetoran;

    @Bind(R.id.img_cb_akun)
    ImageView imgCbAkun;

    /**
     * Number of finished checklist stages; only 1 to 4 change the screen, and it starts at 0.
     */
    private int documentStep;
    /**
     * Index of the registration screen to reopen, 0 to 15 as mapped in onClick; until a non-empty
     * value arrives it is 0, which opens JenisTabunganActivity.
     */
    private int selectedStep;

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, InfoDokumenActivity.class);
        activity.startActivity(intent);
    }

    // Ticks every checklist item up to the current document step
    private void updateCheckboxes() {
        // Ticks are only switched on, never off, so a later smaller step leaves earlier ticks in
        // place. For example, 3 ticks dokumen, verifikasi and setoran and leaves akun as it was.
        switch (documentStep) {
            case 1:
                imgCbDokumen.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                break;
            case 2:
                imgCbDokumen.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                imgCbVerifikasi.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                break;
            case 3:
                imgCbDokumen.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                imgCbVerifikasi.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                imgCbSetoran.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                break;
            case 4:
                imgCbDokumen.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                imgCbVerifikasi.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                imgCbSetoran.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                imgCbAkun.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round_on));
                break;
            default:
                // Steps outside 1 to 4 return before the button text is set, so the button keeps
                // the text from its layout.
                return;
        }

        btnSubmit.setText(GeneralHelper.getStringSafe(R.string.button_lanjut_ds));
    }

    @Override
    protected void attachPresenter()
    {
        getAppComponent().inject(this);

        if (presenter != null)
        {
            // setView comes before the load and start calls so that any values they deliver can
            // reach this screen.
            presenter.setView(this);
            presenter.loadDocumentStep();
            presenter.loadSelectedStep();
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle()
    {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void setSelectedStep(String s) {
        // An empty string keeps the previous value; a non-numeric one makes parseInt throw
        // NumberFormatException. For example, "7" sets 7, and the button then opens
        // RegTtrNpwpDSActivity.
        if(!s.isEmpty()) {
            selectedStep = Integer.parseInt(s);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_info_dokumen;
    }

    @Override
    public void onBackPressed()
    {
        // Opens the dashboard as a new task first, then the default back handling closes this
        // screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnSubmit:
                // Resume registration at the saved step
                switch(selectedStep){
                    case 0:
                        JenisTabunganActivity.start(this);
                        break;
                    case 1:
                        RegDocDSActivity.open(this);
                        break;
                    case 2:
                        InputDataKtpDSActivity.launch(this);
                        break;
                    case 3:
                        RegOtpEmailDSActivity.launch(this, null, null, null);
                        break;
                    case 4:
                        RegTtrVideoDSActivity.start(this);
                        break;
                    case 5:
                        RegTtrSelfieDSActivity.start(this);
                        break;
                    case 6:
                        PreviewTandaTanganDSActivity.open(this);
                        break;
                    case 7:
                        RegTtrNpwpDSActivity.start(this);
                        break;
                    case 8:
                        RegDocARActivity.open(this);
                        break;
                    case 9:
                        ARDataTambahanActivity.launch(this);
                        break;
                    case 10:
                        RegProgressVerifikasiDSActivity.launch(this);
                        break;
                    case 11:
                        RegOtpSolsatoDSActivity.launch(this, null);
                        break;
                    case 12:
                        ARKonfirmasiActivity.launch(this);
                        break;
                    case 13:
                        ARSetoranAwalActivity.start(this, "Menunggu Pembayaran");
                        break;
                    case 14:
                       RegSuccessVerifikasiDSActivity.start(this,null);
                        break;
                    case 15:
                        RegSuccessBrimoActivity.start(this);
                        break;
                    // A selectedStep outside 0 to 15 makes the button do nothing.
                    default:
                    break;
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binding has to come after super.onCreate and before the listener is set, because
        // btnSubmit is null until it is bound.
        ButterKnife.bind(this);

        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy()
    {
        // Stops the presenter started in attachPresenter before the base class tears the activity
        // down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void setDocumentStep(String s) {
        if(!s.isEmpty()) {
            // Parses the step and redraws the ticks at once. Empty input skips both. For example,
            // "2" ticks dokumen and verifikasi and sets the button to the continue text.
            documentStep = Integer.parseInt(s);
            updateCheckboxes();
        }
    }
}
