package id.co.pelsavio.brimo.contract.presenter.saham;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Stock index info: showInfo sets the index URL, submitInquiry loads the index.
 */
public interface SahamPresenter<V extends BaseView> extends BasePresenter<V> {
    void showInfo(String link);
    void submitInquiry();
}
