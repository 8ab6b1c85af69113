/*
 * Binds the username field and the submit button of the username screen into the activity after
 * the base class binds its own views, and nulls them on unbind. Both lookups are required, so a
 * layout missing either id fails during binding.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegBrimoUsernameActivity$$ViewBinder<T extends RegBrimoUsernameActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etUsername = null;
    target.btnSubmit = null;
  }
}
