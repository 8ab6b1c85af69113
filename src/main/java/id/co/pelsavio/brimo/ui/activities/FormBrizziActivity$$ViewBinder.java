/*
 * Connects each view of the card form layout to its field on a FormBrizziActivity, after the base
 * binder has bound the inherited fields. Every lookup goes through findRequiredView and then
 * castView. These fail with the quoted field name when the id is absent or the view is of the
 * wrong type. unbind lets the base clear its own fields first, then sets every field bound here
 * back to null so the activity stops holding these views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity$$ViewBinder;

public class FormBrizziActivity$$ViewBinder<T extends FormBrizziActivity> extends BaseFormNosavedActivity$$ViewBinder<T> {
    public FormBrizziActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Base fields are bound first; the local view variable is then reused for each lookup
        // below.
        super.bind(finder, target, source);
        View view;
        view = (View)finder.findRequiredView(source, R.id.btnCekSaldo, "field 'btnCekSaldo'");
        target.btnCekSaldo = (Button)finder.castView(view, R.id.btnCekSaldo, "field 'btnCekSaldo'");
        // The etBrizzi view goes into the field named editText; the quoted text only labels error
        // messages.
        view = (View)finder.findRequiredView(source, R.id.etBrizzi, "field 'editText'");
        target.editText = (EditText)finder.castView(view, R.id.etBrizzi, "field 'editText'");
        view = (View)finder.findRequiredView(source, R.id.rlKeterangan, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout)finder.castView(view, R.id.rlKeterangan, "field 'relativeLayout'");
        view = (View)finder.findRequiredView(source, R.id.tv_total_pembayaran_pulsa, "field 'totalpembayaran'");
        target.totalpembayaran = (TextView)finder.castView(view, R.id.tv_total_pembayaran_pulsa, "field 'totalpembayaran'");
        view = (View)finder.findRequiredView(source, R.id.cv_brizzi, "field 'cvBrizzi'");
        target.cvBrizzi = (CardView)finder.castView(view, R.id.cv_brizzi, "field 'cvBrizzi'");
        // R.id.content fills coordinatorLayout, whose margins the activity adjusts after an amount
        // is chosen.
        view = (View)finder.findRequiredView(source, R.id.content, "field 'coordinatorLayout'");
        target.coordinatorLayout = (CoordinatorLayout)finder.castView(view, R.id.content, "field 'coordinatorLayout'");
        view = (View)finder.findRequiredView(source, R.id.rv_nominal_brizzi, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)finder.castView(view, R.id.rv_nominal_brizzi, "field 'recyclerView'");
        view = (View)finder.findRequiredView(source, R.id.ll_brizzi, "field 'linearLayout'");
        target.linearLayout = (LinearLayout)finder.castView(view, R.id.ll_brizzi, "field 'linearLayout'");
        view = (View)finder.findRequiredView(source, R.id.btnSubmitBrizzi, "field 'btnSubmitBrizzi'");
        target.btnSubmitBrizzi = (Button)finder.castView(view, R.id.btnSubmitBrizzi, "field 'btnSubmitBrizzi'");
        view = (View)finder.findRequiredView(source, R.id.viewBrizii, "field 'brizziView'");
        // brizziView and brizziLongView are declared as plain View, so no cast is needed.
        target.brizziView = view;
        view = (View)finder.findRequiredView(source, R.id.viewBriziiPanjang, "field 'brizziLongView'");
        target.brizziLongView = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the eleven fields assigned in bind, after the base has cleared its own.
        super.unbind(target);
        target.btnCekSaldo = null;
        target.editText = null;
        target.relativeLayout = null;
        target.totalpembayaran = null;
        target.cvBrizzi = null;
        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.linearLayout = null;
        target.btnSubmitBrizzi = null;
        target.brizziView = null;
        target.brizziLongView = null;
    }
}
