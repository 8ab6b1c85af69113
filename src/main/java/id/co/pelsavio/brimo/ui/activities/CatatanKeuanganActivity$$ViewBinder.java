/*
 * Wires CatatanKeuanganActivity's eight view fields to its layout and releases them again. For
 * each field, bind looks up the id in source with findRequiredView and then checks its type with
 * castView. A missing id, or a view of the wrong class, therefore fails at bind time with the
 * quoted field name in the message, instead of showing up later as a null or a cast error. unbind
 * sets the same fields back to null so the views are not held after the screen is torn down.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;

public class CatatanKeuanganActivity$$ViewBinder<T extends CatatanKeuanganActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup and cast run once per field. The source is whatever ButterKnife.bind was given,
    // which is the activity itself.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (CoordinatorLayout) finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tvAmountPemasukan, "field 'mTotalPemasukan'");
    target.mTotalPemasukan = (TextView) finder.castView(view, R.id.tvAmountPemasukan, "field 'mTotalPemasukan'");
    view = finder.findRequiredView(source, R.id.tvAmountPengeluaran, "field 'mTotalPengeluaran'");
    target.mTotalPengeluaran = (TextView) finder.castView(view, R.id.tvAmountPengeluaran, "field 'mTotalPengeluaran'");
    view = finder.findRequiredView(source, R.id.tabCatatanKeuangan, "field 'mTabLayout'");
    target.mTabLayout = (SmartTabLayout) finder.castView(view, R.id.tabCatatanKeuangan, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vpCatatanKeuangan, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vpCatatanKeuangan, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tbCatatanKeuangan, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.tbCatatanKeuangan, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ll_pengeluaran, "field 'areaPengeluaran'");
    target.areaPengeluaran = (LinearLayout) finder.castView(view, R.id.ll_pengeluaran, "field 'areaPengeluaran'");
    view = finder.findRequiredView(source, R.id.ll_pemasukan, "field 'areaPemasukan'");
    target.areaPemasukan = (LinearLayout) finder.castView(view, R.id.ll_pemasukan, "field 'areaPemasukan'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, so any field added to bind must also be
    // cleared here.
    target.layout = null;
    target.mTotalPemasukan = null;
    target.mTotalPengeluaran = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbar = null;
    target.areaPengeluaran = null;
    target.areaPemasukan = null;
  }
}
