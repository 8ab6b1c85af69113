/*
 * Binds the confirmation screen's toolbar, submit button and detail list into
 * KonfirmasiDataRencanaActivity, and nulls them on unbind. Each view is required, so a layout
 * missing any of these ids makes bind fail.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KonfirmasiDataRencanaActivity$$ViewBinder<T extends KonfirmasiDataRencanaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The list field rvDetail is looked up under rv_detail_payment.
    view = finder.findRequiredView(source, R.id.rv_detail_payment, "field 'rvDetail'");
    target.rvDetail = finder.castView(view, R.id.rv_detail_payment, "field 'rvDetail'");
  }

  /**
   * Clears the three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
    target.rvDetail = null;
  }
}
