/*
 * Binds the four view fields of FormKaiActivity to their layout ids with required lookups, so a
 * missing id fails during bind. unbind nulls the same four fields. The id btTambahbaru feeds
 * btnNext and tb_input_kai feeds tbinput.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FormKaiActivity$$ViewBinder<T extends FormKaiActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivIconKai = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_kai, "field 'ivIconKai'"), R.id.iv_icon_kai, "field 'ivIconKai'");
        target.etNoKai = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_no_kai, "field 'etNoKai'"), R.id.et_no_kai, "field 'etNoKai'");
        target.btnNext = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btTambahbaru, "field 'btnNext'"), R.id.btTambahbaru, "field 'btnNext'");
        target.tbinput = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_input_kai, "field 'tbinput'"), R.id.tb_input_kai, "field 'tbinput'");
    }

    @Override
    public void unbind(T target) {
        target.ivIconKai = null;
        target.etNoKai = null;
        target.btnNext = null;
        target.tbinput = null;
    }
}
