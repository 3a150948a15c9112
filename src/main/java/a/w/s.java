package a.w;

import a.t.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The app's static helpers: preferences (the default SharedPreferences, written with commit()),
 * colour text, clock times in the "hh:mma" form and the overlay permission check.
 */
public class s {

    public static SharedPreferences a_4;
    public static SharedPreferences.Editor b_4;

    public static void a(Context context, String key, boolean value) {
        b_4 = (a_4 = d_2.a(context)).edit();
        b_4.putBoolean(key, value).commit();
    }

    public static void a(Context context, String key, String value) {
        b_4 = (a_4 = d_2.a(context)).edit();
        b_4.putString(key, value).commit();
    }

    public static boolean a(Context context, String key) {
        return (a_4 = d_2.a(context)).getBoolean(key, false);
    }

    public static int b(Context context, String key) {
        return (a_4 = d_2.a(context)).getInt(key, 0);
    }

    public static String c(Context context, String key) {
        return (a_4 = d_2.a(context)).getString(key, "");
    }

    /** The colour resource as "#RRGGBB". */
    @SuppressWarnings("deprecation")
    public static String a(Context context, int colorRes) {
        return a(context.getResources().getColor(colorRes), false);
    }

    /** "#RRGGBB", or "#AARRGGBB" with alpha, in upper-case hex. */
    public static String a(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    /** The time now, e.g. "09:30PM". */
    public static String b() {
        return new SimpleDateFormat("hh:mma", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** The default end time: one hour after b(). */
    public static String a() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return new SimpleDateFormat("hh:mma", Locale.US).format(calendar.getTime());
    }

    /** True when t1 is earlier than t2 on the clock; false when either does not parse. */
    public static boolean b(String t1, String t2) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mma", Locale.US);
        try {
            return format.parse(t1).before(format.parse(t2));
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the overlay may be drawn over other apps; always true before API 23. */
    public static boolean a(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** The colour wheel renderer of that type. */
    public static b.d.a.l.c_2 a(b.d.a.c_2.b_2 type) {
        return new b.d.a.l.c_2(type);
    }
}
