/*
 * Activity that inflates activity_pick, binds its tbPick toolbar, and lets subclasses set the
 * toolbar title through GeneralHelper.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class BasePickActivity extends BaseActivity {
    @Bind(R.id.tbPick)
    protected Toolbar mToolbar;

    /**
     * mToolbar stays null until onCreate has bound the views, so subclasses must call this after
     * super.onCreate.
     */
    protected void setToolbarTitle(String title){
        GeneralHelper.setToolbarTitle(this, mToolbar, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        ButterKnife.bind(this);
    }
}
