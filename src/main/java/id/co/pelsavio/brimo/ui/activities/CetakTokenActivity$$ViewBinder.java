/*
 * Binds the five view fields of CetakTokenActivity to views in the activity_cetak_token layout by
 * id, and sets them back to null on unbind. The field names do not always follow the ids: tbInbox
 * is read from tb_cetak_token and tvNoDataInbox from no_data_saved. A required lookup fails at
 * bind time if the layout lacks an id.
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

public class CetakTokenActivity$$ViewBinder<T extends CetakTokenActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // llDesc12 is the panel that navigateBack shows in place of the list.
        target.llDesc12 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_desc_12, "field 'llDesc12'"), R.id.ll_desc_12, "field 'llDesc12'");
        target.rvItemInbox = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_item_inbox, "field 'rvItemInbox'"), R.id.rv_item_inbox, "field 'rvItemInbox'");
        target.tbInbox = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_cetak_token, "field 'tbInbox'"), R.id.tb_cetak_token, "field 'tbInbox'");
        target.tvNoDataInbox = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_data_saved, "field 'tvNoDataInbox'"), R.id.no_data_saved, "field 'tvNoDataInbox'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding releases all five view references, so the activity must not touch these fields
        // afterwards.
        target.llDesc12 = null;
        target.rvItemInbox = null;
        target.tbInbox = null;
        target.tvNoDataInbox = null;
        target.mSwipeRefreshLayout = null;
    }
}
