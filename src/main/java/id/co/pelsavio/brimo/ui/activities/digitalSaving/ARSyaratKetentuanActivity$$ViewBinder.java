/*
 * Binds ARSyaratKetentuanActivity's seven annotated views: five checkboxes, the submit button and
 * the link text. The parent binder fills the base fields first. unbind has the parent clear its
 * fields and then sets these seven fields to null. Each lookup throws if the id is missing from
 * the layout or the view cannot be cast to the field's type.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ARSyaratKetentuanActivity$$ViewBinder<T extends ARSyaratKetentuanActivity>
        extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.cb_syarat1, "field 'cbSyarat1'");
        target.cbSyarat1 = finder.castView(view, R.id.cb_syarat1, "field 'cbSyarat1'");
        view = finder.findRequiredView(source, R.id.cb_syarat2, "field 'cbSyarat2'");
        target.cbSyarat2 = finder.castView(view, R.id.cb_syarat2, "field 'cbSyarat2'");
        view = finder.findRequiredView(source, R.id.cb_syarat3, "field 'cbSyarat3'");
        target.cbSyarat3 = finder.castView(view, R.id.cb_syarat3, "field 'cbSyarat3'");
        view = finder.findRequiredView(source, R.id.cb_syarat4, "field 'cbSyarat4'");
        target.cbSyarat4 = finder.castView(view, R.id.cb_syarat4, "field 'cbSyarat4'");
        view = finder.findRequiredView(source, R.id.cb_syarat5, "field 'cbSyarat5'");
        target.cbSyarat5 = finder.castView(view, R.id.cb_syarat5, "field 'cbSyarat5'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink'");
        target.tvLink = finder.castView(view, R.id.tv_link, "field 'tvLink'");
    }

    @Override
    public void unbind(T target) {
        // After this, the checkbox and button fields read null, so code that touches them after
        // unbind gets null.
        super.unbind(target);

        target.cbSyarat1 = null;
        target.cbSyarat2 = null;
        target.cbSyarat3 = null;
        target.cbSyarat4 = null;
        target.cbSyarat5 = null;
        target.btnSubmit = null;
        target.tvLink = null;
    }
}
