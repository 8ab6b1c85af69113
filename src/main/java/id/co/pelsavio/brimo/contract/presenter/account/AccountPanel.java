/*
 * Presenter contract over BasePresenter with two methods: one takes a single header string, the
 * other takes four strings plus a boolean flag.
 */
package id.co.pelsavio.brimo.contract.presenter.account;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface AccountPanel<V extends BaseView> extends BasePresenter<V> {

  void showHeader(String header);

  void showSummary(String title, String subtitle, String amount, String status, boolean actionBased);
}
