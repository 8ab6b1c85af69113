/*
 * Binds tv_title and tv_value from the source view into DetailAkunMerchantAdapter's two TextView
 * fields, failing if either id is missing or of another type; unbind sets both back to null.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailAkunMerchantAdapter$$ViewBinder<T extends DetailAkunMerchantAdapter> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.tvTitle = finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvValue = finder.castView((View)finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
  }

  public void unbind(T target) {

    target.tvTitle = null;
    target.tvValue = null;
  }
}
