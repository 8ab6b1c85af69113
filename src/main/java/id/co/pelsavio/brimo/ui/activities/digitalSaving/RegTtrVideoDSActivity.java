/*
 * Drives the video-recording instruction step of the digital saving flow. attachPresenter injects
 * a DocListPresenter and gives it two checkpoint receipts before starting it. onCreate renders an
 * HTML label, asks for microphone access if it is missing, and routes clicks on the submit button,
 * checkbox and label to onClick. The checkbox switches the submit button between enabled and
 * dimmed, the label opens a legal page in a viewer app, and submit opens the video preview; a
 * denied permission shows a dialog.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class RegTtrVideoDSActivity extends BaseCheckPointActivity implements CheckPointListener, View.OnClickListener {

    /**
     * Does not finish the caller, which stays below this screen on the back stack.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegTtrVideoDSActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Set by inject in attachPresenter; when it is null the two receipts are never sent, while the
     * rest of the screen still works.
     */
    DocListPresenter<CheckPointListener> presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.checkbox)
    CheckBox checkbox;

    @Bind(R.id.tv_check)
    TextView tvCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_ttr_video_ds;
    }

    /**
     * Requests RECORD_AUDIO only when ContextCompat.checkSelfPermission does not return PERMISSION_GRANTED. The value 52 is
     * the request code that comes back in onRequestPermissionsResult.
     */
    private void requestAudioPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 52);
        }
    }

    /**
     * Returns a fresh list each call, in a fixed order: the check_dokumen_ds receipt with 0 first,
     * then the check_point_class_ds receipt with 4. The presenter receives them in that order.
     */
    private List<Receipt> buildCheckPoints() {
        List<Receipt> listReceipt = new ArrayList<>();
        Receipt receipt = new Receipt("check_point_class_ds",String.valueOf(4),"digital_saving","InfoDokumenActivity", "");
        Receipt receiptPrev = new Receipt("check_dokumen_ds",String.valueOf(0),"digital_saving","InfoDokumenActivity", "");

        listReceipt.add(receiptPrev);
        listReceipt.add(receipt);

        return listReceipt;
    }
    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            // This screen passes a list through setCheckPoints, while the selfie and NPWP screens
            // set one receipt with setCheckPoint.
            presenter.setCheckPoints(buildCheckPoints());
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        String underline = GeneralHelper.getStringSafe(R.string.video_4);
        // Html.fromHtml turns the markup in the string resource into styled text, which is how the
        // label gets its underline.
        tvCheck.setText(Html.fromHtml(underline));
        // This runs on every onCreate, but requestAudioPermission only shows a prompt while
        // RECORD_AUDIO is still not granted.
        requestAudioPermission();
        btnSubmit.setOnClickListener(this);
        checkbox.setOnClickListener(this);
        // All three views share this activity as listener, and onClick tells them apart by id.
        tvCheck.setOnClickListener(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result reaching this method is handled the same way, whatever its requestCode.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // true when every result is granted or the request returned no results
        boolean allGranted = true;
        // Examples: {GRANTED} keeps true; {GRANTED, DENIED} stops at index 1 with false; {} skips
        // the loop and stays true, so requestAudioPermission runs again and prompts once more if
        // access is still missing.
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (!allGranted) {
            // Any denial leads to the permission dialog, with no retry made from here.
            showPermissionDeniedDialog(getString(R.string.notes_need_permission));
        } else {
            // After a real grant, checkSelfPermission reports PERMISSION_GRANTED, so this call
            // asks for nothing.
            requestAudioPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the dashboard in a new task before this screen is finished.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onCheckPointSkipped() {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onClick(View v) {
        int idView = v.getId();

        // The three checks are separate ifs, but they compare against distinct ids, so at most one
        // branch runs per click.
        if (idView == R.id.btnSubmit) {
            PreviewVideoDSActivity.open(this);
        }

        if (idView == R.id.checkbox) {

            // The checkbox has already toggled when onClick runs, so this reads the new state:
            // checked gives enabled with alpha 1, unchecked gives disabled with alpha 0.3.
            if (checkbox.isChecked()) {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1f);
            } else {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(.3f);
            }
        }

        if (idView == R.id.tv_check) {

            // The fixed legal page address is handed to whichever app handles ACTION_VIEW for it.
            Uri uri = Uri.parse("https://ca.solsato.co.id/ca/legal");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }
}
