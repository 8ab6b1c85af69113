/*
 * Assigns the toolbar, save button and alias input of EditAlliasActivity from the inflated layout.
 * Each is found by id as a required view and cast to its field's type, and the field name is used
 * in the error reported when a view is missing. unbind clears the same three fields again.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class EditAlliasActivity$$ViewBinder<T extends EditAlliasActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_edit,
        "field 'toolbar'"), R.id.tb_edit, "field 'toolbar'");
    target.button = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSimpan, "field 'button'"),
        R.id.btnSimpan, "field 'button'");
    target.editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_no_kai,
        "field 'editText'"), R.id.et_no_kai, "field 'editText'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.button = null;
    target.editText = null;
  }
}
