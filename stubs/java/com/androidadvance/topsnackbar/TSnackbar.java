// Stand-in for topsnackbar (com.androidadvance.topsnackbar.TSnackbar), which no registry serves: a snackbar
// shown at the top of the screen. It hands the work to Material's Snackbar (served) and moves its view to
// the top; getView() holds a TextView with id snackbar_text, as the app expects.
package com.androidadvance.topsnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public final class TSnackbar {

    /** Told when the snackbar is shown and when it goes away (with the reason, as Snackbar gives it). */
    public abstract static class Callback {
        public void onDismissed(TSnackbar snackbar, int event) {
        }

        public void onShown(TSnackbar snackbar) {
        }
    }

    private final Snackbar snackbar;
    private Snackbar.Callback bridge;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        View view = snackbar.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        view.setLayoutParams(params);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(Snackbar.make(view, text, duration));
    }

    public TSnackbar setActionTextColor(int color) {
        snackbar.setActionTextColor(color);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        snackbar.setDuration(duration);
        return this;
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    public boolean isShown() {
        return snackbar.isShown();
    }

    public TSnackbar setCallback(final Callback callback) {
        if (bridge != null) {
            snackbar.removeCallback(bridge);
            bridge = null;
        }
        if (callback != null) {
            bridge = new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    callback.onDismissed(TSnackbar.this, event);
                }

                @Override
                public void onShown(Snackbar sb) {
                    callback.onShown(TSnackbar.this);
                }
            };
            snackbar.addCallback(bridge);
        }
        return this;
    }
}
