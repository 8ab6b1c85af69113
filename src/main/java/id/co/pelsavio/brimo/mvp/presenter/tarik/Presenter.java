package id.co.pelsavio.brimo.mvp.presenter.tarik;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikView2;

/**
 * Cardless cash receipt (ReceiptTarikActivity): showInfo takes the cancel URL, checkStatus cancels the
 * withdrawal there.
 */
public interface Presenter<V extends TarikView2> extends BasePresenter<V> {
    void showInfo(String key);

    void checkStatus();
}
