/*
 * Connects the fifteen views of the account-detail screen to the target activity: bind looks each
 * one up by resource id and casts it into the matching field, and unbind sets the same fifteen
 * fields back to null so the activity stops referring to the released views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InfoRekeningActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.InfoRekeningActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair first finds the view, failing with the quoted field name when the id is
        // missing from the layout, then casts it to the field's declared type, so a layout element
        // of the wrong class fails here rather than later.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_nomor_rekening, "field 'tvNomorRekening'");
        target.tvNomorRekening = finder.castView(view, R.id.tv_nomor_rekening, "field 'tvNomorRekening'");
        view = finder.findRequiredView(source, R.id.tv_nama_rekening, "field 'tvNamaRekening'");
        target.tvNamaRekening = finder.castView(view, R.id.tv_nama_rekening, "field 'tvNamaRekening'");
        view = finder.findRequiredView(source, R.id.tv_nama_alias, "field 'tvNamaAlias'");
        target.tvNamaAlias = finder.castView(view, R.id.tv_nama_alias, "field 'tvNamaAlias'");
        view = finder.findRequiredView(source, R.id.tv_status_rekening, "field 'tvStatusRekening'");
        target.tvStatusRekening = finder.castView(view, R.id.tv_status_rekening, "field 'tvStatusRekening'");
        view = finder.findRequiredView(source, R.id.tv_status_kartu, "field 'tvStatusKartu'");
        target.tvStatusKartu = finder.castView(view, R.id.tv_status_kartu, "field 'tvStatusKartu'");
        // The ll_ ids in this block are cast to RelativeLayout, the type the activity declares for
        // these four fields.
        view = finder.findRequiredView(source, R.id.ll_nama_alias, "field 'llNamaAlias'");
        target.llNamaAlias = finder.castView(view, R.id.ll_nama_alias, "field 'llNamaAlias'");
        view = finder.findRequiredView(source, R.id.ll_status_rekening, "field 'llStatusRekening'");
        target.llStatusRekening = finder.castView(view, R.id.ll_status_rekening, "field 'llStatusRekening'");
        view = finder.findRequiredView(source, R.id.ll_status_kartu, "field 'llStatusKartu'");
        target.llStatusKartu = finder.castView(view, R.id.ll_status_kartu, "field 'llStatusKartu'");
        view = finder.findRequiredView(source, R.id.ll_ubah_pin, "field 'llUbahPin'");
        target.llUbahPin = finder.castView(view, R.id.ll_ubah_pin, "field 'llUbahPin'");
        view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard'");
        target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
        view = finder.findRequiredView(source, R.id.tv_no_kartu, "field 'tvNoKartu'");
        target.tvNoKartu = finder.castView(view, R.id.tv_no_kartu, "field 'tvNoKartu'");
        // The id lldetail is the detail block that the activity covers with a skeleton while the
        // card check runs.
        view = finder.findRequiredView(source, R.id.lldetail, "field 'llDetail'");
        target.llDetail = finder.castView(view, R.id.lldetail, "field 'llDetail'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // Field and id names differ here (ivRekeningUtama against iv_rekening_default), so a
        // rename must touch both sides.
        view = finder.findRequiredView(source, R.id.iv_rekening_default, "field 'ivRekeningUtama'");
        target.ivRekeningUtama = finder.castView(view, R.id.iv_rekening_default, "field 'ivRekeningUtama'");
    }

    @Override
    public void unbind(T target) {
        // Must clear the same fields bind set; a field bound above but left out here keeps its
        // view referenced after unbind.
        target.toolbar = null;
        target.tvNomorRekening = null;
        target.tvNamaRekening = null;
        target.tvNamaAlias = null;
        target.tvStatusRekening = null;
        target.tvStatusKartu = null;
        target.llNamaAlias = null;
        target.llStatusRekening = null;
        target.llStatusKartu = null;
        target.llUbahPin = null;
        target.ivCard = null;
        target.tvNoKartu = null;
        target.llDetail = null;
        target.btnSubmit = null;
        target.ivRekeningUtama = null;
    }
}
