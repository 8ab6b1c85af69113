/*
 * Binds ListInboxSubFilterAdapter's llSubFilter field to the LinearLayout found by id in the
 * source, cast to that type, and unbind sets the field back to null.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListInboxSubFilterAdapter$$ViewBinder<T extends ListInboxSubFilterAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.llSubFilter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_subfilter, "field 'llSubFilter'"), R.id.view_subfilter, "field 'llSubFilter'");
  }

  @Override
  public void unbind(T target) {
    target.llSubFilter = null;
  }
}
