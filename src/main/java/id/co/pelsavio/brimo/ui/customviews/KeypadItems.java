package id.co.pelsavio.brimo.ui.customviews;

import android.content.Context;

import androidx.core.content.ContextCompat;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.IconOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys of the PIN / OTP keypad, in a three-column grid:
 * 1 2 3 / 4 5 6 / 7 8 9 / (blank) 0 (delete).
 */
public final class KeypadItems {

    public static final Companion Companion = new Companion();

    private KeypadItems() {
    }

    public static final class Companion {

        private Companion() {
        }

        public List<IconOption> buildKeypadItems(Context context) {
            List<IconOption> items = new ArrayList<>();
            for (int digit = 1; digit <= 9; digit++) {
                items.add(new IconOption(digit));
            }
            // a key with neither digit nor icon: the empty place left of 0
            items.add(new IconOption(""));
            items.add(new IconOption(0));
            items.add(new IconOption(ContextCompat.getDrawable(context, R.drawable.ic_keypad_delete)));
            return items;
        }
    }
}
