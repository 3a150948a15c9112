// Stand-in for the colour picker library's wheel renderer (shrunk name b.d.a.l.c_2): rings of
// colour dots, hue by angle and saturation by distance from the centre.
package b.d.a.l;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class c_2 {
    private final b.d.a.c_2.b_2 type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = new float[3];

    public c_2(b.d.a.c_2.b_2 type) {
        this.type = type;
    }

    /** Draws density rings out to radius around (cx, cy) at HSV value and alpha (0-255). */
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float value, int alpha) {
        float step = radius / (density - 1);
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step, sat = ring / (float) (density - 1);
            int dots = Math.max(1, (int) (2 * Math.PI * r / step));
            // FLOWER dots grow towards the rim; CIRCLE dots are all one size.
            float size = step * (type == b.d.a.c_2.b_2.FLOWER ? 0.2f + 0.25f * sat : 0.4f);
            for (int dot = 0; dot < dots; dot++) {
                double angle = 2 * Math.PI * dot / dots;
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = sat;
                hsv[2] = value;
                paint.setColor(Color.HSVToColor(alpha, hsv));
                canvas.drawCircle(cx + (float) (Math.cos(angle) * r), cy + (float) (Math.sin(angle) * r), size, paint);
            }
        }
    }
}
