/*
 * ButterKnife view binder for TambahCatatanActivity. bind looks up five required views by id in
 * source and casts each into the matching target field, and unbind clears the same fields. The
 * quoted field name passed with each lookup is what ButterKnife reports when a view is missing.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The type parameter lets the same binder fill subclasses of TambahCatatanActivity, since every
 * field it writes is declared there.
 */
public class TambahCatatanActivity$$ViewBinder<T extends TambahCatatanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup before its cast, so a missing id fails at lookup. The toolbar is bound from
   * tbAddCatatan, and the two linear layouts come from ll_pengeluaran and ll_pemasukan.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbAddCatatan, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbAddCatatan, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabAddCatatan, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabAddCatatan, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vpAddCatatan, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vpAddCatatan, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_pengeluaran, "field 'areaPengeluaran'");
    target.areaPengeluaran = finder.castView(view, R.id.ll_pengeluaran, "field 'areaPengeluaran'");
    view = finder.findRequiredView(source, R.id.ll_pemasukan, "field 'areaPemasukan'");
    target.areaPemasukan = finder.castView(view, R.id.ll_pemasukan, "field 'areaPemasukan'");
  }

  /**
   * Nulls exactly the five fields that bind set, so the target keeps no references to the old
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mTabLayout = null;
    target.viewPager = null;
    target.areaPengeluaran = null;
    target.areaPemasukan = null;
  }
}
