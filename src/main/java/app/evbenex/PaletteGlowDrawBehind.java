package app.evbenex;

import android.graphics.RuntimeShader;

import app.lambda.Strings;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import app.graphics.ColorComponents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableFloatState;

import java.util.List;

/**
 * Draw-behind step that sets resolution, time, base colour, offset and radius, two blob colours,
 * alpha, spread, stroke and the "pal" palette, then fills the area. Both mode branches make the
 * same calls, so mode currently does not change the output.
 */
public final class PaletteGlowDrawBehind implements Function1 {
	public final int mode;
	public final RuntimeShader shader;
	public final long colorA;
	public final float x;
	public final float y;
	public final float z;
	public final long colorB;
	public final long colorC;
	public final float alpha;
	public final float spread;
	public final float stroke;
	public final List<Color> colors;
	public final Brush brush;
	public final MutableFloatState progress;

	public PaletteGlowDrawBehind(RuntimeShader shader, long colorA, float x, float y, float z, long colorB, long colorC, float alpha, float spread, float stroke, List<Color> colors, Brush brush, MutableFloatState progress, int mode) {
		this.mode = mode;
		this.shader = shader;
		this.colorA = colorA;
		this.x = x;
		this.y = y;
		this.z = z;
		this.colorB = colorB;
		this.colorC = colorC;
		this.alpha = alpha;
		this.spread = spread;
		this.stroke = stroke;
		this.colors = colors;
		this.brush = brush;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object drawScopeObj) {
		switch (this.mode) {
			case 0:
				RuntimeShader shader = this.shader;
				DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
				float iTime = this.progress.getFloatValue();
				float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
				float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
				app.ui2.ShaderFactory.setTime(shader, iTime);
				float red = ColorComponents.red(this.colorA);
				float green = ColorComponents.green(this.colorA);
				float blue = ColorComponents.blue(this.colorA);
				app.ui2.ShaderFactory.setBackgroundColor(shader, red, green, blue);
				// x, y and z feed the offset-and-radius uniform, in that order.
				app.ui2.ShaderFactory.setDotColor(shader, this.x, this.y, this.z);
				float r = ColorComponents.red(this.colorB);
				float g = ColorComponents.green(this.colorB);
				float b = ColorComponents.blue(this.colorB);
				// Each blob colour gets only its RGB channels, so the alpha in colorB and colorC
				// is ignored.
				ShaderFactory.setBlob1Color(shader, r, g, b);
				float r2 = ColorComponents.red(this.colorC);
				float g2 = ColorComponents.green(this.colorC);
				float b2 = ColorComponents.blue(this.colorC);
				ShaderFactory.setBlob2Color(shader, r2, g2, b2);
				app.ui2.ShaderFactory.setDotRadius(shader, this.alpha);
				app.ui2.ShaderFactory.setDotSpacing(shader, this.spread);
				app.ui2.ShaderFactory.setAmplitude(shader, this.stroke);
				// Palette uniforms are written after the scalar ones. An empty colours list leaves
				// any earlier "pal" values in the shader as they were.
				int i = 0;
				for (Object obj : this.colors) {
					int i2 = i + 1;
					// This guards int index overflow on very long lists, throwing before a
					// negative index could be used to build a uniform name.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					Color uiColor = (Color) obj;
					RuntimeShader runtimeShader = shader;
					runtimeShader.setFloatUniform(Strings.indexedName("pal", i), ColorComponents.red(ColorComponents.value(uiColor)), ColorComponents.green(ColorComponents.value(uiColor)), ColorComponents.blue(ColorComponents.value(uiColor)));
					i = i2;
					shader = runtimeShader;
				}
				long size = DrawContext.size($this$drawBehind);
				DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
				return Unit.INSTANCE;
			// This branch repeats mode 0 call for call. Changing one without the other makes the
			// modes diverge.
			default:
				RuntimeShader shader2 = this.shader;
				DrawScope $this$drawBehind2 = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind2, "$this$drawBehind");
				float iTime2 = this.progress.getFloatValue();
				float iResolutionX2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) >> 32));
				float iResolutionY2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader2, iResolutionX2, iResolutionY2);
				app.ui2.ShaderFactory.setTime(shader2, iTime2);
				float red2 = ColorComponents.red(this.colorA);
				float green2 = ColorComponents.green(this.colorA);
				float blue2 = ColorComponents.blue(this.colorA);
				app.ui2.ShaderFactory.setBackgroundColor(shader2, red2, green2, blue2);
				app.ui2.ShaderFactory.setDotColor(shader2, this.x, this.y, this.z);
				float r3 = ColorComponents.red(this.colorB);
				float g3 = ColorComponents.green(this.colorB);
				float b3 = ColorComponents.blue(this.colorB);
				ShaderFactory.setBlob1Color(shader2, r3, g3, b3);
				float r4 = ColorComponents.red(this.colorC);
				float g4 = ColorComponents.green(this.colorC);
				float b4 = ColorComponents.blue(this.colorC);
				ShaderFactory.setBlob2Color(shader2, r4, g4, b4);
				app.ui2.ShaderFactory.setDotRadius(shader2, this.alpha);
				app.ui2.ShaderFactory.setDotSpacing(shader2, this.spread);
				app.ui2.ShaderFactory.setAmplitude(shader2, this.stroke);
				int i3 = 0;
				for (Object obj2 : this.colors) {
					int i4 = i3 + 1;
					if (i3 < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					Color uiColor2 = (Color) obj2;
					RuntimeShader runtimeShader2 = shader2;
					runtimeShader2.setFloatUniform(Strings.indexedName("pal", i3), ColorComponents.red(ColorComponents.value(uiColor2)), ColorComponents.green(ColorComponents.value(uiColor2)), ColorComponents.blue(ColorComponents.value(uiColor2)));
					i3 = i4;
					shader2 = runtimeShader2;
				}
				long size2 = DrawContext.size($this$drawBehind2);
				DrawContext.drawRectDefaults($this$drawBehind2, this.brush, 0L, size2, 0.0f, null, 122);
				return Unit.INSTANCE;
		}
	}
}
