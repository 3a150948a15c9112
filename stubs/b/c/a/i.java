// Stand-in for the app-rating dialog library (shrunk name b.c.a.i): stars; a high rating goes to
// the builder's listener, a low one turns the dialog into a feedback form.
package b.c.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class i extends Dialog {
    private static final String PREFS = "RatingDialog", NEVER = "never_show";
    private final a_2 builder;
    private final LinearLayout form;
    private final EditText feedback;

    public i(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.v);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setProgressTintList(ColorStateList.valueOf(color(builder.o)));
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> rated(rating));
        Button never = button(builder.d, builder.k, v -> {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(NEVER, true).commit();
            dismiss();
        });
        setContentView(column(icon, text(builder.b_4), stars,
                row(never, button(builder.c, builder.j, v -> dismiss()))));

        feedback = new EditText(context);
        feedback.setHint(builder.i);
        form = column(text(builder.f), feedback,
                row(button(builder.h, builder.m, v -> dismiss()), button(builder.g, builder.m, v -> submit())));
        feedback.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }

    /** Shows unless "Never" was pressed before. */
    @Override
    public void show() {
        if (!getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(NEVER, false))
            super.show();
    }

    private void rated(float rating) {
        if (rating >= builder.x) {
            builder.r.a(this, rating, true);
            dismiss();
        } else {
            setContentView(form);
        }
    }

    /** Empty text is refused with an error on the field. */
    private void submit() {
        String text = feedback.getText().toString().trim();
        if (text.isEmpty()) {
            feedback.setError(builder.i);
            return;
        }
        builder.t.a(text);
        dismiss();
    }

    @SuppressWarnings("deprecation")
    private int color(int id) {
        return getContext().getResources().getColor(id);
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(18);
        view.setTextColor(color(builder.l));
        return view;
    }

    private Button button(String label, int colorId, View.OnClickListener listener) {
        Button view = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        view.setText(label);
        view.setTextColor(color(colorId));
        view.setOnClickListener(listener);
        return view;
    }

    private LinearLayout column(View... views) {
        LinearLayout layout = row(views);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        return layout;
    }

    private LinearLayout row(View... views) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        for (View view : views)
            layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** The dialog's settings, set field by field. */
    public static class a_2 {
        /** Told the feedback text. */
        public interface a_3 {
            void a(String feedback);
        }

        /** Told a rating at or above the threshold {@link #x}. */
        public interface b_3 {
            void a(i dialog, float rating, boolean thresholdCleared);
        }

        public final Context a;
        /** Title, "Not Now", "Never", store page, form title, submit, cancel, feedback hint. */
        public String b_4, c, d, e, f, g, h, i;
        /** Colour ids: "Not Now" (j), "Never" (k), titles (l), form buttons (m), stars (o). */
        public int j, k, l, m, o;
        public b_3 r;
        public a_3 t;
        /** Icon. */
        public Drawable v;
        /** Sessions before it shows; kept only: the app decides when to call show(). */
        public int w;
        /** Lowest rating that counts as high. */
        public float x;

        public a_2(Context context) {
            a = context;
        }
    }
}
