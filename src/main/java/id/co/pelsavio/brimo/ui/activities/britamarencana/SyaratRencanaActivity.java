/*
 * Terms screen where four checkboxes must all be ticked before the submit button is usable.
 * onCreate binds the views, routes their clicks to onClick, and colors the status bar on newer
 * Android versions. Each checkbox click calls updateSubmitButton, which recomputes the button
 * state from all four boxes. The document text opens a web page. Submit shows a PinFragment, and
 * the activity implements PinFragment.PinListener, whose callbacks are onForgotPin and
 * onPinSubmitted.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class SyaratRencanaActivity extends BaseActivity implements View.OnClickListener, PinFragment.PinListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.checkbox1)
    CheckBox checkbox1;

    @Bind(R.id.checkbox2)
    CheckBox checkbox2;

    @Bind(R.id.checkbox3)
    CheckBox checkbox3;

    @Bind(R.id.checkbox4)
    CheckBox checkbox4;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tvdokumensyarat)
    TextView tvDokumenSyarat;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SyaratRencanaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syarat_rencana);
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Syarat & Ketentuan");

        checkbox1.setOnClickListener(this);
        checkbox2.setOnClickListener(this);
        checkbox3.setOnClickListener(this);
        checkbox4.setOnClickListener(this);
        tvDokumenSyarat.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // The version check is needed because setStatusBarColor exists only from API 21. The color
        // takes effect only with system bar backgrounds drawn and the translucent status flag
        // cleared.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }
    }

    /**
     * Rechecks all four boxes on every call instead of tracking a count. For example, three boxes
     * ticked gives a disabled button at alpha 0.3. Until a checkbox is clicked, the button keeps
     * whatever state the layout gives it.
     */
    public void updateSubmitButton() {
        if (checkbox1.isChecked() &&
                checkbox2.isChecked() &&
                checkbox3.isChecked() &&
                checkbox4.isChecked()
        ) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.checkbox1 || id == R.id.checkbox2 || id == R.id.checkbox3 || id == R.id.checkbox4){
            updateSubmitButton();
        }else if(id == R.id.tvdokumensyarat){
            Uri uri = Uri.parse("https://ca.solsato.co.id/ca/legal");
            // ACTION_VIEW hands the page to whichever app handles web links. startActivity throws
            // ActivityNotFoundException if no such app is installed.
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }else if(id == R.id.btnSubmit){
            // Each tap creates and shows a new PinFragment, so repeated taps are not merged into
            // one.
            final PinFragment fragment = new PinFragment(this, SyaratRencanaActivity.this);
            fragment.show();
        }
    }

    @Override
    public void onForgotPin() {

    }

    @Override
    public void onPinSubmitted(String pin) {

    }
}
