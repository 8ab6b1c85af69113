/*
 * Attaches the toolbar, submit button, bank field, account field and the two hint labels of the
 * transfer entry screen to the fields of the activity, and detaches them again. bind looks each
 * view up by id through the finder and casts it. unbind nulls the same six fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahTransferAliasActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity> implements ButterKnife.ViewBinder<T> {
    public TambahTransferAliasActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        // The field name and the layout id differ here: edBank is bound to R.id.etBank, and tvHint
        // is bound to R.id.tv_hint_top_alias below.
        target.edBank = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etBank, "field 'edBank'"), R.id.etBank, "field 'edBank'");
        target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint_top_alias, "field 'tvHint'"), R.id.tv_hint_top_alias, "field 'tvHint'");
        target.edAccountNumb = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etAccountNumb, "field 'edAccountNumb'"), R.id.etAccountNumb, "field 'edAccountNumb'");
        target.tvAliasHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHintAlias, "field 'tvAliasHint'"), R.id.tvHintAlias, "field 'tvAliasHint'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, so a later unbound access yields null instead of a stale
        // view.
        target.toolbar = null;
        target.btnSubmit = null;
        target.edBank = null;
        target.tvHint = null;
        target.edAccountNumb = null;
        target.tvAliasHint = null;
    }
}
