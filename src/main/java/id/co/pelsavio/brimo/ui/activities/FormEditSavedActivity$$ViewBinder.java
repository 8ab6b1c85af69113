/*
 * Connects the ten view fields of FormEditSavedActivity to views found by id in the given source,
 * and clears them again. bind looks up every field with findRequiredView and castView, passing a
 * "field '...'" description that names the target field. unbind sets the same ten fields back to
 * null, so the activity holds no view references after unbinding.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The type parameter lets the binder serve FormEditSavedActivity or any subclass, writing straight
 * into its package-visible fields.
 */
public class FormEditSavedActivity$$ViewBinder<T extends FormEditSavedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbarEdit = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_toolbar, "field 'toolbarEdit'"), R.id.tb_toolbar, "field 'toolbarEdit'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        target.tvNomor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nomor_briva, "field 'tvNomor'"), R.id.tv_nomor_briva, "field 'tvNomor'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nama_briva, "field 'tvName'"), R.id.tv_nama_briva, "field 'tvName'");
        target.ivGambar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_open, "field 'ivGambar'"), R.id.iv_icon_open, "field 'ivGambar'");
        target.etSaveus = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_saved_name, "field 'etSaveus'"), R.id.et_saved_name, "field 'etSaveus'");
        target.tvInisial = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inisial_open, "field 'tvInisial'"), R.id.tv_inisial_open, "field 'tvInisial'");
        target.tvLabelTujuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblTujuan, "field 'tvLabelTujuan'"), R.id.lblTujuan, "field 'tvLabelTujuan'");
        target.llLogo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_logo_open, "field 'llLogo'"), R.id.ll_logo_open, "field 'llLogo'");
        target.rlIntial = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_inisial_open, "field 'rlIntial'"), R.id.rl_inisial_open, "field 'rlIntial'");
    }

    /**
     * Clears the fields in the same order bind sets them; any field added to bind needs a matching
     * null here.
     */
    @Override
    public void unbind(T target) {
        target.toolbarEdit = null;
        target.btnSubmit = null;
        target.tvNomor = null;
        target.tvName = null;
        target.ivGambar = null;
        target.etSaveus = null;
        target.tvInisial = null;
        target.tvLabelTujuan = null;
        target.llLogo = null;
        target.rlIntial = null;
    }
}
