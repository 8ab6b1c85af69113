/*
 * Looks up tv_detail_field and tv_detail_value in the source and assigns them to
 * DetailTransaksiAdapter's detailfield and detailvalue, failing if either is missing or of the
 * wrong type; unbind clears both references to null.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailTransaksiAdapter$$ViewBinder<T extends DetailTransaksiAdapter> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.detailfield = finder.castView((View)finder.findRequiredView(source, R.id.tv_detail_field, "field 'detailfield'"), R.id.tv_detail_field, "field 'detailfield'");
    target.detailvalue = finder.castView((View)finder.findRequiredView(source, R.id.tv_detail_value, "field 'detailvalue'"), R.id.tv_detail_value, "field 'detailvalue'");
  }

  public void unbind(T target) {

    target.detailfield = null;
    target.detailvalue = null;
  }
}
