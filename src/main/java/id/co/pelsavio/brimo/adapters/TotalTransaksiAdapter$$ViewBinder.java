/*
 * Connects a TotalTransaksiAdapter's two annotated text fields to the views with matching ids
 * inside the given source, and sets them to null on unbind. findRequiredView fails when an id is
 * absent from the source, and castView casts each view to its field's type.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TotalTransaksiAdapter$$ViewBinder<T extends TotalTransaksiAdapter>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.fieldtotal = finder.castView(finder.findRequiredView(source, R.id.tv_total_field, "field 'fieldtotal'"), R.id.tv_total_field, "field 'fieldtotal'");
    target.valuetotal = finder.castView(finder.findRequiredView(source, R.id.tv_total_value, "field 'valuetotal'"), R.id.tv_total_value, "field 'valuetotal'");
  }

  @Override
  public void unbind(T target) {
    target.fieldtotal = null;
    target.valuetotal = null;
  }
}
