/*
 * Binds the password screen's views into the activity's fields after the base class binds its own,
 * and nulls them again on unbind. The views are the password field, the confirmation field and the
 * submit button. Each lookup is required, so a layout without one of these ids fails during
 * binding. The description string names the field in that error.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegBrimoPasswordActivity$$ViewBinder<T extends RegBrimoPasswordActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that the inherited fields are in place before this screen's
    // own fields are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_konfirm, "field 'etPasswordKonfirm'");
    target.etPasswordKonfirm = finder.castView(view, R.id.et_password_konfirm, "field 'etPasswordKonfirm'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    // The parent clears its own fields before this class nulls the three it owns, mirroring the
    // order used in bind.
    super.unbind(target);

    target.etPassword = null;
    target.etPasswordKonfirm = null;
    target.btnSubmit = null;
  }
}
