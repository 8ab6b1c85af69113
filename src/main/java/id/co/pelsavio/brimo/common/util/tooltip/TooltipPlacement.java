package id.co.pelsavio.brimo.common.util.tooltip;

/**
 * Where a tooltip sits relative to its target view.
 */
public class TooltipPlacement {

    public enum Side {
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final Side side;

    public TooltipPlacement(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
