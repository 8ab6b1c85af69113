/*
 * Binds the verification progress bar and percentage text into the progress screen after the base
 * binder runs, and nulls both fields on unbind after the base unbind.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisProgressVerifikasi$$ViewBinder<T extends RegisProgressVerifikasi> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a missing id fails here, reporting the quoted field name instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.progress_bar_verifikasi, "field 'pbVerifikasi'");
    target.pbVerifikasi = finder.castView(view, R.id.progress_bar_verifikasi, "field 'pbVerifikasi'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pbVerifikasi = null;
    target.tvProgress = null;
  }
}
