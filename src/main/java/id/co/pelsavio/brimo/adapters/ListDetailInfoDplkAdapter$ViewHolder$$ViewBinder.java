/*
 * Connects ListDetailInfoDplkAdapter.ViewHolder to its row layout. bind looks up the two required
 * TextViews by id in the source and casts them into the holder's fields, and unbind sets both
 * fields back to null.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListDetailInfoDplkAdapter$ViewHolder$$ViewBinder<T extends ListDetailInfoDplkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView requires the id to exist in the source view, and the quoted field name
    // identifies which field failed if it does not.
    target.tvNamaDplk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nama_dplk, "field 'tvNamaDplk'"), R.id.tv_nama_dplk, "field 'tvNamaDplk'");
    target.tvNilaiDplk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nilai_dplk, "field 'tvNilaiDplk'"), R.id.tv_nilai_dplk, "field 'tvNilaiDplk'");
  }

  @Override
  public void unbind(T target) {
    target.tvNamaDplk = null;
    target.tvNilaiDplk = null;
  }
}
