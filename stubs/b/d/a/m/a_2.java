// Stand-in for the colour picker library's slider base (shrunk name b.d.a.m.a_2): a bar whose
// handle position is the value, 0 to 1; a touch moves it and tells the picker.
package b.d.a.m;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public abstract class a_2 extends View {
    protected int color;
    private float value;
    private boolean showBorder;
    private b.d.a.c_2 picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(Context context) {
        super(context);
    }

    /** The value color has on this slider. */
    protected abstract float valueOf(int color);

    /** The bar's start and end colours for {@link #color}. */
    protected abstract int[] gradient();

    /** The picker's colour: the bar follows it and the handle moves to its value. */
    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColorPicker(b.d.a.c_2 picker) {
        this.picker = picker;
    }

    public float getValue() {
        return value;
    }

    /** Moves the handle to value (0 to 1) and tells the picker. */
    public void setValue(float value) {
        this.value = value;
        invalidate();
        picker.sliderChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pad = getHeight() / 2f;
        setValue(Math.max(0f, Math.min(1f, (event.getX() - pad) / (getWidth() - 2 * pad))));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), pad = h / 2f, end = getWidth() - pad, x = pad + value * (end - pad);
        int[] colors = gradient();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(pad, 0, end, 0, colors[0], colors[1], Shader.TileMode.CLAMP));
        canvas.drawRect(pad, h * 0.35f, end, h * 0.65f, paint);
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawCircle(x, pad, h * 0.3f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(x, pad, h * 0.3f, paint);
        if (showBorder)
            canvas.drawRect(pad, h * 0.35f, end, h * 0.65f, paint);
    }
}
