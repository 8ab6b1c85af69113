/*
 * Stores and reads app settings in one private SharedPreferences file named "BRIMO_PREFERENCES".
 * The type of a value is chosen from the Java type passed in. The static helpers do the work, and
 * an instance only wraps a Context to expose named flags. Writes are saved through EditorCompat,
 * and lists are stored as JSON text produced by Gson.
 */
package id.co.pelsavio.brimo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class PreferenceHelper {
    private Context context;

    /**
     * An instance reads and writes the flags of one screen through the static helpers below.
     */
    public PreferenceHelper(Context context) {
        this.context = context;
    }

    /**
     * The finance notes screen shows its introduction only once.
     */
    public boolean isTutorialPfmShown() {
        // The false default selects getBoolean, so a missing key reads as not shown. The cast is
        // valid because that branch returns a Boolean.
        return (Boolean) getPreference(context, "tutorial_pfm_shown", false);
    }

    public void setTutorialPfmShown(boolean shown) {
        putPreference(context, "tutorial_pfm_shown", shown);
    }

    public static boolean containsPreference(Context context, String keyPref)
    {
        SharedPreferences pref = context.getSharedPreferences("BRIMO_PREFERENCES", Context.MODE_PRIVATE);
        return pref.contains(keyPref);
    }

    /**
     * The type of defaultValue decides which getter runs, so the default must match the type that
     * was stored. For example, getPreference(ctx, "k", 0) calls getInt. A default of any other
     * type, or null, matches no branch and returns null.
     */
    public static Object getPreference(Context context, String keyPref, Object defaultValue) {

        SharedPreferences preferences = context.getSharedPreferences("BRIMO_PREFERENCES", Context.MODE_PRIVATE);

        Object result = null;

        if( defaultValue instanceof String ) {
            result = preferences.getString(keyPref, (String) defaultValue);
        }
        else if( defaultValue instanceof Integer )
        {
            result = preferences.getInt(keyPref, (Integer)defaultValue);
        }
        else if( defaultValue instanceof Boolean )
        {
            result = preferences.getBoolean(keyPref, (Boolean)defaultValue);
        }
        else if( defaultValue instanceof Float )
        {
            result = preferences.getFloat(keyPref, (Float)defaultValue);
        }
        else if( defaultValue instanceof Long )
        {
            result = preferences.getLong(keyPref, (Long)defaultValue);
        }

        return result;
    }

    public static void putPreference(Context context, String keyPref, Object value) {
        SharedPreferences pref = context.getSharedPreferences("BRIMO_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // value must be non-null, because the last branch calls toString on it.
        if (value instanceof String) {
            editor.putString(keyPref, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(keyPref, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(keyPref, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(keyPref, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(keyPref, (Long) value);
        } else {
            // Any other type is stored as its string form.
            editor.putString(keyPref, value.toString());
        }

        EditorCompat.applyChanges(editor);
        editor.commit();
    }

    public static void removePreference(Context ctx, String keyPref)
    {
        SharedPreferences pref = ctx.getSharedPreferences("BRIMO_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(keyPref);
        // The removal is saved in the same way as other writes, through apply when it can be found
        // and otherwise commit.
        EditorCompat.applyChanges(editor);
    }

    public static void putString(Context ctx, String key, String value)
    {
        SharedPreferences pref = ctx.getSharedPreferences("BRIMO_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but later reads through getSharedPreferences see
        // the new value at once.
        editor.apply();
    }

    public static <T> void putList(Context context, String keyPref, List<T> listByKey) {
        // The list is saved as a JSON string under the key. Reading it back needs Gson with the
        // matching element type.
        String json = new Gson().toJson(listByKey);
        putString(context, keyPref, json);
    }

    // Uses Editor.apply() via reflection when available, otherwise commit()
    private static class EditorCompat {
        /**
         * The lookup runs once, when the class is first used, and its result is reused for every
         * save.
         */
        private static final Method applyMethod = findApplyMethod();

        public static void applyChanges(SharedPreferences.Editor editor)
        {
            try {
                if (applyMethod != null) {
                    // If invoking apply throws any of the caught exceptions, control falls through
                    // to commit, so the changes are still saved.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {}
            catch (IllegalAccessException e) {}
            catch (InvocationTargetException e) {}
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }
    }
}
