/*
 * Copies each view that PilihRekeningActivity needs from the inflated layout into the matching
 * field of the activity, and clears those fields again. bind looks up each id with
 * findRequiredView and casts the result to the field's declared type. unbind sets the same six
 * fields to null, so the activity no longer holds the views. bind has to run before the activity
 * touches any of these fields.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihRekeningActivity$$ViewBinder<T extends PilihRekeningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the target field, so any error for a missing or wrongly typed view points
    // at that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.image_rekening, "field 'imageRekening'");
    target.imageRekening = finder.castView(view, R.id.image_rekening, "field 'imageRekening'");
    view = finder.findRequiredView(source, R.id.text_rekening, "field 'textRekening'");
    target.textRekening = finder.castView(view, R.id.text_rekening, "field 'textRekening'");
    view = finder.findRequiredView(source, R.id.tab_detail_rekening, "field 'tabDetailRekening'");
    target.tabDetailRekening = finder.castView(view, R.id.tab_detail_rekening, "field 'tabDetailRekening'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * This must clear exactly the fields that bind sets, or views would stay referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imageRekening = null;
    target.textRekening = null;
    target.tabDetailRekening = null;
    target.viewpager = null;
    target.btnSubmit = null;
  }
}
