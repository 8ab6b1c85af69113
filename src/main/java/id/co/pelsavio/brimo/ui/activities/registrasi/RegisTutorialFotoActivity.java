/*
 * Shows the photo tutorial and, on submit, opens RegisKameraKtpActivity. It is itself started for
 * a result with request code 201. Its result handler passes an OK result and its data back to this
 * screen's caller, then closes this screen.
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
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisTutorialFotoActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tb_regis_2)
    Toolbar toolbar;

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, RegisTutorialFotoActivity.class);
        // The caller receives, under request code 201, whatever result this screen later sets.
        activity.startActivityForResult(intent, 201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a result with request code 201, RESULT_OK forwards the returned data to this
        // screen's caller and finishes. Any other result code only sets RESULT_CANCELED and leaves
        // the screen open.
        if(requestCode == 201) {
            if(resultCode == (Activity.RESULT_OK)) {
                   setResult(Activity.RESULT_OK, data);
                   finish();
            } else{
                setResult(Activity.RESULT_CANCELED);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis_tutorial_foto);
        // Binding follows setContentView so the toolbar and button exist when they are looked up.
        // The toolbar title is then set on the bound toolbar.
        ButterKnife.bind(this);
        GeneralHelper.setToolbar(this, toolbar, GeneralHelper.getStringSafe(R.string.toolbar_regis));
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSubmit:
                RegisKameraKtpActivity.launch(this);
                break;
            default:
                break;
        }
    }
}
