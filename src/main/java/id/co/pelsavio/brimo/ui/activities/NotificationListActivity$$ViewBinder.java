/*
 * Assigns NotificationListActivity's five view fields from the layout in bind and clears the same
 * five in unbind. Each field is looked up as a required view and cast to its declared type, with
 * the field name as the description ButterKnife reports when the id is missing or the cast fails.
 * onCreate binds only after setContentView, so the layout is in place for these lookups.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class NotificationListActivity$$ViewBinder<T extends NotificationListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.rv_notif_lonceng, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_notif_lonceng, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.no_data_saved, "field 'noDataSaved'");
        target.noDataSaved = (TextView) finder.castView(view, R.id.no_data_saved, "field 'noDataSaved'");
        view = finder.findRequiredView(source, R.id.ll_desc_12, "field 'llDesc12'");
        target.llDesc12 = (LinearLayout) finder.castView(view, R.id.ll_desc_12, "field 'llDesc12'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    }

    /**
     * Sets the five fields back to null, so the activity no longer holds views from the old
     * layout.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.recyclerView = null;
        target.noDataSaved = null;
        target.llDesc12 = null;
        target.mSwipeRefreshLayout = null;
    }
}
