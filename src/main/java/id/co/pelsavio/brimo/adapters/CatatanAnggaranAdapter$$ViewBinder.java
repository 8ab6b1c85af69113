/*
 * Connects the six view fields of CatatanAnggaranAdapter to views inside a given source, and
 * clears them again. ButterKnife.bind on an adapter instance calls bind with the row view as the
 * source. Each field is looked up by its resource id, checked as required, and cast to the field's
 * declared type. unbind nulls the same six fields so no row view stays referenced.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class CatatanAnggaranAdapter$$ViewBinder<T extends CatatanAnggaranAdapter> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView throws when the id is absent from the source, so the row layout must
    // contain every one of these ids; the quoted string names the field in that error.
    target.tvAnggaranCategory = finder.castView((View)finder.findRequiredView(source, R.id.tv_anggaran, "field 'tvAnggaranCategory'"), R.id.tv_anggaran, "field 'tvAnggaranCategory'");
    target.tvAnggaranSpent = finder.castView((View)finder.findRequiredView(source, R.id.tv_anggaranSpent, "field 'tvAnggaranSpent'"), R.id.tv_anggaranSpent, "field 'tvAnggaranSpent'");
    target.tvAnggaranLimit = finder.castView((View)finder.findRequiredView(source, R.id.tv_anggaranLimit, "field 'tvAnggaranLimit'"), R.id.tv_anggaranLimit, "field 'tvAnggaranLimit'");
    target.tvAnggaranDate = finder.castView((View)finder.findRequiredView(source, R.id.tv_anggaranDate, "field 'tvAnggaranDate'"), R.id.tv_anggaranDate, "field 'tvAnggaranDate'");
    target.ivAnggaran = finder.castView((View)finder.findRequiredView(source, R.id.iv_anggaran, "field 'ivAnggaran'"), R.id.iv_anggaran, "field 'ivAnggaran'");
    target.sbAnggaran = finder.castView((View)finder.findRequiredView(source, R.id.sb_anggaran, "field 'sbAnggaran'"), R.id.sb_anggaran, "field 'sbAnggaran'");
  }

  public void unbind(T target) {

    target.tvAnggaranCategory = null;
    target.tvAnggaranSpent = null;
    target.tvAnggaranLimit = null;
    target.tvAnggaranDate = null;
    target.ivAnggaran = null;
    target.sbAnggaran = null;
  }
}
