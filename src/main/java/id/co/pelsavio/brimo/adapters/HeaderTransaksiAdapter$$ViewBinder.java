/*
 * Looks up the five views of a header row by id inside the given source and stores them on the
 * target adapter's fields, casting each one to its field's type. Each lookup uses
 * findRequiredView, so a layout without one of these ids fails with the quoted field name in the
 * message rather than leaving a null field.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class HeaderTransaksiAdapter$$ViewBinder<T extends HeaderTransaksiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_data_field, "field 'datafield'");
    target.datafield = finder.castView(view, R.id.tv_header_data_field, "field 'datafield'");
    view = finder.findRequiredView(source, R.id.tv_header_data_value, "field 'datavalue'");
    target.datavalue = finder.castView(view, R.id.tv_header_data_value, "field 'datavalue'");
    view = finder.findRequiredView(source, R.id.rl_card, "field 'rlCard'");
    target.rlCard = finder.castView(view, R.id.rl_card, "field 'rlCard'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'");
  }

  /**
   * Nulls every field that bind set, so the adapter stops holding this row's views.
   */
  @Override public void unbind(T target) {
    target.datafield = null;
    target.datavalue = null;
    target.rlCard = null;
    target.tvCard = null;
    target.btnCopy = null;
  }
}
