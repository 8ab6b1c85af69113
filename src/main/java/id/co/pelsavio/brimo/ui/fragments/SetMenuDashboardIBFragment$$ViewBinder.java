/*
 * Binds the eight views of a SetMenuDashboardIBFragment layout to that fragment's fields and later
 * releases them. bind looks up each view by resource id under source, then casts it to the field's
 * type. unbind sets every one of those fields back to null so the fragment stops referencing the
 * view tree.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import id.co.pelsavio.brimo.R;

/**
 * SetMenuDashboardIBFragment
 */
public class SetMenuDashboardIBFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.SetMenuDashboardIBFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id must resolve under source. The quoted label names the field in the error ButterKnife
   * raises when a view is missing or cannot be cast to the field's type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.rv_menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.rv_menu2, "field 'menu2'");
    target.menu2 = finder.castView(view, R.id.rv_menu2, "field 'menu2'");
    view = finder.findRequiredView(source, R.id.rv_menu3, "field 'menu3'");
    target.menu3 = finder.castView(view, R.id.rv_menu3, "field 'menu3'");
    view = finder.findRequiredView(source, R.id.btnEdit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.btnEdit, "field 'btnEdit'");
    view = finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'");
    target.ivTouch = finder.castView(view, R.id.iv_touch, "field 'ivTouch'");
    view = finder.findRequiredView(source, R.id.iv_touch2, "field 'ivTouch2'");
    target.ivTouch2 = finder.castView(view, R.id.iv_touch2, "field 'ivTouch2'");
    view = finder.findRequiredView(source, R.id.rltouch, "field 'rlTouch'");
    target.rlTouch = finder.castView(view, R.id.rltouch, "field 'rlTouch'");
    view = finder.findRequiredView(source, R.id.rltouch2, "field 'rlTouch2'");
    target.rlTouch2 = finder.castView(view, R.id.rltouch2, "field 'rlTouch2'");
  }

  /**
   * Clears the same eight fields that bind filled, leaving the target with no references into the
   * inflated layout.
   */
  @Override public void unbind(T target) {
    target.menu = null;
    target.menu2 = null;
    target.menu3 = null;
    target.btnEdit = null;
    target.ivTouch = null;
    target.ivTouch2 = null;
    target.rlTouch = null;
    target.rlTouch2 = null;
  }
}
