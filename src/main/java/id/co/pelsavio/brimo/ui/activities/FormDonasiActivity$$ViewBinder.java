/*
 * Binds the donation form's views into FormDonasiActivity fields by resource id and clears them
 * again. bind looks up each of the thirteen views with findRequiredView, which fails with the
 * given field description when the id is missing, and casts each view to the field's type. unbind
 * sets the same thirteen fields to null so the activity no longer holds the views. The field set
 * must match the @Bind annotations in FormDonasiActivity, whose ButterKnife.bind(this) call in
 * onCreate is what runs bind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FormDonasiActivity$$ViewBinder<T extends FormDonasiActivity>
        implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// The last string argument only describes the field in the error text; castView checks the
		// found view against the target field's declared type.
		target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.etDonasi = finder.castView((View) finder.findRequiredView(source, R.id.etDonasi, "field 'etDonasi'"), R.id.etDonasi, "field 'etDonasi'");
		target.etJenisDonasi = finder.castView((View) finder.findRequiredView(source, R.id.etJenisDonasi, "field 'etJenisDonasi'"), R.id.etJenisDonasi, "field 'etJenisDonasi'");
		target.etNominalDonasi = finder.castView((View) finder.findRequiredView(source, R.id.etNominalDonasi, "field 'etNominalDonasi'"), R.id.etNominalDonasi, "field 'etNominalDonasi'");
		target.ll1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'");
		target.ll2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_2, "field 'll2'"), R.id.ll_2, "field 'll2'");
		target.ll3 = finder.castView((View) finder.findRequiredView(source, R.id.ll_3, "field 'll3'"), R.id.ll_3, "field 'll3'");
		target.ll4 = finder.castView((View) finder.findRequiredView(source, R.id.ll_4, "field 'll4'"), R.id.ll_4, "field 'll4'");
		target.etNominalEdit = finder.castView((View) finder.findRequiredView(source, R.id.etNominalEdit, "field 'etNominalEdit'"), R.id.etNominalEdit, "field 'etNominalEdit'");
		target.btnSubmit = finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
		target.ivDonation = finder.castView((View) finder.findRequiredView(source, R.id.iv_donation, "field 'ivDonation'"), R.id.iv_donation, "field 'ivDonation'");
		target.tvError = finder.castView((View) finder.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'");
		target.layoutError = finder.castView((View) finder.findRequiredView(source, R.id.layout_error, "field 'layoutError'"), R.id.layout_error, "field 'layoutError'");
	}

	@Override
	public void unbind(T target) {
		// Clears fields in the same order as bind; a field added there needs a matching null here.
		target.toolbar = null;
		target.etDonasi = null;
		target.etJenisDonasi = null;
		target.etNominalDonasi = null;
		target.ll1 = null;
		target.ll2 = null;
		target.ll3 = null;
		target.ll4 = null;
		target.etNominalEdit = null;
		target.btnSubmit = null;
		target.ivDonation = null;
		target.tvError = null;
		target.layoutError = null;
	}
}
