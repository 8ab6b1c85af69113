/*
 * Copies the eight required views of the DPLK info screen into the activity's fields and clears
 * them again. bind finds each view by its resource id with findRequiredView and casts it to the
 * field type with castView, including a LoadingDots view from the loadingdots library. The quoted
 * field name labels the failure when a view is missing or has the wrong type. unbind sets every
 * field back to null, so the activity keeps no view references afterwards.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.eyalbira.loadingdots.LoadingDots;

import id.co.pelsavio.brimo.R;

/**
 * The generic bound lets this binder fill the fields of InfoDplkActivity or of any subclass of it.
 */
public class InfoDplkActivity$$ViewBinder<T extends InfoDplkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rvInfoDplk = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_info_dplk, "field 'rvInfoDplk'"), R.id.rv_info_dplk, "field 'rvInfoDplk'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        target.tvTotalSaldoDplk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_saldo_dplk, "field 'tvTotalSaldoDplk'"), R.id.tv_total_saldo_dplk, "field 'tvTotalSaldoDplk'");
        target.rlNotFound = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_not_found, "field 'rlNotFound'"), R.id.rl_not_found, "field 'rlNotFound'");
        target.linearSaldo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_saldo, "field 'linearSaldo'"), R.id.linear_saldo, "field 'linearSaldo'");
        target.linearDot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_dot, "field 'linearDot'"), R.id.linear_dot, "field 'linearDot'");
        // pbSaldo is cast to the library's LoadingDots type, so the layout view with this id must
        // be one.
        target.pbSaldo = (LoadingDots) finder.castView((View) finder.findRequiredView(source, R.id.pbSaldo, "field 'pbSaldo'"), R.id.pbSaldo, "field 'pbSaldo'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.rvInfoDplk = null;
        target.btnSubmit = null;
        target.tvTotalSaldoDplk = null;
        target.rlNotFound = null;
        target.linearSaldo = null;
        target.linearDot = null;
        target.pbSaldo = null;
    }
}
