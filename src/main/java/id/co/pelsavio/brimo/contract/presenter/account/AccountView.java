/*
 * Presenter contract over BasePresenter whose methods take a title, one Receipt, a list of Receipt
 * objects, or an int index or count.
 */
package id.co.pelsavio.brimo.contract.presenter.account;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Receipt;

import java.util.List;

public interface AccountView<V extends BaseView> extends BasePresenter<V> {

  void showTitle(String title);

  void showAccount(Receipt account);

  void showAccounts(List<Receipt> response);

  void showIndex(int index);

  void showCount(int size);

}
