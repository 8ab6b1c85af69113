/*
 * Copies sixteen views out of a view source into the matching fields of an
 * InfoSaldoBrizziNonUserActivity and later clears them. bind looks each view up by its ID and
 * casts it to the field's type. unbind nulls the same sixteen fields so the target no longer holds
 * its views. The two methods must stay in step with each other and with the fields declared on the
 * target class.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InfoSaldoBrizziNonUserActivity$$ViewBinder<T extends InfoSaldoBrizziNonUserActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does a required lookup and then a cast to the field's type. The quoted
   * field name is the text the finder puts in its error if the view is missing or of the wrong
   * type. One missing ID stops binding at that point, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_briva, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_briva, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmitTopUpSekarang, "field 'buttonTopUpSekarang'");
    target.buttonTopUpSekarang = finder.castView(view, R.id.btnSubmitTopUpSekarang, "field 'buttonTopUpSekarang'");
    view = finder.findRequiredView(source, R.id.noBrizzi, "field 'noBrizzi'");
    target.noBrizzi = finder.castView(view, R.id.noBrizzi, "field 'noBrizzi'");
    view = finder.findRequiredView(source, R.id.tv_saldo, "field 'saldo'");
    target.saldo = finder.castView(view, R.id.tv_saldo, "field 'saldo'");
    view = finder.findRequiredView(source, R.id.tv_no_history, "field 'tvNoHistory'");
    target.tvNoHistory = finder.castView(view, R.id.tv_no_history, "field 'tvNoHistory'");
    view = finder.findRequiredView(source, R.id.rv_history_brizzi, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_history_brizzi, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_saldo_pending, "field 'tv_pending'");
    target.tv_pending = finder.castView(view, R.id.tv_saldo_pending, "field 'tv_pending'");
    view = finder.findRequiredView(source, R.id.btn_aktivasi, "field 'buttonAktivasi'");
    target.buttonAktivasi = finder.castView(view, R.id.btn_aktivasi, "field 'buttonAktivasi'");
    view = finder.findRequiredView(source, R.id.rl_card, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_card, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_card_non_aktif, "field 'tv_non_aktif'");
    target.tv_non_aktif = finder.castView(view, R.id.tv_card_non_aktif, "field 'tv_non_aktif'");
    view = finder.findRequiredView(source, R.id.ll_item_history_brizzi, "field 'linearLayoutHistory'");
    target.linearLayoutHistory = finder.castView(view, R.id.ll_item_history_brizzi, "field 'linearLayoutHistory'");
    view = finder.findRequiredView(source, R.id.rl_detail_pending_brizzi, "field 'rlPending'");
    target.rlPending = finder.castView(view, R.id.rl_detail_pending_brizzi, "field 'rlPending'");
    // The ID is spelled saldoBrizii while the field is tvSaldoBrizzi. The ID must match the
    // layout's spelling, not the field's.
    view = finder.findRequiredView(source, R.id.saldoBrizii, "field 'tvSaldoBrizzi'");
    target.tvSaldoBrizzi = finder.castView(view, R.id.saldoBrizii, "field 'tvSaldoBrizzi'");
    view = finder.findRequiredView(source, R.id.rp, "field 'tvRp'");
    target.tvRp = finder.castView(view, R.id.rp, "field 'tvRp'");
    view = finder.findRequiredView(source, R.id.ll_button_info_saldo, "field 'll_button_info'");
    target.ll_button_info = finder.castView(view, R.id.ll_button_info_saldo, "field 'll_button_info'");
  }

  /**
   * Clears exactly the fields that bind set. Any field added to bind must be nulled here too, or
   * the target keeps a reference to that view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.buttonTopUpSekarang = null;
    target.noBrizzi = null;
    target.saldo = null;
    target.tvNoHistory = null;
    target.recyclerView = null;
    target.tv_status = null;
    target.tv_pending = null;
    target.buttonAktivasi = null;
    target.relativeLayout = null;
    target.tv_non_aktif = null;
    target.linearLayoutHistory = null;
    target.rlPending = null;
    target.tvSaldoBrizzi = null;
    target.tvRp = null;
    target.ll_button_info = null;
  }
}
