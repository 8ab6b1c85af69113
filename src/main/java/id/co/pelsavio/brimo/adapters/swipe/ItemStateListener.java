/*
 * Lets a view holder react when a gesture selects and releases it.
 */
package id.co.pelsavio.brimo.adapters.swipe;

public interface ItemStateListener {

    void onSelected();

    void onReleased();

}
