/*
 * Looks up the contact list and the toolbar by id and stores them in the activity's rvKontak and
 * toolbar fields. findRequiredView throws if either id is missing from the layout, and unbind sets
 * both fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KontakKamiActivity$$ViewBinder<T extends KontakKamiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_kontak_kami, "field 'rvKontak'");
    target.rvKontak = finder.castView(view, R.id.rv_kontak_kami, "field 'rvKontak'");
    view = finder.findRequiredView(source, R.id.tbKontak, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbKontak, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.rvKontak = null;
    target.toolbar = null;
  }
}
