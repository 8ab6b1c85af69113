package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

/**
 * Shows a verification-failure message whose title and description come from open() as Intent
 * extras. onCreate inflates the layout, binds the views, sets the toolbar title and copies both
 * extras into the text views. The submit button and the back key both start the non-IB dashboard
 * as a new task. Only back also runs the default back handling.
 */
public class RegFailedVerifikasiDSActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_desc)
    TextView tvDesc;

    /**
     * open() sends the texts as these Intent extras, which onCreate reads, so they survive process
     * recreation.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_DESCRIPTION = "extra_description";

    public static void open(Activity activity, String title, String desc) {
        Intent i = new Intent(activity, RegFailedVerifikasiDSActivity.class);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_DESCRIPTION, desc);
        activity.startActivity(i);
    }

    /**
     * Override back pressed action to dashboard activity
     */
    @Override
    public void onBackPressed() {
        // The dashboard launch comes before super.onBackPressed, which then finishes this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSubmit) {
            // Unlike back, this path does not finish the activity itself.
            DashboardNonIBActivity.startNewTask(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_failed_verifikasi_ds);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, GeneralHelper.getStringSafe(R.string.toolbar_digital));
        // If the activity is started without these extras, getStringExtra returns null and the
        // text view shows empty text.
        tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        tvDesc.setText(getIntent().getStringExtra(EXTRA_DESCRIPTION));
        btnSubmit.setOnClickListener(this);

    }


}
