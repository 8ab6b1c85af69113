/*
 * Assigns the toolbar, tab layout and view pager of DetailRekeningActivity from the inflated
 * layout, and releases them again. Each view is looked up by id as a required view and cast to its
 * field's type. The field name passed along is used in the error ButterKnife raises when a view is
 * absent.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;

public class DetailRekeningActivity$$ViewBinder<T extends DetailRekeningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_detail_rekening,
        "field 'mToolbar'"), R.id.tb_detail_rekening, "field 'mToolbar'");
    target.mTabLayout = (SmartTabLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.tab_detail_rekening, "field 'mTabLayout'"), R.id.tab_detail_rekening, "field 'mTabLayout'");
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vpDetaiRekening,
        "field 'mViewPager'"), R.id.vpDetaiRekening, "field 'mViewPager'");
  }

  /**
   * Nulls every field that bind assigned, so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
