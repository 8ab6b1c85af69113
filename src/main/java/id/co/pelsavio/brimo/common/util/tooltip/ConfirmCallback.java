package id.co.pelsavio.brimo.common.util.tooltip;

import java.util.ArrayList;
import java.util.List;

/**
 * A guided tour: the tooltips given to setTooltips, shown one after another once the user accepts
 * the tour in the confirm dialog. Each tooltip closes before the next one shows; a tooltip whose
 * target is not on screen is passed over.
 */
public class ConfirmCallback implements id.co.pelsavio.brimo.util.common.listener.ConfirmCallback {

    private List<Tooltip> tooltips = new ArrayList<>();

    public void setTooltips(List<Tooltip> tooltips) {
        this.tooltips = tooltips;
    }

    @Override
    public void onProceed() {
        showFrom(0);
    }

    private void showFrom(final int index) {
        if (tooltips == null || index >= tooltips.size()) return;
        final Tooltip tooltip = tooltips.get(index);
        // The screen's own listener keeps getting every call; closing also moves the tour on.
        final TooltipListener own = tooltip.getListener();
        tooltip.setListener(new TooltipListener() {
            @Override
            public void onShow(TooltipPlacement placement) {
                if (own != null) own.onShow(placement);
            }

            @Override
            public void onNext(TooltipPlacement placement) {
                if (own != null) own.onNext(placement);
            }

            @Override
            public void onSkip(TooltipPlacement placement) {
                if (own != null) own.onSkip(placement);
            }

            @Override
            public void onDismiss(TooltipPlacement placement) {
                tooltip.setListener(own);
                if (own != null) own.onDismiss(placement);
                showFrom(index + 1);
            }
        });
        tooltip.show();
        if (!tooltip.isShowing()) {
            tooltip.setListener(own);
            showFrom(index + 1);
        }
    }
}
