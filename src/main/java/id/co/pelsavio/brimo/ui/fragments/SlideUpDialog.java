/*
 * A blurred popup whose content slides up from below once it has been laid out and slides back
 * down when dismissed. The back key also dismisses it. It implements BaseView, but only
 * onRootedDevice does anything; the other callbacks are empty. That alert and getActivityComponent
 * both rely on the BaseActivity captured by the constructor.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kyleduo.blurpopupwindow.library.BlurPopupWindow;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.di.component.AppComponent;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class SlideUpDialog extends BlurPopupWindow implements BaseView
{
    private BaseActivity baseActivity;

    public SlideUpDialog(final Context context) 
    {
        super(context);
        // For any context that is not a BaseActivity, the field stays null, and getBaseActivity
        // and getActivityComponent then return null.
        if(context instanceof BaseActivity)
        {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    protected void onShow() 
    {
        super.onShow();

        // The content's height is only known after layout, so the slide waits for a global layout
        // pass instead of starting immediately.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() 
        {
            @Override
            public void onGlobalLayout() 
            {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                getContentView().setVisibility(View.VISIBLE);
                int height = getContentView().getMeasuredHeight();

                // Example: content measured at 600 px has translationY animated from 600 to 0 over
                // 200 ms, rising from just below its resting place into view.
                ObjectAnimator slide = ObjectAnimator.ofFloat(getContentView(), "translationY", height, 0);
                slide.setDuration(200);
                slide.start();
            }
        });
    }

    @Override
    protected ObjectAnimator createDismissAnimator() 
    {
        // Mirror of the entry slide, from 0 down to the height measured at dismiss time, also over
        // 200 ms.
        int height = getContentView().getMeasuredHeight();
        return ObjectAnimator.ofFloat(getContentView(), "translationY", 0, height).setDuration(200);
    }

    @Override
    protected ObjectAnimator createShowAnimator() 
    {
        // Returns null; the entry motion is started from onShow instead.
        return null;
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void onErrorMessage(String message) 
    {

    }

    @Override
    public void onRootedDevice() 
    {
        // The alert is built on the captured activity and cannot be cancelled. Close finishes that
        // activity.
        new AlertDialog.Builder(baseActivity)
            .setTitle("Peringatan")
            .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi BRImo karena perangkat Anda terindikasi telah di-root")
            .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    baseActivity.finish();
                }
            })
            .setIcon(R.drawable.ic_close_black_24dp)
            .setCancelable(false)
            .show();
    }

    @Override
    public void onRedirectToFastMenu(String message) 
    {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        // Back is consumed (returns true) and handed to dismiss instead of the default handling. Other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public AppComponent getActivityComponent()
    {
        if (baseActivity != null)
        {
            return baseActivity.getActivityComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity()
    {
        return baseActivity;
    }
}
