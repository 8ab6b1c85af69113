package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The NPWP instruction screen.
 */
public interface RegNpwpView extends CheckPointListener {

    void openDocumentAr();

    void openProgressVerification();

    default void onSubmitSuccess() {
        openDocumentAr();
    }

    /** "S1": the documents are already complete. */
    default void onSubmitAlternate() {
        openProgressVerification();
    }
}
