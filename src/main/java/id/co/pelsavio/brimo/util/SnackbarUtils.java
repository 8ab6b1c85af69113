package id.co.pelsavio.brimo.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes and margins around the space a snackbar takes: dp to pixel conversion, and the margin or
 * padding that keeps a view's content clear of a snackbar shown at the bottom.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /** The pixel size of dp on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** The snackbar's spacing in pixels for the given dp. */
    public static int setup(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int setupSnackbar(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int showSnackbar(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int applyStatusBarSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Sets the view's margins, given in dp. Views without margin layout params are left alone. */
    public static void setMargins(Context context, View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(dpToPx(context, left), dpToPx(context, top), dpToPx(context, right), dpToPx(context, bottom));
            view.requestLayout();
        }
    }

    public static void showWithBottomMargin(Context context, View view, int left, int top, int right, int bottom) {
        setMargins(context, view, left, top, right, bottom);
    }

    /** Sets the view's padding, given in dp. */
    public static void setScrollPadding(Context context, View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(dpToPx(context, left), dpToPx(context, top), dpToPx(context, right), dpToPx(context, bottom));
        }
    }
}
