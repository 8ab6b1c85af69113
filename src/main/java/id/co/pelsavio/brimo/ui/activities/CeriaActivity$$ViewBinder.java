/*
 * Binds the three view fields of CeriaActivity to views in its layout by id, and clears them again
 * on unbind. Each lookup is a required one, so a layout missing one of these ids fails during bind
 * instead of leaving a null field.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

import im.delight.android.webview.AdvancedWebView;

public class CeriaActivity$$ViewBinder<T extends CeriaActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_syarat, "field 'toolbar'"), R.id.tb_syarat, "field 'toolbar'");
        target.mWebView = (AdvancedWebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
        target.ivClose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views once the target is
        // unbound.
        target.toolbar = null;
        target.mWebView = null;
        target.ivClose = null;
    }
}
