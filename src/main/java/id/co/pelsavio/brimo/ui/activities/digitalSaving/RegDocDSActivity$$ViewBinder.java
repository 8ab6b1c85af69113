/*
 * Binds the toolbar and submit button of the digital-saving document screen. The binder does not
 * extend a base binder, so only these two fields are set and cleared. Both lookups are required,
 * so a layout missing either id fails during binding.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegDocDSActivity$$ViewBinder<T extends RegDocDSActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tb_regis_doc, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_regis_doc, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
  }
}
