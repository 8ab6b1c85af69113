/*
 * Copies the eight required views of the inbox filter screen into the activity's fields and clears
 * them again. bind finds each view by its resource id with findRequiredView and then casts it to
 * the field's type with castView. The quoted field name is only used to label the failure when a
 * view is missing or has the wrong type. unbind sets every field back to null, so the activity
 * holds no view references after unbinding.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The generic bound lets the same binder fill the fields of InboxFilterActivity or of any subclass
 * of it.
 */
public class InboxFilterActivity$$ViewBinder<T extends InboxFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbarFilter = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_inbox_filter, "field 'toolbarFilter'"), R.id.tb_inbox_filter, "field 'toolbarFilter'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        target.btnReset = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'"), R.id.btnReset, "field 'btnReset'");
        // The status list field is filled from the rv_main_filter view, not from a view named
        // after the field.
        target.rvStatusFilter = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_main_filter, "field 'rvStatusFilter'"), R.id.rv_main_filter, "field 'rvStatusFilter'");
        target.rvTitleFilter = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_title_filter, "field 'rvTitleFilter'"), R.id.rv_title_filter, "field 'rvTitleFilter'");
        target.rvSubTitleFilter = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_subtitle_filter, "field 'rvSubTitleFilter'"), R.id.rv_subtitle_filter, "field 'rvSubTitleFilter'");
        target.rvTimeFilter = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_time_filter, "field 'rvTimeFilter'"), R.id.rv_time_filter, "field 'rvTimeFilter'");
        target.cbSubAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_subfilter_all, "field 'cbSubAll'"), R.id.cb_subfilter_all, "field 'cbSubAll'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarFilter = null;
        target.btnSubmit = null;
        target.btnReset = null;
        target.rvStatusFilter = null;
        target.rvTitleFilter = null;
        target.rvSubTitleFilter = null;
        target.rvTimeFilter = null;
        target.cbSubAll = null;
    }
}
