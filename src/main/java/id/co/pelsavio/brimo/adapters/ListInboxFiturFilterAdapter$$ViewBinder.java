/*
 * Binds ListInboxFiturFilterAdapter's tvItemFilter and llItemFilter to a TextView and a CardView
 * found by id in the given source, and unbind resets both fields to null. The target is the
 * adapter, so binding a new row replaces the references from the previous one.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListInboxFiturFilterAdapter$$ViewBinder<T extends ListInboxFiturFilterAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvItemFilter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_filter, "field 'tvItemFilter'"), R.id.tv_item_filter, "field 'tvItemFilter'");
    target.llItemFilter = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.ll_item_filter, "field 'llItemFilter'"), R.id.ll_item_filter, "field 'llItemFilter'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemFilter = null;
    target.llItemFilter = null;
  }
}
