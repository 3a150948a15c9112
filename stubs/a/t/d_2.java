package a.t;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for androidx.preference's PreferenceManager (shrunk name a.t.d_2). */
public class d_2 {
    /** The default preferences, <package>_preferences. */
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
