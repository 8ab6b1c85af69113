/*
 * Butterknife binder for SubPusatBantuanActivity. bind looks up the title, question list and
 * toolbar by layout id and casts each into its @Bind field, failing with the quoted field name
 * when a view is missing; unbind nulls the same three fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class SubPusatBantuanActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.SubPusatBantuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_judul, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_judul, "field 'tvTitle'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rv_list_question, "field 'rvList'");
    target.rvList = finder.castView(view, id.co.pelsavio.brimo.R.id.rv_list_question, "field 'rvList'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_sub_help, "field 'toolbar'");
    target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tb_sub_help, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rvList = null;
    target.toolbar = null;
  }
}
