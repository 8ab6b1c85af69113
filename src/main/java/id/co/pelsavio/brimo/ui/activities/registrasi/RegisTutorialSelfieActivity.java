/*
 * Selfie tutorial step of registration. On creation it records checkpoint 6 and sets the
 * registration toolbar title, and its submit button opens RegisSelfieActivity. Back leaves the
 * flow and goes to the non-IB dashboard.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisTutorialSelfieActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tb_regis)
    Toolbar toolbar;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Built with this at construction. It is first used in onCreate, after super.onCreate, to
     * store the checkpoint.
     */
    BrimoPrefRepository tracker = new BrimoPrefRepository(this);

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, RegisTutorialSelfieActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_regis_tutorial_selfie);
        ButterKnife.bind(this);
        // Checkpoint 6 is written every time the screen is created, including when it is
        // recreated.
        tracker.setCheckpoint(6);
        GeneralHelper.setToolbar(this, toolbar, GeneralHelper.getStringSafe(R.string.toolbar_regis));
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSubmit:
                RegisSelfieActivity.launch(this);
                break;
            default:
                break;
        }
    }
}
