/*
 * During bind, looks up txtNominal in the given source, casts it to TextView and stores it in the
 * fragment's field; unbind sets that field back to null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FragmentBeliPulsa$$ViewBinder<T extends FragmentBeliPulsa> implements ButterKnife.ViewBinder<T> {
    public FragmentBeliPulsa$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txtNominal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtNominal, "field 'txtNominal'"), R.id.txtNominal, "field 'txtNominal'");
    }

    @Override
    public void unbind(T target) {
        target.txtNominal = null;
    }
}
