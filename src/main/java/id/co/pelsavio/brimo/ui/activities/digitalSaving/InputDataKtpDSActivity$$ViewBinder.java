/*
 * Binds the activity's ten layout views to its fields on top of the base checkpoint activity's
 * binder, and releases them again. bind runs the parent binding first, then looks up each id as a
 * required view and casts it to the field's declared type. unbind clears the parent's fields, then
 * nulls every field that bind set, so the two lists must stay in step.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class InputDataKtpDSActivity$$ViewBinder<T extends InputDataKtpDSActivity>
        extends BaseCheckPointActivity$$ViewBinder<T> {

    /**
     * findRequiredView fails if an id is absent from the layout, and the quoted text names the
     * field in that error. The layout therefore has to contain every one of these ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The cast follows the field's declared type, so et_tgl_lahir binds as a TextView even
        // though it shares the et_ prefix with the EditText fields.
        view = finder.findRequiredView(source, R.id.img_ktp, "field 'imgKtp'");
        target.imgKtp = finder.castView(view, R.id.img_ktp, "field 'imgKtp'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
        target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
        view = finder.findRequiredView(source, R.id.et_nik, "field 'etNik'");
        target.etNik = finder.castView(view, R.id.et_nik, "field 'etNik'");
        view = finder.findRequiredView(source, R.id.et_nama, "field 'etNama'");
        target.etNama = finder.castView(view, R.id.et_nama, "field 'etNama'");
        view = finder.findRequiredView(source, R.id.et_tgl_lahir, "field 'etTglLahir'");
        target.etTglLahir = finder.castView(view, R.id.et_tgl_lahir, "field 'etTglLahir'");
        view = finder.findRequiredView(source, R.id.et_no_hp, "field 'etNoHp'");
        target.etNoHp = finder.castView(view, R.id.et_no_hp, "field 'etNoHp'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
        view = finder.findRequiredView(source, R.id.et_nama_ibu, "field 'etNamaIbu'");
        target.etNamaIbu = finder.castView(view, R.id.et_nama_ibu, "field 'etNamaIbu'");
        view = finder.findRequiredView(source, R.id.et_kodepos, "field 'etKodepos'");
        target.etKodepos = finder.castView(view, R.id.et_kodepos, "field 'etKodepos'");
    }

    /**
     * Nulling the fields releases the views, so any access to them after unbind fails.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.imgKtp = null;
        target.btnSubmit = null;
        target.tvUlangi = null;
        target.etNik = null;
        target.etNama = null;
        target.etTglLahir = null;
        target.etNoHp = null;
        target.etEmail = null;
        target.etNamaIbu = null;
        target.etKodepos = null;
    }
}
