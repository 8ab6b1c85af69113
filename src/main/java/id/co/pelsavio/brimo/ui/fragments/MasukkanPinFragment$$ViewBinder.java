/*
 * Connects the PIN fragment's two RecyclerView fields to the views with ids rvMasukkanPin1 and
 * rvHiddenPin1, and sets both back to null on unbind. Each lookup uses findRequiredView, so a
 * layout missing either id fails during bind, and the error carries the quoted field name.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class MasukkanPinFragment$$ViewBinder<T extends MasukkanPinFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerViewMasukkanPin = (RecyclerView)
                finder.castView((View) finder.findRequiredView(source, R.id.rvMasukkanPin1, "field 'recyclerViewMasukkanPin'"), R.id.rvMasukkanPin1, "field 'recyclerViewMasukkanPin'");
        target.rvHiddenPin = (RecyclerView)
                finder.castView((View) finder.findRequiredView(source, R.id.rvHiddenPin1, "field 'rvHiddenPin'"), R.id.rvHiddenPin1, "field 'rvHiddenPin'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerViewMasukkanPin = null;
        target.rvHiddenPin = null;
    }
}
