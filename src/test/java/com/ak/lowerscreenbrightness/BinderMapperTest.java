/*
 * Checks that LayoutBinderMapper turns each layout id and its inflated root into the right binding
 * class, with the expected views in its fields. It also checks f_2.a, which inflates and binds in
 * one call, and the mapper's answers to roots with a wrong tag or none, to an unmapped layout, and
 * to the array form.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;

import a.l.f_2;
import android.view.LayoutInflater;
import android.view.View;
import app.binding.LayoutBinderMapper;
import app.binding.layout.*;
import org.junit.Test;

public class BinderMapperTest extends AppTestBase {
    private final LayoutBinderMapper m = new LayoutBinderMapper();

    private View inflate(int id) {
        return LayoutInflater.from(app).inflate(id, null);
    }

    /**
     * Passes only if the exception class is exactly the given type (a subclass fails) and the
     * message matches word for word.
     */
    private void refused(Class<? extends Exception> type, String message, View view, int id) {
        try {
            m.a(null, view, id);
            fail();
        } catch (Exception e) {
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    /** Each layout gives its binding with its views, also through f_2; bad roots and unknown ids as the mapper says. */
    @Test
    public void layoutsGiveBindingsAndBadRootsAreRefused() {
        View home = inflate(R.layout.activity_home);
        ActivityHomeBinding hb = (ActivityHomeBinding) m.a(null, home, R.layout.activity_home);
        // f is the binding's root view, which for activity_home is the DrawerLayout itself.
        assertSame(home, hb.f);
        assertSame(home, hb.drawerLayout);
        assertSame(home.findViewById(R.id.navigationView), hb.navigationView);
        assertSame(home.findViewById(R.id.startTimeButton), hb.startTimeButton);
        View v = inflate(R.layout.activity_home_screen);
        assertSame(v, ((ActivityHomeScreenBinding) m.a(null, v, R.layout.activity_home_screen)).rootLayout);
        v = inflate(R.layout.activity_splash);
        assertSame(v, ((ActivitySplashBinding) m.a(null, v, R.layout.activity_splash)).rootLayout);
        v = inflate(R.layout.update_dialog);
        // The casts show that each dialog binding is a subclass of its base binding, and the base
        // type's fields hold the title and message views.
        UpdateDialogBaseBinding u = (UpdateDialogBinding) m.a(null, v, R.layout.update_dialog);
        assertSame(v.findViewById(R.id.tv_dialog_title), u.titleView);
        assertSame(v.findViewById(R.id.tv_dialog_msg), u.messageView);
        v = inflate(R.layout.custom_ad_dialog);
        CustomAdDialogBaseBinding c = (CustomAdDialogBinding) m.a(null, v, R.layout.custom_ad_dialog);
        assertSame(v.findViewById(R.id.tv_dialog_title), c.titleView);
        assertSame(v.findViewById(R.id.tv_dialog_msg), c.messageView);
        // The inflate-and-bind path must also yield a binding whose fields point into the root it
        // inflated.
        c = f_2.a(LayoutInflater.from(app), R.layout.custom_ad_dialog, null, false);
        assertSame(c.f.findViewById(R.id.tv_dialog_msg), c.messageView);
        u = f_2.a(LayoutInflater.from(app), R.layout.update_dialog, null, false);
        assertSame(u.f.findViewById(R.id.tv_dialog_title), u.titleView);

        // A bare view tagged as update_dialog, used to ask for other layouts.
        View tagged = new View(app);
        tagged.setTag("layout/update_dialog_0");
        // The tag names a different layout than the id asked for, so the mapper rejects it with a
        // message naming both.
        refused(IllegalArgumentException.class, "The tag for activity_splash is invalid. Received: layout/update_dialog_0",
                tagged, R.layout.activity_splash);
        // A root with no tag is rejected before any binding is made.
        refused(RuntimeException.class, "view must have a tag", new View(app), R.layout.activity_home);
        // color_edit gives null rather than an exception, even with a tagged view.
        assertNull(m.a(null, tagged, R.layout.color_edit));
        // The array form gives null for update_dialog with a tagged view, but throws below when
        // the view has no tag.
        assertNull(m.a(null, new View[] {tagged}, R.layout.update_dialog));
        try {
            m.a(null, new View[] {new View(app)}, R.layout.update_dialog);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
