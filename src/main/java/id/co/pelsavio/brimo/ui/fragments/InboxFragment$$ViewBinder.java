/*
 * Connects InboxFragment's six annotated view fields to the views of its inflated layout, and
 * later releases them. bind runs once for each inflated view: every step finds a view by id in
 * source and casts it to the field's type. unbind clears the same six fields, so the fragment
 * keeps no views after its view is gone.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InboxFragment$$ViewBinder<T extends InboxFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is a required one, so a layout that lacks any of these ids makes bind fail
        // instead of leaving a field null.
        view = finder.findRequiredView(source, R.id.ll_desc_12, "field 'llDesc12'");
        target.llDesc12 = finder.castView(view, R.id.ll_desc_12, "field 'llDesc12'");
        view = finder.findRequiredView(source, R.id.rv_item_inbox, "field 'rvItemInbox'");
        target.rvItemInbox = finder.castView(view, R.id.rv_item_inbox, "field 'rvItemInbox'");
        view = finder.findRequiredView(source, R.id.tb_inbox, "field 'tbInbox'");
        target.tbInbox = finder.castView(view, R.id.tb_inbox, "field 'tbInbox'");
        view = finder.findRequiredView(source, R.id.iv_inbox, "field 'ivInbox'");
        target.ivInbox = finder.castView(view, R.id.iv_inbox, "field 'ivInbox'");
        // The no_data_saved id fills the tvNoDataInbox field. The names differ, so search by id
        // when you change the layout.
        view = finder.findRequiredView(source, R.id.no_data_saved, "field 'tvNoDataInbox'");
        target.tvNoDataInbox = finder.castView(view, R.id.no_data_saved, "field 'tvNoDataInbox'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // This must clear exactly the fields that bind sets. A field added to bind but not here
        // would keep its view after unbind.
        target.llDesc12 = null;
        target.rvItemInbox = null;
        target.tbInbox = null;
        target.ivInbox = null;
        target.tvNoDataInbox = null;
        target.mSwipeRefreshLayout = null;
    }
}
