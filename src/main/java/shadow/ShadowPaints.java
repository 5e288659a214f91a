/*
 * Bundles a Path, four Paints and three black colors with set alpha, plus static color and stop
 * arrays. The constructor colors the stroke paint with ambientColor, makes the fill transparent
 * and sets the blur paint to FILL. Only after that does it copy the blur paint into scratchPaint,
 * so scratchPaint starts with the dither flag and the FILL style.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
   /**
    * The two color arrays are static and start zero-filled, so a write to them affects every
    * instance.
    */
   public static final int[] outerColors = new int[3];
   public static final float[] outerStops = new float[]{0.0F, 0.5F, 1.0F};
   public static final int[] innerColors = new int[4];
   /**
    * innerStops has four stops, the first two both 0.0, to pair with the four entries of
    * innerColors.
    */
   public static final float[] innerStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
   public final Path path = new Path();
   public final Paint fillPaint = new Paint();
   public final Paint strokePaint = new Paint();
   public final Paint scratchPaint;
   /**
    * All three colors start from opaque black (Color.BLACK) and pass a second argument of 68, 20
    * or 0.
    */
   public final int ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
   public final int spotColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
   public final int clearColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
   public final Paint blurPaint = new Paint(Paint.DITHER_FLAG);

   public ShadowPaints() {
      strokePaint.setColor(ambientColor);
      fillPaint.setColor(Color.TRANSPARENT);
      blurPaint.setStyle(Paint.Style.FILL);
      this.scratchPaint = new Paint(blurPaint);
   }
}
