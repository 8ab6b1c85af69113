package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

/**
 * Intro screen of the digital-saving document step. It sets its own layout and toolbar title, and
 * sends a submit click on to RegTtrFotoDSActivity. Pressing back starts the non-IB dashboard as a
 * new task before the default back handling.
 */
public class RegDocDSActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tb_regis_doc)
    Toolbar toolbar;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    public static void open(Activity activity) {
        Intent i = new Intent(activity, RegDocDSActivity.class);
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

        if (id == R.id.btnSubmit)
            RegTtrFotoDSActivity.start(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the required views would not be
        // found.
        setContentView(R.layout.activity_reg_doc_ds);
        ButterKnife.bind(this);
        // The toolbar title can be set only after binding, since toolbar is null before it.
        GeneralHelper.setToolbarTitle(this, toolbar, GeneralHelper.getStringSafe(R.string.toolbar_digital));

        btnSubmit.setOnClickListener(this);
    }



}
