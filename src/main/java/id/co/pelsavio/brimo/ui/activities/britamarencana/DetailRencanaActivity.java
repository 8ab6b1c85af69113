/*
 * Shows a plan's detail screen, with a progress bar the user cannot change and three tappable
 * rows. onCreate inflates the layout, binds the views, sets the toolbar title and then calls
 * setupViews. setupViews fills the bar and makes this activity the click listener for the three
 * rows. onClick drops taps that come too soon after the last one. The ll_close row shows
 * CancelRencanaFragment, ll_cair starts PencairanRencanaActivity, and ll_ubah opens
 * HitungRencanaActivity with isFromDetail set to true.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.CancelRencanaFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class DetailRencanaActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.sb_rencana)
    SeekBar sbRencana;
    @Bind(R.id.ll_close)
    LinearLayout llClose;
    @Bind(R.id.ll_cair)
    LinearLayout llCair;
    @Bind(R.id.ll_ubah)
    LinearLayout llUbah;

    /**
     * Puts no extras on the intent; the screen takes nothing from its caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DetailRencanaActivity.class);
        activity.startActivity(intent);
    }

    public void setupViews(){
        // With the maximum ending at 100 and the progress at 80, the bar always shows 80 percent.
        sbRencana.setMax(0);
        sbRencana.setMax(100);
        sbRencana.setProgress(80);
        sbRencana.refreshDrawableState();

        // Consume all touches so the progress cannot be changed by the user
        sbRencana.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        llCair.setOnClickListener(this);
        llClose.setOnClickListener(this);
        llUbah.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000){
            return;
        }

        // lastActionTime is inherited and updated only for accepted taps. For example, a tap 400
        // ms after an accepted one gives 400 < 1000 and returns early, and it does not extend the
        // window.
        lastActionTime = SystemClock.elapsedRealtime();

        switch (v.getId()){
            case R.id.ll_close:
                CancelRencanaFragment cancelRencanaFragment = new CancelRencanaFragment();
                // Shown with an empty tag, so the tag gives no way to find this fragment again.
                cancelRencanaFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_cair:
                PencairanRencanaActivity.start(this);
                break;
            case R.id.ll_ubah:
                HitungRencanaActivity.open(this, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rencana);
        // Binding must come before setToolbarTitle and setupViews, because both read the bound
        // fields and would otherwise find null.
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Info Rekening");
        setupViews();
    }
}
