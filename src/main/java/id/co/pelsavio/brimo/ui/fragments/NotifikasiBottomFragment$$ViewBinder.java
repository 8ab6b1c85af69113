/*
 * Connects the notification sheet's image, title, description and button fields to their views in
 * the inflated layout, and unbind sets all four back to null. Each lookup uses findRequiredView,
 * so bind fails with the quoted field name if an id is absent, and castView checks the view type
 * against the field.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class NotifikasiBottomFragment$$ViewBinder<T extends NotifikasiBottomFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.image = (ImageView)
                finder.castView((View) finder.findRequiredView(source, R.id.iv_notif, "field 'image'"), R.id.iv_notif, "field 'image'");
        target.tvTitle = (TextView)
                finder.castView((View) finder.findRequiredView(source, R.id.tv_title_notif, "field 'tvTitle'"), R.id.tv_title_notif, "field 'tvTitle'");
        target.tvDescrip = (TextView)
                finder.castView((View) finder.findRequiredView(source, R.id.tv_descrip_notif, "field 'tvDescrip'"), R.id.tv_descrip_notif, "field 'tvDescrip'");
        target.btnSubmit = (Button)
                finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
    }

    /**
     * Clearing the fields stops them holding views from a destroyed layout.
     */
    @Override
    public void unbind(T target) {
        target.image = null;
        target.tvTitle = null;
        target.tvDescrip = null;
        target.btnSubmit = null;
    }
}
