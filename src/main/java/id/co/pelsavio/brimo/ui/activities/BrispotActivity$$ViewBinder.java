/*
 * Binds BrispotActivity's toolbar and submit button to views found by id, failing if either is
 * missing. unbind nulls both fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BrispotActivity$$ViewBinder<T extends BrispotActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.btnSubmit = null;
    }
}
