/*
 * Binds BuatPinActivity's keypad list, hidden PIN field, PIN box list and toolbar by id, and nulls
 * them in unbind. The field names differ from the ids, for example rvinputOtp for rvInputBuatPin,
 * so the description strings use the field names.
 */
package id.co.pelsavio.brimo.ui.activities;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BuatPinActivity$$ViewBinder<T extends BuatPinActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvinputOtp = finder.castView(finder.findRequiredView(source, R.id.rvInputBuatPin, "field 'rvinputOtp'"), R.id.rvInputBuatPin, "field 'rvinputOtp'");
        target.hiddenPin = finder.castView(finder.findRequiredView(source, R.id.etHiddenBuatPin, "field 'hiddenPin'"), R.id.etHiddenBuatPin, "field 'hiddenPin'");
        target.rvBox = finder.castView(finder.findRequiredView(source, R.id.rvOtpBoxsBuatPin, "field 'rvBox'"), R.id.rvOtpBoxsBuatPin, "field 'rvBox'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.rvinputOtp = null;
        target.hiddenPin = null;
        target.rvBox = null;
        target.toolbar = null;
    }
}
