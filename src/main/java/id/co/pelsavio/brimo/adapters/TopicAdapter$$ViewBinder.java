/*
 * Attaches TopicAdapter's icon, label and row container fields to the views with those ids in the
 * source, casting each one to its field's type. unbind resets all three to null. With the adapter
 * as the target, each bind leaves the fields pointing at one row.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TopicAdapter$$ViewBinder<T extends TopicAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivTopik = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_topik, "field 'ivTopik'"), R.id.iv_topik, "field 'ivTopik'");
    target.tvTopik = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_topik, "field 'tvTopik'"), R.id.tv_topik, "field 'tvTopik'");
    target.llTopik = finder.castView((android.view.View) finder.findRequiredView(source, R.id.lltopic, "field 'llTopik'"), R.id.lltopic, "field 'llTopik'");
  }

  @Override public void unbind(T target) {
    target.ivTopik = null;
    target.tvTopik = null;
    target.llTopik = null;
  }
}
