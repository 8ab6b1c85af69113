/*
 * Binds the dashboard layout's views into the fields of a DashboardNonIBFragment and releases them
 * again. bind looks up each view by its resource id in the source, casts it to the field's type
 * and assigns it, so the fragment must call it after its layout exists and before touching any
 * bound field. unbind clears the same twelve fields, so views held by the fragment can be released
 * once the layout is gone. The quoted field name passed with each lookup is the description
 * ButterKnife puts in its error message if a lookup or cast fails.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.hookedonplay.decoviewlib.DecoView;

import id.co.pelsavio.brimo.R;

import io.rmiri.skeleton.SkeletonViewGroup;

public class DashboardNonIBFragment$$ViewBinder<T extends DashboardNonIBFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Eleven views are looked up as required, so a layout lacking any of those ids makes binding
     * fail instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines reuses the same local view: find by id, then cast to the field type
        // and store it.
        view = finder.findRequiredView(source, R.id.circularProgressbarIB, "field 'mDecoView'");
        target.mDecoView = finder.castView(view, R.id.circularProgressbarIB, "field 'mDecoView'");
        view = finder.findRequiredView(source, R.id.tvProgressBarIB, "field 'tvProgressbar'");
        target.tvProgressbar = finder.castView(view, R.id.tvProgressBarIB, "field 'tvProgressbar'");
        view = finder.findRequiredView(source, R.id.tv_nominalIB, "field 'tvPemasukan'");
        target.tvPemasukan = finder.castView(view, R.id.tv_nominalIB, "field 'tvPemasukan'");
        view = finder.findRequiredView(source, R.id.tv_nominalib2, "field 'tvPengeluaran'");
        target.tvPengeluaran = finder.castView(view, R.id.tv_nominalib2, "field 'tvPengeluaran'");
        view = finder.findRequiredView(source, R.id.tv_nominalib3, "field 'tvSisa'");
        target.tvSisa = finder.castView(view, R.id.tv_nominalib3, "field 'tvSisa'");
        view = finder.findRequiredView(source, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
        target.skeletonViewGroup = finder.castView(view, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
        view = finder.findRequiredView(source, R.id.addButton, "field 'ivAddButton'");
        target.ivAddButton = finder.castView(view, R.id.addButton, "field 'ivAddButton'");
        view = finder.findRequiredView(source, R.id.rvMenu_dashboardib, "field 'MyRecyclerView'");
        target.MyRecyclerView = finder.castView(view, R.id.rvMenu_dashboardib, "field 'MyRecyclerView'");
        view = finder.findRequiredView(source, R.id.rvSpesial_dashboardib, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rvSpesial_dashboardib, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.layout_chart, "field 'areaChart'");
        target.areaChart = finder.castView(view, R.id.layout_chart, "field 'areaChart'");
        view = finder.findRequiredView(source, R.id.lihat_lebih_spesial, "field 'lihatLebihSpesial'");
        target.lihatLebihSpesial = finder.castView(view, R.id.lihat_lebih_spesial, "field 'lihatLebihSpesial'");
        // The swipe-refresh view is the only optional lookup, so a layout without srl_dashboard_ib
        // does not make binding fail and mSwipeRefreshLayout may end up null.
        view = finder.findOptionalView(source, R.id.srl_dashboard_ib, null);
        target.mSwipeRefreshLayout = finder.castView(view, R.id.srl_dashboard_ib, "field 'mSwipeRefreshLayout'");
    }

    /**
     * Clears every field set in bind, the optional one included, so none of them keeps a reference
     * to a view from a released layout.
     */
    @Override
    public void unbind(T target) {
        target.mDecoView = null;
        target.tvProgressbar = null;
        target.tvPemasukan = null;
        target.tvPengeluaran = null;
        target.tvSisa = null;
        target.skeletonViewGroup = null;
        target.ivAddButton = null;
        target.MyRecyclerView = null;
        target.recyclerView = null;
        target.areaChart = null;
        target.lihatLebihSpesial = null;
        target.mSwipeRefreshLayout = null;
    }
}
