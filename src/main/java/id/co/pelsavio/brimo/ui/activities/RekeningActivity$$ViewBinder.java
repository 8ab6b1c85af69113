/*
 * Connects each view field of the balance screen to its view in the inflated layout, and lets go
 * of them again. bind looks up every field's view by its resource id through the Finder, then
 * casts it to the field's declared type. The quoted description goes into the error ButterKnife
 * raises when the id is absent or the view has another type. unbind sets the same eleven fields
 * back to null, so the activity no longer holds references to the views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class RekeningActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.RekeningActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws rather than returning null, so each of these ids must exist in
        // the layout that was set before binding.
        target.tvCurrency = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_currency, "field 'tvCurrency'"), id.co.pelsavio.brimo.R.id.tv_currency, "field 'tvCurrency'");
        target.tvSaldo = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.total_saldo_ib, "field 'tvSaldo'"), id.co.pelsavio.brimo.R.id.total_saldo_ib, "field 'tvSaldo'");
        target.toolbar = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_rekening, "field 'toolbar'"), id.co.pelsavio.brimo.R.id.tb_rekening, "field 'toolbar'");
        target.btnBukaBaru = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btn_rekening_baru, "field 'btnBukaBaru'"), id.co.pelsavio.brimo.R.id.btn_rekening_baru, "field 'btnBukaBaru'");
        target.swipeRefreshLayout = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.swipe_refresh_rekening, "field 'swipeRefreshLayout'"), id.co.pelsavio.brimo.R.id.swipe_refresh_rekening, "field 'swipeRefreshLayout'");
        target.pbSaldo = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.pbSaldo, "field 'pbSaldo'"), id.co.pelsavio.brimo.R.id.pbSaldo, "field 'pbSaldo'");
        target.layoutTotalSaldo = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.layout_total_saldo, "field 'layoutTotalSaldo'"), id.co.pelsavio.brimo.R.id.layout_total_saldo, "field 'layoutTotalSaldo'");
        target.recyclerView = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rv_rekening, "field 'recyclerView'"), id.co.pelsavio.brimo.R.id.rv_rekening, "field 'recyclerView'");
        // The field named layout is bound to item_layout_background, the same view the tooltip in
        // RekeningActivity targets.
        target.layout = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.item_layout_background, "field 'layout'"), id.co.pelsavio.brimo.R.id.item_layout_background, "field 'layout'");
        target.editTextVallas = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_vallas, "field 'editTextVallas'"), id.co.pelsavio.brimo.R.id.et_vallas, "field 'editTextVallas'");
        target.imageViewVallas = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.iv_vallas, "field 'imageViewVallas'"), id.co.pelsavio.brimo.R.id.iv_vallas, "field 'imageViewVallas'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the order they were bound; after this call any use of them in
        // the target reads null.
        target.tvCurrency = null;
        target.tvSaldo = null;
        target.toolbar = null;
        target.btnBukaBaru = null;
        target.swipeRefreshLayout = null;
        target.pbSaldo = null;
        target.layoutTotalSaldo = null;
        target.recyclerView = null;
        target.layout = null;
        target.editTextVallas = null;
        target.imageViewVallas = null;
    }
}
