/*
 * Video tutorial step of registration. It records checkpoint 5 on creation, shows terms text built
 * from HTML and gates the submit button on a checkbox. One click listener serves three views. The
 * checkbox switches submit between enabled at full opacity and disabled at 0.3 opacity, the terms
 * text opens a fixed legal web page through ACTION_VIEW, and submit opens PreviewVideoActivity
 * with no data. Back returns to the non-IB dashboard.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisTutorialVideoActivity extends BaseCheckPointActivity implements View.OnClickListener {
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Built with this at construction and used only in onCreate to store the checkpoint.
     */
    BrimoPrefRepository tracker = new BrimoPrefRepository(this);

    @Bind(R.id.tv_term_solsato)
    TextView tvTerm;

    @Bind(R.id.checkboxVideo)
    CheckBox checkboxVideo;

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, RegisTutorialVideoActivity.class);
        activity.startActivity(intent);
    }

    public void setupTermsText(){
        // Html.fromHtml turns the markup in the video_4 string into styled text. The click
        // listener is on the whole TextView, not on individual links inside it.
        tvTerm.setText(Html.fromHtml(GeneralHelper.getStringSafe(R.string.video_4)));
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regis_tutorial_video;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Checkpoint 5 is written after binding and before the listeners are attached, and it is
        // rewritten on every creation.
        tracker.setCheckpoint(5);
        btnSubmit.setOnClickListener(this);
        checkboxVideo.setOnClickListener(this);
        tvTerm.setOnClickListener(this);
        setupTermsText();
    }

    @Override
    public void onBackPressed() {
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSubmit:
                // Until the checkbox is first clicked, whether submit is enabled depends only on
                // the layout, because onCreate never runs the checkbox branch.
                PreviewVideoActivity.startWithoutData(this);
                break;
            case R.id.tv_term_solsato:
                Intent intentTerm = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ca.solsato.co.id/ca/legal"));
                startActivity(intentTerm);
                break;
            case R.id.checkboxVideo:
                // isChecked is read after the click has toggled the box, so it reflects the new
                // state. Checked enables submit at alpha 1.0, and unchecked disables it at 0.3.
                if(checkboxVideo.isChecked()){
                    btnSubmit.setAlpha(1.0f);
                    btnSubmit.setEnabled(true);
                } else{
                    btnSubmit.setAlpha(0.3f);
                    btnSubmit.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

}
