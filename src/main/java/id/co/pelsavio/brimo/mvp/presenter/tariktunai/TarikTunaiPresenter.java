package id.co.pelsavio.brimo.mvp.presenter.tariktunai;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikTunaiView;

/**
 * Cardless cash form (FormTarikTunaiActivity): setPin takes the form URL (accounts and amounts),
 * setToken the confirmation URL that submitForm posts the chosen account and amount to.
 */
public interface TarikTunaiPresenter<V extends TarikTunaiView> extends BasePresenter<V> {
    void setPin(String key);

    void setToken(String key);

    void onEmpty(String message);

    void fetchForm();

    void submitForm(String account, String amount);
}
