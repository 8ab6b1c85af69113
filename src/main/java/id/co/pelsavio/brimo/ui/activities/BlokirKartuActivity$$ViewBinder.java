/*
 * Binds BlokirKartuActivity's eight view fields to layout views by id and clears them again. bind
 * looks up each id with findRequiredView, so a layout missing any of these ids fails at bind time
 * instead of leaving a null field, and castView then casts the view to the field's type. unbind
 * sets the same fields back to null so the activity stops holding the views.
 */
package id.co.pelsavio.brimo.ui.activities;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BlokirKartuActivity$$ViewBinder<T extends BlokirKartuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string names the field in the error raised when the view is absent or
        // has the wrong type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.imgTabungan = finder.castView(finder.findRequiredView(source, R.id.img_tabungan, "field 'imgTabungan'"), R.id.img_tabungan, "field 'imgTabungan'");
        target.tvNoKartu = finder.castView(finder.findRequiredView(source, R.id.tv_no_kartu, "field 'tvNoKartu'"), R.id.tv_no_kartu, "field 'tvNoKartu'");
        target.tvNama = finder.castView(finder.findRequiredView(source, R.id.tv_nama, "field 'tvNama'"), R.id.tv_nama, "field 'tvNama'");
        target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        target.ivIndicator = finder.castView(finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'"), R.id.iv_indicator, "field 'ivIndicator'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.imgTabungan = null;
        target.tvNoKartu = null;
        target.tvNama = null;
        target.tvDesc = null;
        target.toolbar = null;
        target.btnSubmit = null;
        target.ivIndicator = null;
    }
}
