/*
 * Binds JenisDonasiFragment's single list field to rv_list_pilihan in the inflated sheet layout,
 * and nulls it on unbind so the fragment holds no view once its view is gone.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class JenisDonasiFragment$$ViewBinder<T extends JenisDonasiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_list_pilihan, "field 'rvListPilihan'");
        target.rvListPilihan = finder.castView(view, R.id.rv_list_pilihan, "field 'rvListPilihan'");
    }

    @Override
    public void unbind(T target) {
        target.rvListPilihan = null;
    }
}
