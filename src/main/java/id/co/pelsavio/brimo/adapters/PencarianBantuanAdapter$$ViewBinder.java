/*
 * Points PencarianBantuanAdapter's question text field and its clickable container at the views
 * with those ids in the source, and unbind clears both. Since the target is the adapter, each bind
 * points them at a single row.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PencarianBantuanAdapter$$ViewBinder<T extends PencarianBantuanAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.textView = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_nama_favorite, "field 'textView'"), R.id.tv_nama_favorite, "field 'textView'");
    target.llQuestion = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rlquestion, "field 'llQuestion'"), R.id.rlquestion, "field 'llQuestion'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.llQuestion = null;
  }
}
