/*
 * Looks up the four views of the exchange-rate screen by resource id and stores them in the target
 * activity's fields on bind, then clears the same four fields on unbind so the activity no longer
 * refers to them.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InfoKursActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.InfoKursActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent from the
        // layout, and castView casts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.rv_kurs, "field 'rvKurs'");
        target.rvKurs = finder.castView(view, R.id.rv_kurs, "field 'rvKurs'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.info_lengkap, "field 'infoLengkap'");
        target.infoLengkap = finder.castView(view, R.id.info_lengkap, "field 'infoLengkap'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.rvKurs = null;
        target.tvUpdate = null;
        target.infoLengkap = null;
        target.toolbar = null;
    }
}
