/*
 * Binds PreviewVideoActivity's submit button, retake text, video view and play button to their
 * layout ids, after the base checkpoint binder has bound the inherited fields. Each lookup is
 * required, so bind fails if any id is missing. unbind clears the four fields once the base binder
 * has cleared its own.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class PreviewVideoActivity$$ViewBinder<T extends PreviewVideoActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
        target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
        // The video view with id vid is stored in the field named vidKtp, which is the name the
        // activity uses for playback.
        view = finder.findRequiredView(source, R.id.vid, "field 'vidKtp'");
        target.vidKtp = finder.castView(view, R.id.vid, "field 'vidKtp'");
        view = finder.findRequiredView(source, R.id.btn_play, "field 'btnPlay'");
        target.btnPlay = finder.castView(view, R.id.btn_play, "field 'btnPlay'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.btnSubmit = null;
        target.tvUlangi = null;
        target.vidKtp = null;
        target.btnPlay = null;
    }
}
