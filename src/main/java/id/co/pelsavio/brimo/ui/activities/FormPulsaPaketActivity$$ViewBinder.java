/*
 * Connects FormPulsaPaketActivity's view fields to its layout. bind lets the parent binder fill
 * the inherited fields first, then finds each view by id and casts it into the matching field.
 * unbind clears the parent's fields and then these same fields. The quoted field names only label
 * the error raised when a required view is absent.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity$$ViewBinder;
import id.co.pelsavio.brimo.ui.customviews.WrapContentHeightViewPager;

public class FormPulsaPaketActivity$$ViewBinder<T extends FormPulsaPaketActivity> extends BaseFormNosavedActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first so the base form's fields are bound before this screen's own.
        // findRequiredView fails for any id the layout lacks, so the inflated layout must hold
        // every id listed below.
        super.bind(finder, target, source);
        View view;
        // Field names here differ from their ids: llPulsaPaket goes into llContentPulsa,
        // nsScrollView into scrollView, img_contact into btnKontak and cv_pulsa into cardView.
        view = finder.findRequiredView(source, R.id.llPulsaPaket, "field 'llContentPulsa'");
        target.llContentPulsa = finder.castView(view, R.id.llPulsaPaket, "field 'llContentPulsa'");
        view = finder.findRequiredView(source, R.id.stPulsaPaket, "field 'stPulsaPaket'");
        target.stPulsaPaket = finder.castView(view, R.id.stPulsaPaket, "field 'stPulsaPaket'");
        view = finder.findRequiredView(source, R.id.vpPulsaPaket, "field 'vpPulsaPaket'");
        target.vpPulsaPaket = finder.castView(view, R.id.vpPulsaPaket, "field 'vpPulsaPaket'");
        view = finder.findRequiredView(source, R.id.et_isi_no_hp_pulsa, "field 'editTextPulsa'");
        target.editTextPulsa = finder.castView(view, R.id.et_isi_no_hp_pulsa, "field 'editTextPulsa'");
        view = finder.findRequiredView(source, R.id.nsScrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.nsScrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.img_contact, "field 'btnKontak'");
        target.btnKontak = finder.castView(view, R.id.img_contact, "field 'btnKontak'");
        view = finder.findRequiredView(source, R.id.cv_pulsa, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.cv_pulsa, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.tv_detail_pembayaran, "field 'tvDetailPembayaran'");
        target.tvDetailPembayaran = finder.castView(view, R.id.tv_detail_pembayaran, "field 'tvDetailPembayaran'");
        view = finder.findRequiredView(source, R.id.tv_total_pembayaran_pulsa, "field 'tvNominalPembayaran'");
        target.tvNominalPembayaran = finder.castView(view, R.id.tv_total_pembayaran_pulsa, "field 'tvNominalPembayaran'");
        view = finder.findRequiredView(source, R.id.toolbarPulsa, "field 'toolbarPulsa'");
        target.toolbarPulsa = finder.castView(view, R.id.toolbarPulsa, "field 'toolbarPulsa'");
        view = finder.findRequiredView(source, R.id.btnSubmitPulsa, "field 'btnSubmitPulsa'");
        target.btnSubmitPulsa = finder.castView(view, R.id.btnSubmitPulsa, "field 'btnSubmitPulsa'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first. Then each of the eleven fields bound above is set
        // to null, so the activity stops holding references to the views once it is unbound.
        super.unbind(target);
        target.llContentPulsa = null;
        target.stPulsaPaket = null;
        target.vpPulsaPaket = null;
        target.editTextPulsa = null;
        target.scrollView = null;
        target.btnKontak = null;
        target.cardView = null;
        target.tvDetailPembayaran = null;
        target.tvNominalPembayaran = null;
        target.toolbarPulsa = null;
        target.btnSubmitPulsa = null;
    }
}
