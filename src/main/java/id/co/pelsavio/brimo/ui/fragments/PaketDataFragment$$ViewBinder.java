/*
 * Connects the package list's RecyclerView and its empty-state TextView to the views rvButtonPaket
 * and tvEmptyPaket. findRequiredView makes both required, so a layout without either id fails
 * during bind, and unbind, called from PaketDataFragment's onDestroyView, sets both fields back to
 * null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PaketDataFragment$$ViewBinder<T extends PaketDataFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvNominalPulsa = (RecyclerView)
                finder.castView((View) finder.findRequiredView(source, R.id.rvButtonPaket, "field 'rvNominalPulsa'"), R.id.rvButtonPaket, "field 'rvNominalPulsa'");
        target.tvEmptyPaket = (TextView)
                finder.castView((View) finder.findRequiredView(source, R.id.tvEmptyPaket, "field 'tvEmptyPaket'"), R.id.tvEmptyPaket, "field 'tvEmptyPaket'");
    }

    @Override
    public void unbind(T target) {
        target.rvNominalPulsa = null;
        target.tvEmptyPaket = null;
    }
}
