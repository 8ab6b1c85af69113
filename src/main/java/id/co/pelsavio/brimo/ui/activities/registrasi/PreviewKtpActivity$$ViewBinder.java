/*
 * Binds PreviewKtpActivity's submit button, retake text and image view to their layout ids, once
 * the base checkpoint binder has bound the inherited fields. Each lookup is required, so a layout
 * missing any of these ids fails during bind instead of leaving a null field.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class PreviewKtpActivity$$ViewBinder<T extends PreviewKtpActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
        target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
        view = finder.findRequiredView(source, R.id.img_ktp, "field 'imgKtp'");
        target.imgKtp = finder.castView(view, R.id.img_ktp, "field 'imgKtp'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first, then this class's three views, so none of them is held
        // after the activity is gone.
        super.unbind(target);

        target.btnSubmit = null;
        target.tvUlangi = null;
        target.imgKtp = null;
    }
}
