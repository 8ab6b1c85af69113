/*
 * Binds the retake text, submit button, video view and play button from the inflated layout into
 * the video preview activity after the base class's bindings, and sets all four fields back to
 * null on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class PreviewVideoDSActivity$$ViewBinder<T extends PreviewVideoDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description if that id is
   * absent, before castView converts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
    target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.vid, "field 'vid'");
    target.vid = finder.castView(view, R.id.vid, "field 'vid'");
    view = finder.findRequiredView(source, R.id.btn_play, "field 'btnPlay'");
    target.btnPlay = finder.castView(view, R.id.btn_play, "field 'btnPlay'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvUlangi = null;
    target.btnSubmit = null;
    target.vid = null;
    target.btnPlay = null;
  }
}
