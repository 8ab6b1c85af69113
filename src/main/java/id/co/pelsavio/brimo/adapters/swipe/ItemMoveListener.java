/*
 * Gets the adapter positions a dragged item moves from and to.
 */
package id.co.pelsavio.brimo.adapters.swipe;

public interface ItemMoveListener {

    boolean onItemMove(int fromPosition, int toPosition);

}
