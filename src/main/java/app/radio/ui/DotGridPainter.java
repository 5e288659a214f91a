package app.radio.ui;

import app.functions.c_2;

import bc.j;

import ob.n_2;

/**
 * Draws a grid of dots, one every 32 dp, centred in the canvas.
 */
public final class DotGridPainter implements c_2 {
    public final float dotRadius;
    public final long dotColor;

    public DotGridPainter(float dotRadius, long dotColor) {
        this.dotRadius = dotRadius;
        this.dotColor = dotColor;
    }

    @Override
    public final Object b(Object obj) {
        m1.d_2 scope = (m1.d_2) obj;
        j.e(scope, "$this$Canvas");
        float spacing = scope.t(32);
        float radius = scope.t(dotRadius);
        // Canvas size packs width as a float in the high 32 bits; dividing by the spacing and
        // truncating gives whole cells, so a 100-wide canvas with 32 spacing gives 3 columns.
        int columns = (int) (Float.intBitsToFloat((int) (scope.c() >> 32)) / spacing);
        int rows = (int) (Float.intBitsToFloat((int) (scope.c() & 4294967295L)) / spacing);
        // Leftover width is split evenly on both sides so the grid is centred; for 100 wide and 3
        // columns the offset is (100 - 96) / 2 = 2.
        float offsetX = (Float.intBitsToFloat((int) (scope.c() >> 32)) - (columns * spacing)) / 2.0f;
        float offsetY = (Float.intBitsToFloat((int) (scope.c() & 4294967295L)) - (rows * spacing)) / 2.0f;
        // Bounds are inclusive, so columns + 1 dots are drawn per row and rows + 1 rows; a canvas
        // narrower than the spacing still gets one dot per axis.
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
                        m1.d_2.o0(radius, 120, this.dotColor, center, scope);
                        // The exit test follows the draw so the last index, equal to columns, is
                        // drawn.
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
        return n_2.a;
    }
}
