package id.co.pelsavio.brimo.contract.presenter.fastmenu;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Fast menu slider presenter: the greeting with the user's name and the shortcut menu.
 */
public interface IGreetingPresenter<V extends BaseView> extends BasePresenter<V> {

    void showGreeting();

    void loadGreeting();

    default void loadUserData() {
        loadGreeting();
    }

    default void loadMenuData() {
        showGreeting();
    }
}
