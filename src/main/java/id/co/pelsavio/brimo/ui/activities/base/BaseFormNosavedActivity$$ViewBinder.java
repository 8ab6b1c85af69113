/*
 * Fills the five view fields of a BaseFormNosavedActivity from its layout when bind runs, and sets
 * them back to null in unbind. The toolbar and submit button are looked up as optional, so they
 * stay null on layouts without them, and the activity checks for that. The list, the empty-state
 * layout and the last-transaction label are required.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BaseFormNosavedActivity$$ViewBinder<T extends BaseFormNosavedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Optional lookup: a layout without tb_briva leaves toolbarbriva null instead of failing
        // the bind.
        view = (View) finder.findOptionalView(source, R.id.tb_briva, null);
        target.toolbarbriva = (androidx.appcompat.widget.Toolbar) finder.castView(view, R.id.tb_briva, "field 'toolbarbriva'");
        view = (View) finder.findOptionalView(source, R.id.btnSubmit, null);
        target.btnSubmitTambah = (android.widget.Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmitTambah'");
        // Required lookup: the description string names the field in the failure reported when the
        // view is missing.
        view = (View) finder.findRequiredView(source, R.id.rv_briva_terakhir, "field 'rvBrivaTerakhir'");
        target.rvBrivaTerakhir = (androidx.recyclerview.widget.RecyclerView) finder.castView(view, R.id.rv_briva_terakhir, "field 'rvBrivaTerakhir'");
        view = (View) finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        target.layoutNoData = (android.widget.LinearLayout) finder.castView(view, R.id.layout_no_data, "field 'layoutNoData'");
        view = (View) finder.findRequiredView(source, R.id.tv_last_trx, "field 'tvTerakhir'");
        target.tvTerakhir = (android.widget.TextView) finder.castView(view, R.id.tv_last_trx, "field 'tvTerakhir'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarbriva = null;
        target.btnSubmitTambah = null;
        target.rvBrivaTerakhir = null;
        target.layoutNoData = null;
        target.tvTerakhir = null;
    }
}
