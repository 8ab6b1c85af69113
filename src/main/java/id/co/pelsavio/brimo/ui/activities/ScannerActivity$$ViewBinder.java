/*
 * Binds codeScannerView to the scanner_view element of the layout, failing if that id is missing
 * or has another type, and clears the field again in unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class ScannerActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.ScannerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.codeScannerView = finder.castView((View)finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.scanner_view, "field 'codeScannerView'"), id.co.pelsavio.brimo.R.id.scanner_view, "field 'codeScannerView'");
    }

    @Override
    public void unbind(T target) {
        target.codeScannerView = null;
    }
}
