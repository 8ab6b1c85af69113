/*
 * Binds six views of the partial-withdrawal screen to the activity's fields by resource id: the
 * toolbar, submit button, amount field, error text, error layout and balance label. unbind nulls
 * the same six.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PencairanRencanaActivity$$ViewBinder<T extends PencairanRencanaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The id edNominal feeds the field etNominalEdit, and tv_error, layout_error and tv_saldo also
    // differ from their field names. A rename must touch both the id and the quoted string in each
    // pair.
    view = finder.findRequiredView(source, R.id.edNominal, "field 'etNominalEdit'");
    target.etNominalEdit = finder.castView(view, R.id.edNominal, "field 'etNominalEdit'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
    target.layoutError = finder.castView(view, R.id.layout_error, "field 'layoutError'");
    view = finder.findRequiredView(source, R.id.tv_saldo, "field 'tvSaldo'");
    target.tvSaldo = finder.castView(view, R.id.tv_saldo, "field 'tvSaldo'");
  }

  /**
   * Clears each field that bind set, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
    target.etNominalEdit = null;
    target.tvError = null;
    target.layoutError = null;
    target.tvSaldo = null;
  }
}
