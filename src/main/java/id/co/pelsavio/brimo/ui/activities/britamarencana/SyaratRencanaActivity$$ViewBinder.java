/*
 * Copies the views of the terms screen, a toolbar, a link text, four checkboxes and a submit
 * button, from the layout into the matching fields of SyaratRencanaActivity. bind looks up each id
 * with findRequiredView and casts it to the field's type, so a missing view fails at bind time
 * instead of later. unbind nulls the same seven fields, so any field added to bind must be cleared
 * here too.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class SyaratRencanaActivity$$ViewBinder<T extends SyaratRencanaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The layout id is all lower case, tvdokumensyarat, while the field is tvDokumenSyarat, so the
    // two must not be confused.
    view = finder.findRequiredView(source, R.id.tvdokumensyarat, "field 'tvDokumenSyarat'");
    target.tvDokumenSyarat = finder.castView(view, R.id.tvdokumensyarat, "field 'tvDokumenSyarat'");
    view = finder.findRequiredView(source, R.id.checkbox1, "field 'checkbox1'");
    target.checkbox1 = finder.castView(view, R.id.checkbox1, "field 'checkbox1'");
    view = finder.findRequiredView(source, R.id.checkbox2, "field 'checkbox2'");
    target.checkbox2 = finder.castView(view, R.id.checkbox2, "field 'checkbox2'");
    view = finder.findRequiredView(source, R.id.checkbox3, "field 'checkbox3'");
    target.checkbox3 = finder.castView(view, R.id.checkbox3, "field 'checkbox3'");
    view = finder.findRequiredView(source, R.id.checkbox4, "field 'checkbox4'");
    target.checkbox4 = finder.castView(view, R.id.checkbox4, "field 'checkbox4'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvDokumenSyarat = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.btnSubmit = null;
  }
}
