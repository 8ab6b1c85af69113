/*
 * Connects InquiryGeneralOpenActivity's ten view fields to their layout views and releases them
 * again. bind runs the base binder first so the inherited fields are set, then looks up each id in
 * source and assigns the cast view to the matching field. unbind clears the base fields and then
 * sets these ten to null, so the activity no longer holds the views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity$$ViewBinder;

public class InquiryGeneralOpenActivity$$ViewBinder<T extends InquiryGeneralOpenActivity> extends BaseInquiryActivity$$ViewBinder<T> {
    /**
     * Each lookup is required: ButterKnife's findRequiredView throws, naming the field from the
     * description string, when an id is absent from source, so the layout must contain all ten
     * ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_nama_briva, "field 'namaBriva'");
        target.namaBriva = finder.castView(view, R.id.tv_nama_briva, "field 'namaBriva'");
        view = finder.findRequiredView(source, R.id.tv_nomor_briva, "field 'nomorBriva'");
        target.nomorBriva = finder.castView(view, R.id.tv_nomor_briva, "field 'nomorBriva'");
        view = finder.findRequiredView(source, R.id.ll_input_nominal, "field 'llInputNominal'");
        target.llInputNominal = finder.castView(view, R.id.ll_input_nominal, "field 'llInputNominal'");
        view = finder.findRequiredView(source, R.id.ll_logo_open, "field 'llOpenBriva'");
        target.llOpenBriva = finder.castView(view, R.id.ll_logo_open, "field 'llOpenBriva'");
        view = finder.findRequiredView(source, R.id.rl_inisial_open, "field 'rlOpenBriva'");
        target.rlOpenBriva = finder.castView(view, R.id.rl_inisial_open, "field 'rlOpenBriva'");
        view = finder.findRequiredView(source, R.id.iv_icon_open, "field 'ivOpenBriva'");
        target.ivOpenBriva = finder.castView(view, R.id.iv_icon_open, "field 'ivOpenBriva'");
        view = finder.findRequiredView(source, R.id.tv_inisial_open, "field 'tvOpenBriva'");
        target.tvOpenBriva = finder.castView(view, R.id.tv_inisial_open, "field 'tvOpenBriva'");
        view = finder.findRequiredView(source, R.id.lblNominal, "field 'lblNominal'");
        target.lblNominal = finder.castView(view, R.id.lblNominal, "field 'lblNominal'");
        // The field lblPenerima is filled from the lblTujuan id, so renaming either one means
        // keeping this id, the description string and the field in step.
        view = finder.findRequiredView(source, R.id.lblTujuan, "field 'lblPenerima'");
        target.lblPenerima = finder.castView(view, R.id.lblTujuan, "field 'lblPenerima'");
        view = finder.findRequiredView(source, R.id.ll_edit_text, "field 'llEditText'");
        target.llEditText = finder.castView(view, R.id.ll_edit_text, "field 'llEditText'");
    }

    /**
     * Must mirror bind: any field added there also needs clearing here, or the activity keeps a
     * reference to that view.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.namaBriva = null;
        target.nomorBriva = null;
        target.llInputNominal = null;
        target.llOpenBriva = null;
        target.rlOpenBriva = null;
        target.ivOpenBriva = null;
        target.tvOpenBriva = null;
        target.lblNominal = null;
        target.lblPenerima = null;
        target.llEditText = null;
    }
}
