package id.co.pelsavio.brimo.contract.presenter.activity;

/**
 * The least a screen's presenter offers: a view to report to, and start/stop around the
 * screen's life. The inbox filter screen holds its presenter under this type (with an Object view).
 */
public interface InquiryContract<V> {

    void attachView(V view);

    void start();

    void stop();
}
