/*
 * Checks the rating dialog shown at home screen start. A high rating leads to the store page, and
 * a low one to a feedback form whose text is written to the Firebase database under feedback. The
 * tests reach the dialog's views by type or by text rather than by id, and feedback reads the
 * database back with a single-value listener.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RatingTest extends AppTestBase {

    /** A high rating opens the store page, is stored, and ends the dialog for good. */
    @Test
    public void highRatingOpensStore() {
        startHome(true);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof b.c.a.i && d.isShowing());
        find(d.getWindow().getDecorView(), RatingBar.class).setRating(5);
        idle();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        assertTrue(prefs().getBoolean(key(R.string.rating_pref), false));
        assertFalse(d.isShowing());
        // A second start must show no new dialog, so the stored rating keeps it from returning.
        startHome(true);
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    /** A low rating opens the feedback form; empty text is refused, other text is pushed. */
    @Test
    public void lowRatingSendsFeedback() throws Exception {
        startHome(true);
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        find(root, RatingBar.class).setRating(1);
        idle();
        // A rating of 1 starts no activity; the decor view is fetched again before the form's
        // fields are looked up.
        assertNull(nextStarted());
        root = d.getWindow().getDecorView();
        EditText text = find(root, EditText.class);
        ArrayList<View> found = new ArrayList<>();
        // Finds Submit by its text and keeps only Buttons, since other views can carry the same
        // text.
        root.findViewsWithText(found, "Submit", View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof Button));
        Button submit = (Button) found.get(0);
        // Empty text sets an error on the field, leaves the dialog open and writes nothing.
        click(submit);
        assertNotNull(text.getError());
        assertTrue(d.isShowing());
        assertNull(feedback());

        text.setText("Too dark");
        click(submit);
        assertFalse(d.isShowing());
        // Exactly one entry is written, under a key the test does not know, so it is read through
        // the first key. Its message is the typed text, and appversion, device and os are
        // non-empty.
        JSONObject all = feedback();
        assertEquals(1, all.length());
        JSONObject e = all.getJSONObject(all.keys().next());
        assertEquals("Too dark", e.getString("message"));
        for (String k : new String[]{"appversion", "device", "os"}) assertFalse(e.getString(k).isEmpty());
    }

    /**
     * Reads the whole feedback node once. The listener fills a one-element array, idle lets it
     * run, and the value is cast to JSONObject, giving null when nothing was written.
     */
    private static JSONObject feedback() {
        DataSnapshot[] s = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference("feedback").addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { s[0] = snapshot; }
            public void onCancelled(DatabaseError error) { }
        });
        idle();
        return (JSONObject) s[0].getValue(Object.class);
    }
}
