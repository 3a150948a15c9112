/*
 * Drives the home screen's navigation drawer and profile button under Robolectric and checks the
 * intents they start. The first test opens the drawer once per item, because each item click
 * closes it, and collects each started intent through nextStarted before checking their targets.
 * It then walks the back key's double-press exit rule, advancing the main looper's clock. The
 * second test checks the profile button's intent.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.binding.layout.ActivityHomeBinding;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DrawerTest extends AppTestBase {

    /** Menu opens the drawer, each item starts its intent and closes it, back closes it or needs two presses in 2 s. */
    @Test
    public void drawerItemsAndBack() {
        HomeActivity a = startHome(true);
        ActivityHomeBinding b = binding(a);
        View nav = b.navigationView;
        // Rows are expected as the drawer's first four children in this order; each index pairs a
        // title with the intent checked after the loop.
        String[] titles = {"Rate app", "More apps", "Share", "Feedback"};
        Intent[] got = new Intent[4];
        for (int i = 0; i < 4; i++) {
            click(a.findViewById(R.id.menuButton));
            assertTrue(b.drawerLayout.d(nav));
            assertEquals(View.VISIBLE, nav.getVisibility());
            TextView row = (TextView) b.navigationView.getChildAt(i);
            assertEquals(titles[i], row.getText().toString());
            click(row);
            assertFalse(b.drawerLayout.d(nav));
            got[i] = nextStarted();
        }
        assertEquals("market://details?id=" + app.getPackageName(), got[0].getDataString());
        assertTrue(got[1].getDataString().startsWith("market://dev?id="));
        // Share and feedback are each wrapped in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent share = got[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, got[2].getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        Intent mail = got[3].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, got[3].getAction());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // With the drawer open, the first back press only closes it and shows no toast.
        click(a.findViewById(R.id.menuButton));
        a.onBackPressed();
        assertFalse(b.drawerLayout.d(nav));
        assertNull(ShadowToast.getLatestToast());
        // The second press shows the toast. Idling 2001 ms puts the third press just past the
        // 2-second window, so it shows a second toast instead of exiting. Only the fourth press,
        // right after it, finishes the screen.
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** The profile link opens the profile page in a new task. */
    @Test
    public void profileLinkOpensPage() {
        HomeActivity a = startHome(true);
        click(a.findViewById(R.id.profileButton));
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.instagram.com/sample_profile/", i.getDataString());
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
