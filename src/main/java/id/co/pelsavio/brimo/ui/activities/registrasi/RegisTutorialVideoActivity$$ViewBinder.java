/*
 * Binds the submit button, terms text and video checkbox of the video tutorial screen after the
 * base checkpoint binder binds its own fields. It clears the same three fields after the base
 * unbind. Each lookup is required, so a layout missing btnSubmit, tv_term_solsato or checkboxVideo
 * fails at bind time, with the field name in the description.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisTutorialVideoActivity$$ViewBinder<T extends RegisTutorialVideoActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_term_solsato, "field 'tvTerm'");
    target.tvTerm = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_term_solsato, "field 'tvTerm'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.checkboxVideo, "field 'checkboxVideo'");
    target.checkboxVideo = finder.castView(view, id.co.pelsavio.brimo.R.id.checkboxVideo, "field 'checkboxVideo'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.tvTerm = null;
    target.checkboxVideo = null;
  }
}
