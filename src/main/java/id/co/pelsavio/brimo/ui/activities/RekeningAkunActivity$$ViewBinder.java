/*
 * Binds the toolbar and the RecyclerView of the account list screen by resource id, and
 * ButterKnife fails if either is absent or of the wrong type. unbind sets both fields back to
 * null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class RekeningAkunActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.toolbar, "field 'toolbar'"), id.co.pelsavio.brimo.R.id.toolbar, "field 'toolbar'");
        target.recyclerView = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rv_rekening, "field 'recyclerView'"), id.co.pelsavio.brimo.R.id.rv_rekening, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.recyclerView = null;
    }
}
