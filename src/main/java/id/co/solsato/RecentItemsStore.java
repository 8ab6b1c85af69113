/*
 * Keeps an ordered list of up to six recent strings in the default shared preferences, stored
 * under a caller-given key prefix. The constructor loads the count from prefKey_size and the
 * entries from prefKey_0 onward, then adds the current item. Each add moves the item to the end,
 * trims the oldest entries beyond six and rewrites the whole list. replaceAll leaves only the
 * given item. In getItem, index 0 is the oldest entry.
 */
package id.co.solsato;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class RecentItemsStore {
    private final CamMainActivity activity;
    private final String prefKey;

    private final ArrayList<String> items = new ArrayList<>();

    RecentItemsStore(CamMainActivity activity, String prefKey, String current_item) {
        this.activity = activity;
        this.prefKey = prefKey;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.items.clear();
        // A missing size key yields 0, so a first run starts empty; indices with no stored string
        // are skipped.
        int n = sharedPreferences.getInt(prefKey + "_size", 0);
        for (int i = 0; i < n; i++) {
            String item = sharedPreferences.getString(prefKey + "_" + i, null);
            if (item != null) {
                this.items.add(item);
            }
        }

        addItem(current_item, false);
    }

    /**
     * Despite the name, the item is appended, so the newest entry has the highest index; for
     * example, [a, b, c] plus b becomes [a, c, b].
     */
    private void insertFront(String item) {
        // remove any existing copies of the item, so it is re-added as the most recent entry
        while (items.remove(item)) {
        }
        items.add(item);
        // keep at most 6 entries, dropping the oldest
        while (items.size() > 6) {
            // Removes from index 0, the oldest end; seven entries become six.
            items.remove(0);
        }
        persist();
    }

    /**
     * Writes the size and each indexed entry. Keys beyond a smaller new size stay stored but are
     * never loaded, because loading reads only up to the stored size.
     */
    private void persist() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(prefKey + "_size", items.size());
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            editor.putString(prefKey + "_" + i, item);
        }
        editor.apply();
    }

    void replaceAll(String new_current_item) {
        items.clear();
        addItem(new_current_item, true);
    }

    public String getItem(int i) {
        return items.get(i);
    }

    public int getCount() {
        return items.size();
    }

    void addItem(String item, boolean allow_replace) {
        insertFront(item);
    }
}
