/*
 * Binds ARSetoranAwalActivity's twelve annotated view fields to views in its layout and releases
 * them again. bind first lets the parent binder fill the base-class fields. It then looks up each
 * id and casts the view into the matching field. unbind has the parent clear its fields and then
 * sets the same twelve fields to null. The activity calls ButterKnife.bind in onCreate, so its
 * fields hold views only after that call.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ARSetoranAwalActivity$$ViewBinder<T extends ARSetoranAwalActivity>
        extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent fields are bound first, so this binder layers its fields on top of the base
        // activity's bindings.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is absent from the layout, and puts the quoted field
        // description in the message. castView then casts to the field's declared type, so a view
        // of the wrong type also fails here instead of at first use.
        view = finder.findRequiredView(source, R.id.btnCopy, "field 'btnCopy'");
        target.btnCopy = finder.castView(view, R.id.btnCopy, "field 'btnCopy'");
        view = finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'");
        target.tvTimer = finder.castView(view, R.id.tv_timer, "field 'tvTimer'");
        view = finder.findRequiredView(source, R.id.tv_nomor_setoran, "field 'tvNomorSetoran'");
        target.tvNomorSetoran = finder.castView(view, R.id.tv_nomor_setoran, "field 'tvNomorSetoran'");
        view = finder.findRequiredView(source, R.id.tv_bayar_setoran, "field 'tvBayarSetoran'");
        target.tvBayarSetoran = finder.castView(view, R.id.tv_bayar_setoran, "field 'tvBayarSetoran'");
        view = finder.findRequiredView(source, R.id.tv_desc_setoran, "field 'tvDescSetoran'");
        target.tvDescSetoran = finder.castView(view, R.id.tv_desc_setoran, "field 'tvDescSetoran'");
        view = finder.findRequiredView(source, R.id.wv_setoran, "field 'webView'");
        target.webView = finder.castView(view, R.id.wv_setoran, "field 'webView'");
        view = finder.findRequiredView(source, R.id.tv_datetime, "field 'tvDatetime'");
        target.tvDatetime = finder.castView(view, R.id.tv_datetime, "field 'tvDatetime'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_setoran, "field 'tvSetoran'");
        target.tvSetoran = finder.castView(view, R.id.tv_setoran, "field 'tvSetoran'");
        view = finder.findRequiredView(source, R.id.linear_webview, "field 'linearWebview'");
        target.linearWebview = finder.castView(view, R.id.linear_webview, "field 'linearWebview'");
        view = finder.findRequiredView(source, R.id.linear_timer, "field 'linearTimer'");
        target.linearTimer = finder.castView(view, R.id.linear_timer, "field 'linearTimer'");
        view = finder.findRequiredView(source, R.id.layout_briva, "field 'layoutBriva'");
        target.layoutBriva = finder.castView(view, R.id.layout_briva, "field 'layoutBriva'");
    }

    @Override
    public void unbind(T target) {
        // Once nulled, the fields no longer hold the views, and any code that reads them after
        // unbind gets null.
        super.unbind(target);

        target.btnCopy = null;
        target.tvTimer = null;
        target.tvNomorSetoran = null;
        target.tvBayarSetoran = null;
        target.tvDescSetoran = null;
        target.webView = null;
        target.tvDatetime = null;
        target.btnSubmit = null;
        target.tvSetoran = null;
        target.linearWebview = null;
        target.linearTimer = null;
        target.layoutBriva = null;
    }
}
