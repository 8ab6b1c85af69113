/*
 * Shows the identity-card photo instruction screen: onCreate sets the layout, binds the toolbar
 * and submit button, titles the toolbar, and registers the activity as the button's click
 * listener. Tapping submit is the only action and launches RegKameraKtpDSActivity.
 */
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
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegTtrFotoDSActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The caller is not finished, so it stays on the back stack under this screen.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegTtrFotoDSActivity.class);
        activity.startActivity(intent);
    }

    @Bind(R.id.tb_regis_prev_foto)
    Toolbar toolbar;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnSubmit) {
            RegKameraKtpDSActivity.launch(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_reg_ttr_foto_ds);
       // Binding must follow setContentView, because the views are looked up in that layout; the
       // toolbar must be bound before setToolbarTitle uses it.
       ButterKnife.bind(this);
       GeneralHelper.setToolbarTitle(this,toolbar, "Buka Rekening");
       btnSubmit.setOnClickListener(this);
    }
}
