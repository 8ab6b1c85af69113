/*
 * Binds the submit button, the tvUlangi text view and the detail RecyclerView of
 * RegisVerifikasiDataActivity after the base checkpoint binder has run. unbind clears the parent's
 * views first and then these three. A missing id makes findRequiredView fail, and the quoted field
 * name identifies the view in that error.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegisVerifikasiDataActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataActivity> extends id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
        target.tvUlangi = (TextView) finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
        view = finder.findRequiredView(source, R.id.rv_detail, "field 'rvDetail'");
        target.rvDetail = (RecyclerView) finder.castView(view, R.id.rv_detail, "field 'rvDetail'");
    }

    @Override
    public void unbind(T target) {
        // The superclass unbind runs first, so the base views are released before this screen's
        // own fields.
        super.unbind(target);

        target.btnSubmit = null;
        target.tvUlangi = null;
        target.rvDetail = null;
    }
}
