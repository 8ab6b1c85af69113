package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Loads the saved step of the digital-saving flow and the document check (InfoDokumenActivity).
 */
public interface ViewPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadCheckPoint();

    void loadDocumentCheck();

    default void loadSelectedStep() {
        loadCheckPoint();
    }

    default void loadDocumentStep() {
        loadDocumentCheck();
    }
}
