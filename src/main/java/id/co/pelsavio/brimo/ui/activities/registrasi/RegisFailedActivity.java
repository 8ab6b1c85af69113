/*
 * Shows why registration failed and sends the user back to the non-IB dashboard. Callers start it
 * through launchWithMessage, which packs the title and description into the Intent; onCreate
 * stores checkpoint 10 and puts those two texts into the TextViews. Both the button and the back
 * key open the dashboard in a new task.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class RegisFailedActivity extends BaseActivity implements View.OnClickListener {

    @Bind(id.co.pelsavio.brimo.R.id.btnSubmit) Button btnSubmit;
    @Bind(id.co.pelsavio.brimo.R.id.tv_error_desc) TextView tvError;
    @Bind(id.co.pelsavio.brimo.R.id.title_reg_error) TextView titleError;
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    /**
     * launchWithMessage sends the texts as these Intent extras, which onCreate reads, so they
     * survive a new process.
     */
    private static final String EXTRA_ERROR_TITLE = "errorTitle";
    private static final String EXTRA_ERROR_DESC = "errorDesc";

    /**
     * Either string may be null; onCreate then sets null text, which a TextView shows as empty.
     */
    public static void launchWithMessage(Activity activity, String errorTitle, String errorMessage){
        Intent intent = new Intent(activity, RegisFailedActivity.class);
        intent.putExtra(EXTRA_ERROR_TITLE, errorTitle);
        intent.putExtra(EXTRA_ERROR_DESC, errorMessage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(id.co.pelsavio.brimo.R.layout.activity_regis_failed);
        ButterKnife.bind(this);

        // Runs on each creation, including recreation after a configuration change.
        prefRepository.setCheckpoint(10);

        btnSubmit.setOnClickListener(this);
        titleError.setText(getIntent().getStringExtra(EXTRA_ERROR_TITLE));
        tvError.setText(getIntent().getStringExtra(EXTRA_ERROR_DESC));
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard first, then lets the default back handling run.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Unlike the back key, the click does not finish this activity here.
        DashboardNonIBActivity.startNewTask(this);
    }
}
