/*
 * Wires the image view, retake text and submit button of the image preview screen from the
 * inflated layout into the activity's fields, after the base class binds its own views, and clears
 * the same three fields on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class PreviewNpwpDSActivity$$ViewBinder<T extends PreviewNpwpDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout, so a layout lacking any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_npwp, "field 'imgNpwp'");
    target.imgNpwp = finder.castView(view, R.id.img_npwp, "field 'imgNpwp'");
    view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
    target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgNpwp = null;
    target.tvUlangi = null;
    target.btnSubmit = null;
  }
}
