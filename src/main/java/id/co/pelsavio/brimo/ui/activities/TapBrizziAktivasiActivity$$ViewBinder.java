/*
 * Attaches the toolbar and the image view of the card tap screen to the fields of the activity,
 * and detaches them again. bind finds each view by id through the finder and casts it. unbind
 * nulls both fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TapBrizziAktivasiActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivity> implements ButterKnife.ViewBinder<T> {
    public TapBrizziAktivasiActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The toolbar field is bound to the R.id.tb_briva view, so the layout must contain a
        // Toolbar with that id.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_briva, "field 'toolbar'"), R.id.tb_briva, "field 'toolbar'");
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_cek, "field 'imageView'"), R.id.img_cek, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.imageView = null;
    }
}
