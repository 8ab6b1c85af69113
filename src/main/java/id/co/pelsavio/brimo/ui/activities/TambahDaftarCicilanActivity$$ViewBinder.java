/*
 * Links the five view fields of TambahDaftarCicilanActivity to their layout views, and releases
 * them again. bind uses the ButterKnife finder to look up each required id, which fails when the
 * view is missing from the layout, and casts the view into the field of the matching type. unbind
 * nulls the same five fields, so the activity must be bound again before it uses them.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarCicilanActivity$$ViewBinder<T extends TambahDaftarCicilanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_input_cicilan, "field 'tbinput'");
    target.tbinput = finder.castView(view, R.id.tb_input_cicilan, "field 'tbinput'");
    view = finder.findRequiredView(source, R.id.etJenisCicilan, "field 'etJenisCicilan'");
    target.etJenisCicilan = finder.castView(view, R.id.etJenisCicilan, "field 'etJenisCicilan'");
    view = finder.findRequiredView(source, R.id.etNoPelanggan, "field 'etNoPelanggan'");
    target.etNoPelanggan = finder.castView(view, R.id.etNoPelanggan, "field 'etNoPelanggan'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.iv_cicilan, "field 'ivCicilan'");
    target.ivCicilan = finder.castView(view, R.id.iv_cicilan, "field 'ivCicilan'");
  }

  @Override
  public void unbind(T target) {
    target.tbinput = null;
    target.etJenisCicilan = null;
    target.etNoPelanggan = null;
    target.btnSubmit = null;
    target.ivCicilan = null;
  }
}
