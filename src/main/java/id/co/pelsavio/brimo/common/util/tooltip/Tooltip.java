package id.co.pelsavio.brimo.common.util.tooltip;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A one-shot hint: a title and a description shown in a popup beside a target view. Tapping the
 * popup or outside it closes it.
 */
public class Tooltip {

    private final Context context;
    private String title;
    private String description;
    private int backgroundColor = 0xFFFFFFFF;
    private int textColor = 0xFF000000;
    private View target;
    private TooltipPlacement.Side side = TooltipPlacement.Side.BOTTOM;
    private PopupWindow popup;
    private TooltipListener listener;

    public Tooltip(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void setTargetView(View target) {
        setTarget(target);
    }

    public void setPosition(TooltipPlacement.Side side) {
        this.side = side;
    }

    public void setSide(TooltipPlacement.Side side) {
        setPosition(side);
    }

    /**
     * Told when this tooltip shows, when a tap on it moves the tour to the next step, and when it
     * closes.
     */
    public void setListener(TooltipListener listener) {
        this.listener = listener;
    }

    public TooltipListener getListener() {
        return listener;
    }

    public View getTarget() {
        return target;
    }

    public TooltipPlacement getPlacement() {
        return new TooltipPlacement(side);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * Shows the popup above or below the target (left and right sides fall back to below). Does
     * nothing without a target that is attached to a window.
     */
    public void show() {
        if (target == null || target.getWindowToken() == null) return;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(backgroundColor);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(textColor);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setTextColor(textColor);
        content.addView(titleView);
        content.addView(descriptionView);
        content.setOnClickListener(v -> {
            if (listener != null) listener.onNext(getPlacement());
            dismiss();
        });

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss(getPlacement());
        });
        if (side == TooltipPlacement.Side.TOP) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            target.getLocationInWindow(location);
            popup.showAtLocation(target, Gravity.NO_GRAVITY, location[0], location[1] - content.getMeasuredHeight());
        } else {
            popup.showAsDropDown(target);
        }
        if (listener != null) listener.onShow(getPlacement());
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
