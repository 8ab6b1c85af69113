/*
 * Looks up five views of a package row in the given source and assigns them to the matching public
 * fields of an OptionPaketDataAdapter; unbind sets all five back to null.
 */
package id.co.pelsavio.brimo.adapters.option;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class OptionPaketDataAdapter$$ViewBinder<T extends OptionPaketDataAdapter>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Ids and field names differ: tvPaketTitle fills tvTitle, tvPaketSubTitle fills tvSubTitle
        // and tvPaketAmount fills tvAmount.
        view = finder.findRequiredView(source, R.id.tvPaketTitle,
                "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvPaketTitle,
                "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvPaketSubTitle,
                "field 'tvSubTitle'");
        target.tvSubTitle = (TextView) finder.castView(view, R.id.tvPaketSubTitle,
                "field 'tvSubTitle'");
        view = finder.findRequiredView(source, R.id.tvPaketAmount,
                "field 'tvAmount'");
        target.tvAmount = (TextView) finder.castView(view, R.id.tvPaketAmount,
                "field 'tvAmount'");
        // tvPaketLebih fills tvDetailPaket, the view the adapter uses to open the package detail
        // dialog.
        view = finder.findRequiredView(source, R.id.tvPaketLebih,
                "field 'tvDetailPaket'");
        target.tvDetailPaket = (TextView) finder.castView(view, R.id.tvPaketLebih,
                "field 'tvDetailPaket'");
        // The card id ll_denom is the same one the denomination binder reads, here found in the
        // package row.
        view = finder.findRequiredView(source, R.id.ll_denom,
                "field 'llDenom'");
        target.llDenom = (CardView) finder.castView(view, R.id.ll_denom,
                "field 'llDenom'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvAmount = null;
        target.tvDetailPaket = null;
        target.llDenom = null;
    }
}
