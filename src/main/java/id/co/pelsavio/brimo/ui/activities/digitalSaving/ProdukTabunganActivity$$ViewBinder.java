/*
 * Binds the product logo, product name text, tab layout, pager and submit button from the inflated
 * layout into the product activity, after the base class has bound its own views, and clears those
 * five fields on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ProdukTabunganActivity$$ViewBinder<T extends ProdukTabunganActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of the five ids fails at
   * bind time with the quoted field description instead of leaving a null field to crash later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.image_rekening, "field 'imageRekening'");
    target.imageRekening = finder.castView(view, R.id.image_rekening, "field 'imageRekening'");
    view = finder.findRequiredView(source, R.id.text_rekening, "field 'textRekening'");
    target.textRekening = finder.castView(view, R.id.text_rekening, "field 'textRekening'");
    view = finder.findRequiredView(source, R.id.tab_detail_rekening, "field 'tabDetailRekening'");
    target.tabDetailRekening = finder.castView(view, R.id.tab_detail_rekening, "field 'tabDetailRekening'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * super.unbind runs before these fields are cleared, mirroring bind, which calls super first.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.imageRekening = null;
    target.textRekening = null;
    target.tabDetailRekening = null;
    target.viewpager = null;
    target.btnSubmit = null;
  }
}
