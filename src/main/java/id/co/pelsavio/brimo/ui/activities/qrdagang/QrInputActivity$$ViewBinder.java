/*
 * Binds the fifteen views of the amount keypad screen onto the target activity by resource id,
 * casting each to its field's type. unbind nulls the same fields afterwards. Each lookup is
 * required, so a layout missing any of these ids fails at bind time instead of leaving a field
 * null.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class QrInputActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.qrdagang.QrInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The digit keys btn1 to btn0 and btn000 are bound in order, each with a find and then a cast
    // on the same id.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    view = finder.findRequiredView(source, R.id.btn4, "field 'btn4'");
    target.btn4 = finder.castView(view, R.id.btn4, "field 'btn4'");
    view = finder.findRequiredView(source, R.id.btn5, "field 'btn5'");
    target.btn5 = finder.castView(view, R.id.btn5, "field 'btn5'");
    view = finder.findRequiredView(source, R.id.btn6, "field 'btn6'");
    target.btn6 = finder.castView(view, R.id.btn6, "field 'btn6'");
    view = finder.findRequiredView(source, R.id.btn7, "field 'btn7'");
    target.btn7 = finder.castView(view, R.id.btn7, "field 'btn7'");
    view = finder.findRequiredView(source, R.id.btn8, "field 'btn8'");
    target.btn8 = finder.castView(view, R.id.btn8, "field 'btn8'");
    view = finder.findRequiredView(source, R.id.btn9, "field 'btn9'");
    target.btn9 = finder.castView(view, R.id.btn9, "field 'btn9'");
    view = finder.findRequiredView(source, R.id.btn0, "field 'btn0'");
    target.btn0 = finder.castView(view, R.id.btn0, "field 'btn0'");
    view = finder.findRequiredView(source, R.id.btn000, "field 'btn000'");
    target.btn000 = finder.castView(view, R.id.btn000, "field 'btn000'");
    // The layout id is btndel in lowercase while the field is btnDel. The description string uses
    // the field's name.
    view = finder.findRequiredView(source, R.id.btndel, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btndel, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tv_nominal, "field 'tvNominal'");
    target.tvNominal = finder.castView(view, R.id.tv_nominal, "field 'tvNominal'");
    // The toolbar is bound last, but the order carries no meaning, because each pair stands on its
    // own.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Clears every field set in bind, fifteen in all. Keep both lists in step when views are added
   * or removed.
   */
  @Override
  public void unbind(T target) {
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btn0 = null;
    target.btn000 = null;
    target.btnDel = null;
    target.btnSubmit = null;
    target.tvNominal = null;
    target.toolbar = null;
  }
}
