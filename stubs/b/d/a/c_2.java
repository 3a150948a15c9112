// Stand-in for the colour picker library's wheel view (shrunk name b.d.a.c_2): a touch picks the
// colour under it (hue by angle, saturation by distance from the centre, the slider's lightness).
package b.d.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends View {
    /** Wheel shapes. */
    public enum b_2 { FLOWER, CIRCLE }

    /** Told each colour a touch picks. */
    public List<f_2> t = new ArrayList<>();
    /** The colour slots; slot {@link #l} holds the selected colour. */
    public Integer[] k = new Integer[5];
    public int l;
    /** Preview row, or null. */
    public LinearLayout y;

    private final float[] hsv = new float[3];
    private int alpha = 255;
    private int density = 10;
    private boolean showBorder;
    private b.d.a.l.c_2 renderer;
    private b.d.a.m.c_2 lightnessSlider;
    private b.d.a.m.b_2 alphaSlider;
    private EditText colorEdit;
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(Context context) {
        super(context);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3);
    }

    public void setRenderer(b.d.a.l.c_2 renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Number of rings on the wheel. */
    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(b.d.a.m.c_2 slider) {
        lightnessSlider = slider;
        slider.setColorPicker(this);
    }

    public void setAlphaSlider(b.d.a.m.b_2 slider) {
        alphaSlider = slider;
        slider.setColorPicker(this);
    }

    /** The hex field follows the selected colour. */
    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setVisibility(VISIBLE);
    }

    /** The selected colour, with its alpha. */
    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Makes color the selected one; notify tells the listeners in {@link #t}. */
    public void a(int color, boolean notify) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        changed(notify);
    }

    /** Selects preview slot index (white background) and its colour. */
    public void selectPreview(int index) {
        l = index;
        for (int n = 0; n < y.getChildCount(); n++)
            y.getChildAt(n).setBackgroundColor(n == index ? Color.WHITE : Color.TRANSPARENT);
        a(k[index], true);
    }

    /** A slider moved: its value becomes the selected colour's lightness or alpha. */
    public void sliderChanged() {
        if (lightnessSlider != null)
            hsv[2] = lightnessSlider.getValue();
        if (alphaSlider != null)
            alpha = Math.round(alphaSlider.getValue() * 255);
        changed(true);
    }

    private void changed(boolean notify) {
        int color = getSelectedColor();
        k[l] = color;
        if (lightnessSlider != null)
            lightnessSlider.setColor(color);
        if (alphaSlider != null)
            alphaSlider.setColor(color);
        if (colorEdit != null)
            colorEdit.setText(alphaSlider != null ? String.format("#%08X", color)
                    : String.format("#%06X", color & 0xFFFFFF));
        if (y != null && y.getChildAt(l) != null)
            ((ImageView) y.getChildAt(l).findViewById(h.image_preview)).setImageDrawable(new ColorDrawable(color));
        if (notify)
            for (f_2 listener : t)
                listener.a(color);
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) * 0.45f;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED)
            size = Math.min(size, MeasureSpec.getSize(heightSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = radius();
        renderer.draw(canvas, cx, cy, radius, density, hsv[2], alpha);
        stroke.setColor(Color.GRAY);
        if (showBorder)
            canvas.drawCircle(cx, cy, radius * 1.1f, stroke);
        // Marks the selected colour on the wheel.
        double angle = Math.toRadians(hsv[0]);
        stroke.setColor(Color.WHITE);
        canvas.drawCircle(cx + (float) (Math.cos(angle) * hsv[1] * radius),
                cy + (float) (Math.sin(angle) * hsv[1] * radius), radius / density, stroke);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        if (lightnessSlider != null)
            hsv[2] = lightnessSlider.getValue();
        changed(true);
        return true;
    }
}
