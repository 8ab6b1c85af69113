package id.co.pelsavio.brimo.contract.presenter.firebase;

/**
 * Receives a refreshed push token from the messaging service (the service is its view).
 */
public interface FirebasePresenter<V> {

    void setView(V view);

    void start();

    void setToken(String token);

    void registerToken(String token);
}
