package a.i.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for androidx.core's ContextCompat (shrunk name a.i.f.a_2). */
public class a_2 {
    /** The drawable of that id. */
    public static Drawable c(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }
}
