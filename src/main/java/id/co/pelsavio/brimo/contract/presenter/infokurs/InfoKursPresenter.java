package id.co.pelsavio.brimo.contract.presenter.infokurs;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Exchange rates: showInfo sets the rates URL, fetchDetails loads the rates.
 */
public interface InfoKursPresenter<V extends BaseView> extends BasePresenter<V> {
    void showInfo(String link);
    void fetchDetails();
}
