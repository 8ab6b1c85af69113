/*
 * Binds the registration failure screen's views for ButterKnife: bind looks up the error
 * description, the error title and the submit button by id and casts each into its field, failing
 * on an id absent from the layout, and unbind sets all three fields back to null so the activity
 * no longer holds them.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RegisFailedActivity$$ViewBinder<T extends RegisFailedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_error_desc, "field 'tvError'");
    target.tvError = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_error_desc, "field 'tvError'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.title_reg_error, "field 'titleError'");
    target.titleError = finder.castView(view, id.co.pelsavio.brimo.R.id.title_reg_error, "field 'titleError'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.tvError = null;
    target.titleError = null;
    target.btnSubmit = null;
  }
}
