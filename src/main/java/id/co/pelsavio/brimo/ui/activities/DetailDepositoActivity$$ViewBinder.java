/*
 * Connects DetailDepositoActivity's toolbar, detail list, currency and balance labels, and four
 * account labels to views in its layout, and releases them. bind looks up each id with
 * findRequiredView, which fails when the view is absent. castView then converts the view to the
 * field's declared type. The quoted field name labels either failure. unbind sets all eight fields
 * to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailDepositoActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.DetailDepositoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // tb_deposito is the same id that DepositoActivity's toolbar uses. Each screen looks it up in
    // its own inflated layout.
    view = finder.findRequiredView(source, R.id.tb_deposito, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_deposito, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_detail_deposito, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_detail_deposito, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.txtMataUang, "field 'tvMataUang'");
    target.tvMataUang = finder.castView(view, R.id.txtMataUang, "field 'tvMataUang'");
    // tv_saldo becomes tvSaldo, which the activity fills with the balance string.
    view = finder.findRequiredView(source, R.id.tv_saldo, "field 'tvSaldo'");
    target.tvSaldo = finder.castView(view, R.id.tv_saldo, "field 'tvSaldo'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_account1, "field 'tvAccount1'");
    target.tvAccount1 = finder.castView(view, R.id.tv_account1, "field 'tvAccount1'");
    view = finder.findRequiredView(source, R.id.tv_account2, "field 'tvAccount2'");
    target.tvAccount2 = finder.castView(view, R.id.tv_account2, "field 'tvAccount2'");
    view = finder.findRequiredView(source, R.id.tv_account3, "field 'tvAccount3'");
    target.tvAccount3 = finder.castView(view, R.id.tv_account3, "field 'tvAccount3'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
    target.tvMataUang = null;
    target.tvSaldo = null;
    target.tvAccount = null;
    target.tvAccount1 = null;
    target.tvAccount2 = null;
    target.tvAccount3 = null;
  }
}
