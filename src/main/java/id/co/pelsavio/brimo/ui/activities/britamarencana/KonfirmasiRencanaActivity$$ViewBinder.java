/*
 * Connects the plan confirmation layout to the activity's view fields and lets go of them again.
 * bind handles twelve views in turn. findRequiredView looks each one up by resource id in source,
 * and castView returns it typed as the field that receives it. The quoted field name appears in
 * the error raised when that view is absent or has another type. unbind sets each of those same
 * twelve fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * Generic over T, so any subclass of the activity can reuse this binding for the fields it
 * inherits.
 */
public class KonfirmasiRencanaActivity$$ViewBinder<T extends KonfirmasiRencanaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Resource ids and field names do not always match, as with tvtotal for tvTotal or btn1 for
    // layoutBtn1. Renaming an id in the layout means changing both the lookup and the cast of its
    // pair.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvSetoran, "field 'tvSetoran'");
    target.tvSetoran = finder.castView(view, R.id.tvSetoran, "field 'tvSetoran'");
    view = finder.findRequiredView(source, R.id.tvtotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvtotal, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_bulan, "field 'tvBulan'");
    target.tvBulan = finder.castView(view, R.id.tv_bulan, "field 'tvBulan'");
    view = finder.findRequiredView(source, R.id.etdebetdate, "field 'etDebetDate'");
    target.etDebetDate = finder.castView(view, R.id.etdebetdate, "field 'etDebetDate'");
    view = finder.findRequiredView(source, R.id.tvrecount, "field 'tvRecount'");
    target.tvRecount = finder.castView(view, R.id.tvrecount, "field 'tvRecount'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.btnSubmit2, "field 'btnSubmit2'");
    target.btnSubmit2 = finder.castView(view, R.id.btnSubmit2, "field 'btnSubmit2'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'layoutBtn1'");
    target.layoutBtn1 = finder.castView(view, R.id.btn1, "field 'layoutBtn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'layoutBtn2'");
    target.layoutBtn2 = finder.castView(view, R.id.btn2, "field 'layoutBtn2'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.layoutkonfirmasi, "field 'layoutKonfirmasi'");
    target.layoutKonfirmasi = finder.castView(view, R.id.layoutkonfirmasi, "field 'layoutKonfirmasi'");
  }

  /**
   * Must clear exactly the fields bind assigns. A field added to bind but not here would keep its
   * view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvSetoran = null;
    target.tvTotal = null;
    target.tvBulan = null;
    target.etDebetDate = null;
    target.tvRecount = null;
    target.btnSubmit = null;
    target.btnSubmit2 = null;
    target.layoutBtn1 = null;
    target.layoutBtn2 = null;
    target.content = null;
    target.layoutKonfirmasi = null;
  }
}
