/*
 * Finds the five views of a per-day transaction row by id in the given source and assigns them to
 * the target adapter's public fields, casting each to its field's type, and unbind sets the same
 * five fields back to null. Each lookup is required, so a layout that lacks one of these ids fails
 * during bind with the quoted field name in the message.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InnerTransaksiAdapter$$ViewBinder<T extends InnerTransaksiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_innerTransaksiTitle, "field 'tvInnerTransaksiTitle'");
    target.tvInnerTransaksiTitle = finder.castView(view, R.id.tv_innerTransaksiTitle, "field 'tvInnerTransaksiTitle'");
    view = finder.findRequiredView(source, R.id.tv_innerTransaksiBalance, "field 'tvInnerTransaksiBalance'");
    target.tvInnerTransaksiBalance = finder.castView(view, R.id.tv_innerTransaksiBalance, "field 'tvInnerTransaksiBalance'");
    view = finder.findRequiredView(source, R.id.tv_innerTransaksiNotes, "field 'tvInnerTransaksiNotes'");
    target.tvInnerTransaksiNotes = finder.castView(view, R.id.tv_innerTransaksiNotes, "field 'tvInnerTransaksiNotes'");
    view = finder.findRequiredView(source, R.id.iv_innerTransaksiIcon, "field 'ivTransaksiIcon'");
    target.ivTransaksiIcon = finder.castView(view, R.id.iv_innerTransaksiIcon, "field 'ivTransaksiIcon'");
    // The divider is cast to the LinearLayout type of its field, so the view under this id must be
    // one.
    view = finder.findRequiredView(source, R.id.transaksiPerDayDivider, "field 'transaksiPerDayDivider'");
    target.transaksiPerDayDivider = finder.castView(view, R.id.transaksiPerDayDivider, "field 'transaksiPerDayDivider'");
  }

  @Override public void unbind(T target) {
    target.tvInnerTransaksiTitle = null;
    target.tvInnerTransaksiBalance = null;
    target.tvInnerTransaksiNotes = null;
    target.ivTransaksiIcon = null;
    target.transaksiPerDayDivider = null;
  }
}
