package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The NPWP photo preview.
 */
public interface NpwpPreviewView extends CheckPointListener {

    void openDocumentCapture();

    void navigateToProgress();

    default void onUploadSuccess() {
        openDocumentCapture();
    }

    /** "S1": the documents are already complete. */
    default void onUploadPending() {
        navigateToProgress();
    }
}
