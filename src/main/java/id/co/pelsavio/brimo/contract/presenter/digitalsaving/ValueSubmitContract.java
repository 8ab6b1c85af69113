package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ValueSubmitView;
import id.co.pelsavio.brimo.data.model.PostcodeRequest;

/**
 * Looks up postal codes (PilihanKodePosFragment).
 */
public interface ValueSubmitContract<V extends ValueSubmitView> extends BasePresenter<V> {

    void setValueCode(String valueCode);

    void submitValue(PostcodeRequest request);

    default void setUrl(String url) {
        setValueCode(url);
    }

    default void searchKodePos(PostcodeRequest request) {
        submitValue(request);
    }
}
