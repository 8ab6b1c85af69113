/*
 * Binds and releases the four view fields of a ListRekeningAkunAdapter.ViewHolder. bind looks each
 * one up by resource id in the given source, casts it to the field's type and stores it in the
 * holder, and unbind sets the same fields back to null.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListRekeningAkunAdapter$ViewHolder$$ViewBinder<T extends ListRekeningAkunAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup carries the field's description, so a layout without one of these ids is
    // reported against that field.
    target.ivRekening = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_rekening, "field 'ivRekening'"), R.id.iv_rekening, "field 'ivRekening'");
    target.tvAccount = finder.castView((android.view.View) finder.findRequiredView(source, R.id.account, "field 'tvAccount'"), R.id.account, "field 'tvAccount'");
    target.tvUser = finder.castView((android.view.View) finder.findRequiredView(source, R.id.user, "field 'tvUser'"), R.id.user, "field 'tvUser'");
    target.ivRekDefault = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_rekening_default, "field 'ivRekDefault'"), R.id.iv_rekening_default, "field 'ivRekDefault'");
  }

  @Override public void unbind(T target) {
    target.ivRekening = null;
    target.tvAccount = null;
    target.tvUser = null;
    target.ivRekDefault = null;
  }
}
