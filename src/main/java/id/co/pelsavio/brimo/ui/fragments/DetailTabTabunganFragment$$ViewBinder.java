/*
 * Attaches the wv_tabungan WebView of a DetailTabTabunganFragment layout to the fragment's webView
 * field in bind, failing if that id is absent or is not a WebView. unbind sets the field to null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailTabTabunganFragment$$ViewBinder<T extends DetailTabTabunganFragment> implements ButterKnife.ViewBinder<T> {
    public DetailTabTabunganFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_tabungan, "field 'webView'"), R.id.wv_tabungan, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
