/*
 * Android view helpers. getOrderedDaysOfWeek rotates the Monday-first DayOfWeek array so it begins
 * at the default locale's first weekday. The other methods resolve color and drawable resources
 * through ContextCompat, switch a view between visible and invisible, and set a TextView's text
 * color from a resource id. setTextColorRes resolves the color through getColorCompat using the
 * TextView's own context. Each method other than getOrderedDaysOfWeek first checks its receiver
 * with Kotlin's Intrinsics, which throws when the argument is null.
 */
package id.co.pelsavio.brimo.helper.datetime;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.WeekFields;

public final class ViewExtensionsKt {
    /* Days of the week, starting from the first day of the week of the default locale */
    public static final DayOfWeek[] getOrderedDaysOfWeek() {
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        Intrinsics.checkExpressionValueIsNotNull(weekFields, "WeekFields.of(Locale.getDefault())");
        DayOfWeek firstDay = weekFields.getFirstDayOfWeek();
        DayOfWeek[] values = DayOfWeek.values();
        // DayOfWeek.values() runs Monday to Sunday with ordinals 0 to 6, so a Monday-first locale
        // needs no change.
        if (!(firstDay == DayOfWeek.MONDAY)) {
            int ordinal = firstDay.ordinal();
            // Puts the days from the first weekday to the end ahead of those before it. For
            // Sunday, ordinal 6, the slice 6..6 is followed by 0 until 6, giving Sunday, then
            // Monday to Saturday.
            values = ArraysKt.plus(ArraysKt.sliceArray(values, new IntRange(ordinal, ArraysKt.getIndices(values).getLast())), ArraysKt.sliceArray(values, RangesKt.until(0, firstDay.ordinal())));
        }
        return values;
    }

    public static final int getColorCompat(Context context, int colorRes) {
        Intrinsics.checkParameterIsNotNull(context, "$this$getColorCompat");
        return ContextCompat.getColor(context, colorRes);
    }

    public static final Drawable getDrawableCompat(Context context, int drawableRes) {
        Intrinsics.checkParameterIsNotNull(context, "$this$getDrawableCompat");
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static final void makeInVisible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$makeInVisible");
        // The view is hidden but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }

    public static final void makeVisible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$makeVisible");
        view.setVisibility(View.VISIBLE);
    }

    public static final void setTextColorRes(TextView textView, int colorRes) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setTextColorRes");
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        textView.setTextColor(getColorCompat(context, colorRes));
    }
}
