package id.co.pelsavio.brimo.inject;

import android.content.Context;

import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.preference.PrefRepository;

/**
 * The app's stored settings and session values.
 */
public class PreferenceModule {

    private final Context context;

    public PreferenceModule(Context context) {
        this.context = context;
    }

    public PrefRepository providePrefRepository() {
        return new BrimoPrefRepository(context);
    }
}
