/*
 * Binds the registration document screen's views for ButterKnife: bind looks up the toolbar and
 * the submit button by id and casts each into the activity's field, failing if either id is absent
 * from the layout, and unbind sets both fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

public class RegisDokumenActivity$$ViewBinder<T extends RegisDokumenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_regis_1, "field 'toolbar'");
    target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tb_regis_1, "field 'toolbar'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
  }
}
