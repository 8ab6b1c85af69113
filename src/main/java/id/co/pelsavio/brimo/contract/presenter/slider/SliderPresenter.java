package id.co.pelsavio.brimo.contract.presenter.slider;

/**
 * Presenter of the second fast menu slide; the slide only stops it when it goes away.
 */
public interface SliderPresenter<V> {

    void stop();
}
