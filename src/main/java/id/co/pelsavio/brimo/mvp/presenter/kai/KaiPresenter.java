package id.co.pelsavio.brimo.mvp.presenter.kai;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;

/**
 * Train ticket payment (FormKaiActivity): the inquiry URL is set first, then the booking code is sent
 * to it.
 */
public interface KaiPresenter<V extends ClickListener> extends BasePresenter<V> {
    void setUrl(String link);

    void submitKai(String number);
}
