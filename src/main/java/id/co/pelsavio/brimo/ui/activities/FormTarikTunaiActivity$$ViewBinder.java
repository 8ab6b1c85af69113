/*
 * Connects each @Bind field of FormTarikTunaiActivity to its view in the inflated layout, and
 * clears those fields again. bind runs once for each ButterKnife.bind call. For each field it
 * pairs findRequiredView, which looks the id up in source and fails with the quoted field
 * description when the view is absent, with castView, which casts the view to the field's declared
 * type. unbind sets the same thirteen fields back to null, so the activity stops holding its
 * views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

import io.rmiri.skeleton.SkeletonViewGroup;

/**
 * Generic over T, so one binder also serves subclasses of the activity. It assigns the fields
 * directly, so they cannot be private in the activity.
 */
public class FormTarikTunaiActivity$$ViewBinder<T extends FormTarikTunaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id here is required. A layout that lacks one stops binding at that lookup, and the
    // fields assigned before it stay set.
    view = finder.findRequiredView(source, R.id.item_layout_background, "field 'layout'");
    target.layout = finder.<LinearLayout>castView(view, R.id.item_layout_background, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tv_petunjuk, "field 'textView'");
    target.textView = finder.<TextView>castView(view, R.id.tv_petunjuk, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tb_petunjuk, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.tb_petunjuk, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_button_tarik, "field 'rv_tarik'");
    target.rv_tarik = finder.<RecyclerView>castView(view, R.id.rv_button_tarik, "field 'rv_tarik'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'button'");
    target.button = finder.<Button>castView(view, R.id.btnSubmit, "field 'button'");
    view = finder.findRequiredView(source, R.id.tv_norek, "field 'tvNorek'");
    target.tvNorek = finder.<TextView>castView(view, R.id.tv_norek, "field 'tvNorek'");
    view = finder.findRequiredView(source, R.id.tv_saldo, "field 'tvSaldo'");
    target.tvSaldo = finder.<TextView>castView(view, R.id.tv_saldo, "field 'tvSaldo'");
    view = finder.findRequiredView(source, R.id.tv_inisial, "field 'tvInisial'");
    target.tvInisial = finder.<TextView>castView(view, R.id.tv_inisial, "field 'tvInisial'");
    view = finder.findRequiredView(source, R.id.content, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.<CoordinatorLayout>castView(view, R.id.content, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.ll_form, "field 'linearLayout'");
    target.linearLayout = finder.<LinearLayout>castView(view, R.id.ll_form, "field 'linearLayout'");
    // R.id.skeletonGroupIB must be a SkeletonViewGroup. If the layout uses another view type
    // there, the cast fails and names this field.
    view = finder.findRequiredView(source, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
    target.skeletonViewGroup = finder.<SkeletonViewGroup>castView(view, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
    view = finder.findRequiredView(source, R.id.ll_input_nominal, "field 'llInputNominal'");
    target.llInputNominal = finder.<LinearLayout>castView(view, R.id.ll_input_nominal, "field 'llInputNominal'");
    view = finder.findRequiredView(source, R.id.rl_petunjuk, "field 'rlPetunjuk'");
    target.rlPetunjuk = finder.<RelativeLayout>castView(view, R.id.rl_petunjuk, "field 'rlPetunjuk'");
  }

  /**
   * Clears exactly the thirteen fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.textView = null;
    target.toolbar = null;
    target.rv_tarik = null;
    target.button = null;
    target.tvNorek = null;
    target.tvSaldo = null;
    target.tvInisial = null;
    target.coordinatorLayout = null;
    target.linearLayout = null;
    target.skeletonViewGroup = null;
    target.llInputNominal = null;
    target.rlPetunjuk = null;
  }
}
