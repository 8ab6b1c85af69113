/*
 * Base screen that, in onCreate, sets its layout, binds views, titles an optional toolbar and then
 * injects an AccountView presenter, which onDestroy stops. Subclasses supply the layout by
 * overriding getLayoutResId or getLayoutId, and the title by overriding getTitleText,
 * getToolbarTitle or toolbarTitle; each default delegates to the next.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.image.ImageHelper;

public abstract class BaseCheckPointActivity extends BaseActivity implements CheckPointListener {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    AccountView<CheckPointListener> presenter;

    /**
     * Set the title of toolbar
     *
     * @return Title of the toolbar view
     */
    protected String getTitleText() {
        return getToolbarTitle();
    }

    // the screens name the title and the layout in one of these ways
    protected String getToolbarTitle() {
        return toolbarTitle();
    }

    protected String toolbarTitle() {
        return null;
    }

    protected int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    protected ImageHelper imageHelper = new ImageHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);

        // The toolbar is bound as optional, so a layout without one skips the title step.
        if (toolbar != null) {
            GeneralHelper.setToolbarTitle(this, toolbar, getTitleText());
        }
        attachPresenter();
    }

    protected void attachPresenter() {
        getAppComponent().injectBaseCheckPointActivity(this);
    }


    @Override
    protected void onDestroy() {
        // attachPresenter must have set presenter by this point, because stop is called with no
        // null check.
        presenter.stop();
        super.onDestroy();
    }

}
