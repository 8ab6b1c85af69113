/*
 * Presenter contract over BasePresenter: a summary method with the same parameter list as
 * AccountPanel.showSummary, plus a notice method taking one string.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface LoanReloadable<V extends BaseView> extends BasePresenter<V> {

  void showLoanSummary(String title, String subtitle, String amount, String status, boolean tail);

  void showLoanNotice(String notice);
}
