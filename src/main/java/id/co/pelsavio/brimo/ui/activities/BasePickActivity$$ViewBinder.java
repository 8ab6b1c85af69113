/*
 * Copies the tbPick toolbar into BasePickActivity's mToolbar for ButterKnife and clears it on
 * unbind. The type bound T extends BasePickActivity lets subclasses reuse this binder.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BasePickActivity$$ViewBinder<T extends BasePickActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tbPick, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.tbPick, "field 'mToolbar'");
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
    }
}
