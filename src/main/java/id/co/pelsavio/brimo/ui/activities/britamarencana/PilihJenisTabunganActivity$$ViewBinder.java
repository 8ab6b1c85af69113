/*
 * Binds the savings-type list screen's toolbar, found under id tb_toolbar, and its RecyclerView to
 * the activity's fields. unbind sets both back to null.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihJenisTabunganActivity$$ViewBinder<T extends PilihJenisTabunganActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This layout's toolbar id is tb_toolbar, not the toolbar id the other screens' binders look
    // up.
    view = finder.findRequiredView(source, R.id.tb_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
