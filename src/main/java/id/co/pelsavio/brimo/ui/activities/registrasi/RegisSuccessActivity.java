/*
 * Final registration screen. Its button clears the stored checkpoint, tells the presenter the
 * registrasi_brimo flow is finished and opens LoginActivity. The presenter is attached explicitly
 * in onCreate after the ButterKnife binding. It is given this listener and started before
 * checkpoint 14 is set. Back goes to the non-IB dashboard instead.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class RegisSuccessActivity extends BaseCheckPointActivity implements CheckPointListener {
    /**
     * Created with this during construction, before onCreate has run. It is used only from the
     * button click.
     */
    BrimoPrefRepository tracker = new BrimoPrefRepository(this);
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    SuccessPresenter<CheckPointListener> presenter;

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regis_success;
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.setCheckpoint(14);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The click handler below calls presenter without a null check, so it depends on this
        // injection having set it.
        attachPresenter();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.clearCheckpoint();
                presenter.finishFunction("registrasi_brimo");
                Intent intent = new Intent(RegisSuccessActivity.this, LoginActivity.class);
                // LoginActivity is started without finishing this screen.
                startActivity(intent);
            }
        });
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
}
