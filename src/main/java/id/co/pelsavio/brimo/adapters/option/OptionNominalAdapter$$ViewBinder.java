/*
 * Finds the tv_denom and ll_denom views in the given source and stores them, cast to TextView and
 * CardView, in an OptionNominalAdapter's public fields; unbind clears both fields.
 */
package id.co.pelsavio.brimo.adapters.option;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class OptionNominalAdapter$$ViewBinder<T extends OptionNominalAdapter>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and its error names the quoted field.
        view = finder.findRequiredView(source, R.id.tv_denom,
                "field 'tvDenom'");
        target.tvDenom = (TextView) finder.castView(view, R.id.tv_denom,
                "field 'tvDenom'");
        view = finder.findRequiredView(source, R.id.ll_denom,
                "field 'llDenom'");
        target.llDenom = (CardView) finder.castView(view, R.id.ll_denom,
                "field 'llDenom'");
    }

    @Override
    public void unbind(T target) {
        target.tvDenom = null;
        target.llDenom = null;
    }
}
