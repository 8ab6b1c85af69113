package id.co.pelsavio.brimo.contract.presenter;

/**
 * Presenter held by the slide-up PIN dialog. The dialog hands the entered PIN to its listener
 * itself, so it asks nothing of the presenter.
 */
public interface PinContract<V> {
}
