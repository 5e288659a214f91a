/*
 * Paints a grid of filled circles as the draw callback of a Canvas. invoke reads the canvas size
 * from the DrawScope and sizes the spacing and radius with DrawScopes.toPx. It fits whole spacing
 * steps into the width and height, splits the leftover equally on both sides, and draws one circle
 * in the stored colour at each grid point. It keeps only its two constructor values, so one
 * instance can serve every draw.
 */
package app.radio.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.DrawScopes;
import app.drawing.DrawContext;

/**
 * Draws a grid of dots, one every 32 dp, centred in the canvas.
 */
public final class DotGridPainter implements Function1 {
    public final float dotRadius;
    public final long dotColor;

    public DotGridPainter(float dotRadius, long dotColor) {
        this.dotRadius = dotRadius;
        this.dotColor = dotColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float spacing = DrawScopes.toPx(scope, 32);
        float radius = DrawScopes.toPx(scope, dotRadius);
        // DrawContext.size packs width into the high 32 bits and height into the low 32 as float
        // bits. The cast truncates to whole steps: a width of 100 with spacing 32 gives 3 columns
        // and offsetX = (100 - 96) / 2 = 2.
        int columns = (int) (Float.intBitsToFloat((int) (DrawContext.size(scope) >> 32)) / spacing);
        int rows = (int) (Float.intBitsToFloat((int) (DrawContext.size(scope) & 4294967295L)) / spacing);
        float offsetX = (Float.intBitsToFloat((int) (DrawContext.size(scope) >> 32)) - (columns * spacing)) / 2.0f;
        float offsetY = (Float.intBitsToFloat((int) (DrawContext.size(scope) & 4294967295L)) - (rows * spacing)) / 2.0f;
        // Each loop breaks only after drawing index == columns or rows, so the bounds are
        // inclusive. With 3 columns, a row gets four dots, at x = 2, 34, 66 and 98.
        if (rows >= 0) {
            int row = 0;
            while (true) {
                if (columns >= 0) {
                    int column = 0;
                    while (true) {
                        float y = (row * spacing) + offsetY;
                        // x in the high 32 bits, y in the low 32 bits
                        long center = (long) Float.floatToRawIntBits((column * spacing) + offsetX) << 32
                                | Float.floatToRawIntBits(y) & 4294967295L;
                        DrawScopes.drawCircle(radius, this.dotColor, center, scope);
                        if (column == columns) {
                            break;
                        }
                        column++;
                    }
                }
                if (row == rows) {
                    break;
                }
                row++;
            }
        }
        return Unit.INSTANCE;
    }
}
