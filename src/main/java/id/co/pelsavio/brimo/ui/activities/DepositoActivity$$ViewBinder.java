/*
 * Connects DepositoActivity's toolbar, refresh layout, list and empty-state layout to views in its
 * layout, and later releases them. bind finds each view by id with findRequiredView, which fails
 * when the id is absent, and castView converts it to the field's type. The quoted field name
 * labels the failure message. unbind sets the same four fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DepositoActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.DepositoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_deposito, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_deposito, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_rekening, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_rekening, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_rekening, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_rekening, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.default_deposito, "field 'llDefaultDeposito'");
    target.llDefaultDeposito = finder.castView(view, R.id.default_deposito, "field 'llDefaultDeposito'");
  }

  @Override
  public void unbind(T target) {
    // Runs when the binding is undone, so the activity stops referring to views from the old
    // layout.
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.llDefaultDeposito = null;
  }
}
