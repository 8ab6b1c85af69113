/*
 * Shows the registration document screen. onCreate sets the layout, binds the views, sets the
 * toolbar title, asks for audio recording permission if it is not yet granted, and wires the
 * submit button. Pressing submit stores checkpoint 1 and opens the photo tutorial screen, while a
 * denied permission answer leads to a dialog.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisDokumenActivity extends BaseActivity implements BaseView, View.OnClickListener{

    @Bind(R.id.tb_regis_1) Toolbar toolbar;
    @Bind(R.id.btnSubmit) Button btnSubmit;

    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    /**
     * Requests only when the permission is missing, so calling it again after a grant does
     * nothing; 52 is the request code, which onRequestPermissionsResult does not check.
     */
    private void requestRecordAudioPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    52);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis_dokumen);
        ButterKnife.bind(this);

        GeneralHelper.setupToolbar(this, toolbar,
                GeneralHelper.getStringSafe(R.string.toolbar_regis));

        requestRecordAudioPermission();

        btnSubmit.setOnClickListener(this);
    }

    /**
     * Every request code is handled the same way: one denied entry is enough to show the dialog,
     * and when all are granted the follow-up call finds the permission held and requests nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result counts as granted
        boolean allGranted = true;

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (!allGranted) {
            showPermissionDeniedDialog(getString(R.string.notes_need_permission));
        } else {
            requestRecordAudioPermission();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button has a case; clicks on any other id do nothing.
        switch (v.getId()){
            case R.id.btnSubmit:
                prefRepository.setCheckpoint(1);
                RegisTutorialFotoActivity.launch(this);
                break;
        }
    }
}
