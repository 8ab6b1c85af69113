/*
 * Binds the question text view and its clickable container from a row into ListPertanyaanAdapter's
 * fields and clears both on unbind; the id tv_nama_favorite maps to the field textView.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListPertanyaanAdapter$$ViewBinder<T extends ListPertanyaanAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_nama_favorite, "field 'textView'");
        target.textView = finder.castView(view, R.id.tv_nama_favorite, "field 'textView'");
        view = finder.findRequiredView(source, R.id.rlquestion, "field 'llQuestion'");
        target.llQuestion = finder.castView(view, R.id.rlquestion, "field 'llQuestion'");
    }

    @Override public void unbind(T target) {
        target.textView = null;
        target.llQuestion = null;
    }
}
