package id.co.pelsavio.brimo.contract.presenter.inquiry;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Terms of service: fetches the terms text from the URL given first. The screen's names (setUrl,
 * requestTerms) fall through to these.
 */
public interface SyaratKetentuanPresenter<V extends BaseView> extends BasePresenter<V> {

    void setInquiryKey(String inquiryKey);

    void requestInquiry();

    default void setUrl(String url) {
        setInquiryKey(url);
    }

    default void requestTerms() {
        requestInquiry();
    }
}
