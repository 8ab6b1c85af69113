/*
 * Binds the four views of the failed-verification screen: the submit button, the toolbar and the
 * title and description texts. Like the document screen's binder, it does not call a base binder.
 * Each lookup is required, so a layout missing any of these ids fails during binding. Unbind nulls
 * all four fields.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegFailedVerifikasiDSActivity$$ViewBinder<T extends RegFailedVerifikasiDSActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  @Override public void unbind(T target) {
    target.btnSubmit = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
