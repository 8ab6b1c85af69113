/*
 * Sets TotalKonfirmasiAdapter's label and value text fields from the views with those ids in the
 * source, and clears both in unbind. Because the adapter is the target, each bind points them at a
 * single row.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TotalKonfirmasiAdapter$$ViewBinder<T extends TotalKonfirmasiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.fieldtotal = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_total_field, "field 'fieldtotal'"), R.id.tv_total_field, "field 'fieldtotal'");
    target.valuetotal = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_total_value, "field 'valuetotal'"), R.id.tv_total_value, "field 'valuetotal'");
  }

  @Override public void unbind(T target) {
    target.fieldtotal = null;
    target.valuetotal = null;
  }
}
