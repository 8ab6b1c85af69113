package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The document-info hub: shows the step reached and the document check.
 */
public interface SavingInfoView extends CheckPointListener {

    void setSelectedStep(String step);

    void setDocumentStep(String step);

    void onReset();

    default void showCheckPoint(String step) {
        setSelectedStep(step);
    }

    default void showDocumentCheck(String step) {
        setDocumentStep(step);
    }
}
