/*
 * Binds the success title, its description text and the submit button of the verification success
 * screen after the base class binds its own views, and sets all three fields to null on unbind.
 * Each lookup is required, so a layout missing any of these IDs makes binding fail instead of
 * leaving a field null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegSuccessVerifikasiDSActivity$$ViewBinder<T extends RegSuccessVerifikasiDSActivity>
    extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'");
    target.tvSuccess = finder.castView(view, R.id.tv_success, "field 'tvSuccess'");
    view = finder.findRequiredView(source, R.id.tv_desc_success, "field 'tvDescSuccess'");
    target.tvDescSuccess = finder.castView(view, R.id.tv_desc_success, "field 'tvDescSuccess'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvSuccess = null;
    target.tvDescSuccess = null;
    target.btnSubmit = null;
  }
}
