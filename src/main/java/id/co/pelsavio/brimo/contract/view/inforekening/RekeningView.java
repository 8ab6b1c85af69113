package id.co.pelsavio.brimo.contract.view.inforekening;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.CardInfo;
import id.co.pelsavio.brimo.model.RestResponse;

/**
 * Account detail screen (InfoRekeningActivity) as its presenter drives it.
 */
public interface RekeningView extends BaseView {
    void onCheckSuccess(CardInfo card);
    void onCheckFailed(RestResponse response);
    void onSubmitSuccess(String message);
    void onException12(String message);
}
