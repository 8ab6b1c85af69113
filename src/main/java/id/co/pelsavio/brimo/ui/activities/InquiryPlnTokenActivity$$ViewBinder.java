/*
 * Binds the view fields of InquiryPlnTokenActivity to views of its layout and later clears them,
 * on top of the bindings the parent binder makes. bind looks up each view by resource id with the
 * ButterKnife finder, casts it to the field's declared type and stores it on the target. unbind
 * sets the same sixteen fields back to null. The quoted field names appear only in the error
 * raised when a view is missing or has the wrong type. bind must run before the activity touches
 * these fields, and unbind after it stops using them.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity$$ViewBinder;

public class InquiryPlnTokenActivity$$ViewBinder<T extends InquiryPlnTokenActivity> extends BaseInquiryActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder runs first, so the inherited fields of the base inquiry activity are set
    // before this class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception that names the field when the id is absent, so every
    // view listed here must exist in the layout. None of them is optional.
    view = finder.findRequiredView(source, R.id.rv_nominal_token, "field 'rvNominalToken'");
    // castView checks the view's type. If the view under the id is not a RecyclerView, binding
    // fails with the same field description instead of a bare cast error.
    target.rvNominalToken = (RecyclerView) finder.castView(view, R.id.rv_nominal_token, "field 'rvNominalToken'");
    view = finder.findRequiredView(source, R.id.tvnominal, "field 'nominal'");
    target.nominal = (TextView) finder.castView(view, R.id.tvnominal, "field 'nominal'");
    view = finder.findRequiredView(source, R.id.tv_total_nominal, "field 'totalpembayaran'");
    // The activity reads and writes this field's text as the amount, so the view under
    // tv_total_nominal must be an EditText or a subclass of it.
    target.totalpembayaran = (EditText) finder.castView(view, R.id.tv_total_nominal, "field 'totalpembayaran'");
    view = finder.findRequiredView(source, R.id.content, "field 'coordinatorLayout'");
    target.coordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.content, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.cv_submit_area, "field 'cardViewSubmit'");
    target.cardViewSubmit = (CardView) finder.castView(view, R.id.cv_submit_area, "field 'cardViewSubmit'");
    view = finder.findRequiredView(source, R.id.tv_nama_briva, "field 'namaPelanggan'");
    target.namaPelanggan = (TextView) finder.castView(view, R.id.tv_nama_briva, "field 'namaPelanggan'");
    view = finder.findRequiredView(source, R.id.tv_nomor_briva, "field 'nomorPelanggan'");
    target.nomorPelanggan = (TextView) finder.castView(view, R.id.tv_nomor_briva, "field 'nomorPelanggan'");
    view = finder.findRequiredView(source, R.id.ll_logo_open, "field 'llOpenBriva'");
    target.llOpenBriva = (LinearLayout) finder.castView(view, R.id.ll_logo_open, "field 'llOpenBriva'");
    view = finder.findRequiredView(source, R.id.rl_inisial_open, "field 'rlOpenBriva'");
    target.rlOpenBriva = (RelativeLayout) finder.castView(view, R.id.rl_inisial_open, "field 'rlOpenBriva'");
    view = finder.findRequiredView(source, R.id.iv_icon_open, "field 'ivPlnLogo'");
    target.ivPlnLogo = (ImageView) finder.castView(view, R.id.iv_icon_open, "field 'ivPlnLogo'");
    view = finder.findRequiredView(source, R.id.tv_inisial_open, "field 'tvOpenBriva'");
    target.tvOpenBriva = (TextView) finder.castView(view, R.id.tv_inisial_open, "field 'tvOpenBriva'");
    view = finder.findRequiredView(source, R.id.ll_button_pln, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.castView(view, R.id.ll_button_pln, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.btnSubmit1, "field 'button'");
    target.button = (Button) finder.castView(view, R.id.btnSubmit1, "field 'button'");
    view = finder.findRequiredView(source, R.id.ll_button_brizzi, "field 'linearLayoutButton'");
    target.linearLayoutButton = (LinearLayout) finder.castView(view, R.id.ll_button_brizzi, "field 'linearLayoutButton'");
    view = finder.findRequiredView(source, R.id.lblTujuan, "field 'lblPenerima'");
    target.lblPenerima = (TextView) finder.castView(view, R.id.lblTujuan, "field 'lblPenerima'");
    view = finder.findRequiredView(source, R.id.tv_pembelian, "field 'tvPembeli'");
    target.tvPembeli = (TextView) finder.castView(view, R.id.tv_pembelian, "field 'tvPembeli'");
  }

  @Override
  public void unbind(T target) {
    // The parent clears its own fields first. Each field bound above is then nulled, so the
    // activity holds none of these views once unbound.
    super.unbind(target);

    target.rvNominalToken = null;
    target.nominal = null;
    target.totalpembayaran = null;
    target.coordinatorLayout = null;
    target.cardViewSubmit = null;
    target.namaPelanggan = null;
    target.nomorPelanggan = null;
    target.llOpenBriva = null;
    target.rlOpenBriva = null;
    target.ivPlnLogo = null;
    target.tvOpenBriva = null;
    target.linearLayout = null;
    target.button = null;
    target.linearLayoutButton = null;
    target.lblPenerima = null;
    target.tvPembeli = null;
  }
}
