package id.co.pelsavio.brimo.common.util.tooltip;

/**
 * Told what happens to one tooltip of a guided tour: shown, moved on to the next step, skipped, or
 * closed.
 */
public interface TooltipListener {
    void onShow(TooltipPlacement placement);

    void onNext(TooltipPlacement placement);

    void onSkip(TooltipPlacement placement);

    void onDismiss(TooltipPlacement placement);
}
