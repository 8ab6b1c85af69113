/*
 * Finds the six contact-form views by resource id and stores each in the matching field of the
 * screen, after the parent binder has handled the views of the base screen. unbind reverses this
 * by setting the same six fields to null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ARDataLainKontakActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataLainKontakActivity>
		extends id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails with an error naming the quoted field if the layout lacks the id;
		// castView then casts the found view to the field's declared type.
		view = finder.findRequiredView(source, R.id.et_no_hp, "field 'etNoHp'");
		target.etNoHp = finder.castView(view, R.id.et_no_hp, "field 'etNoHp'");
		view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
		target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
		view = finder.findRequiredView(source, R.id.et_nama, "field 'etNama'");
		target.etNama = finder.castView(view, R.id.et_nama, "field 'etNama'");
		view = finder.findRequiredView(source, R.id.et_hubungan, "field 'etHubungan'");
		target.etHubungan = finder.castView(view, R.id.et_hubungan, "field 'etHubungan'");
		view = finder.findRequiredView(source, R.id.et_hp_darurat, "field 'etHpDarurat'");
		target.etHpDarurat = finder.castView(view, R.id.et_hp_darurat, "field 'etHpDarurat'");
		view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
		target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
	}

	@Override
	public void unbind(T target) {
		// The parent clears its own fields first; only these six are cleared here.
		super.unbind(target);

		target.etNoHp = null;
		target.etEmail = null;
		target.etNama = null;
		target.etHubungan = null;
		target.etHpDarurat = null;
		target.btnSubmit = null;
	}
}
