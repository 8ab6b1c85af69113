/*
 * Fills and clears the two text fields of DataTransaksiAdapter for ButterKnife: bind looks up
 * tv_data_field and tv_data_value in the source, failing if either is absent or not castable, and
 * unbind nulls both.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DataTransaksiAdapter$$ViewBinder<T extends DataTransaksiAdapter> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.datafield = finder.castView((View)finder.findRequiredView(source, R.id.tv_data_field, "field 'datafield'"), R.id.tv_data_field, "field 'datafield'");
    target.datavalue = finder.castView((View)finder.findRequiredView(source, R.id.tv_data_value, "field 'datavalue'"), R.id.tv_data_value, "field 'datavalue'");
  }

  public void unbind(T target) {

    target.datafield = null;
    target.datavalue = null;
  }
}
