/*
 * Connects the eight view fields of the receipt activity to views in its layout, and disconnects
 * them again. bind finds each view through the finder by its resource id, requires that it exists,
 * and casts it to the field's type. unbind sets the same fields to null, so the activity stops
 * holding those views after it is torn down.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ReceiptTarikActivity$$ViewBinder<T extends ReceiptTarikActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is passed together with a description that names the field. The finder can use this
   * description when it reports a required view that is missing from the source it searches.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.text_timer = finder.castView((View) finder.findRequiredView(source, R.id.txt_timer, "field 'text_timer'"), R.id.txt_timer, "field 'text_timer'");
    target.tb_receipt = finder.castView((View) finder.findRequiredView(source, R.id.tb_receipt_tarik, "field 'tb_receipt'"), R.id.tb_receipt_tarik, "field 'tb_receipt'");
    target.button = finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'button'"), R.id.btnSubmit, "field 'button'");
    target.textOTP = finder.castView((View) finder.findRequiredView(source, R.id.textOTP, "field 'textOTP'"), R.id.textOTP, "field 'textOTP'");
    target.bbtnCopy = finder.castView((View) finder.findRequiredView(source, R.id.btn_copy, "field 'bbtnCopy'"), R.id.btn_copy, "field 'bbtnCopy'");
    target.textView = finder.castView((View) finder.findRequiredView(source, R.id.lihat_petunjuk, "field 'textView'"), R.id.lihat_petunjuk, "field 'textView'");
    target.btlPenarikan = finder.castView((View) finder.findRequiredView(source, R.id.batalPenarikan, "field 'btlPenarikan'"), R.id.batalPenarikan, "field 'btlPenarikan'");
    target.noSumberDana = finder.castView((View) finder.findRequiredView(source, R.id.no_sumber_dana, "field 'noSumberDana'"), R.id.no_sumber_dana, "field 'noSumberDana'");
  }

  /**
   * This must clear exactly the set of fields that bind assigns. A field added to bind without a
   * matching line here keeps its view reference.
   */
  @Override public void unbind(T target) {
    target.text_timer = null;
    target.tb_receipt = null;
    target.button = null;
    target.textOTP = null;
    target.bbtnCopy = null;
    target.textView = null;
    target.btlPenarikan = null;
    target.noSumberDana = null;
  }
}
