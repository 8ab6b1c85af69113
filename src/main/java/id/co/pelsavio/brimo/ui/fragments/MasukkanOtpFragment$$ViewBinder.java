/*
 * Connects MasukkanOtpFragment to its two RecyclerViews. bind finds the OTP box list and the
 * number pad list by id and assigns them. unbind, reached from the fragment's onDestroyView
 * through ButterKnife.unbind, clears both fields.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class MasukkanOtpFragment$$ViewBinder<T extends MasukkanOtpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvOtpBox, "field 'rvOtpBox'");
        target.rvOtpBox = finder.castView(view, R.id.rvOtpBox, "field 'rvOtpBox'");
        // The field is named recyclerViewMasukkanPin while the id is rvMasukkanPin, and error
        // messages quote the field name.
        view = finder.findRequiredView(source, R.id.rvMasukkanPin, "field 'recyclerViewMasukkanPin'");
        target.recyclerViewMasukkanPin = finder.castView(view, R.id.rvMasukkanPin, "field 'recyclerViewMasukkanPin'");
    }

    @Override
    public void unbind(T target) {
        target.rvOtpBox = null;
        target.recyclerViewMasukkanPin = null;
    }
}
