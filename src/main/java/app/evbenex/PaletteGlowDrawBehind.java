/*
 * Combines the dot and glow parameters of EvbeNexBehind with a palette upload. On each draw pass
 * it reads the timer and draw size, writes each colour and size uniform, loops the colour list
 * into indexed "pal" uniforms, and then fills the area with the brush. Everything except time and
 * size is fixed at construction, and the list is held by reference and reread on each pass. The
 * shader instance is changed in place, so values left by earlier passes are overwritten in this
 * fixed order every time.
 */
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
 * Draw-behind step that sets resolution, time, background colour, dot colour, two blob colours,
 * dot radius, dot spacing, amplitude and the "pal" palette, then fills the area. Both mode branches make the
 * same calls, so mode currently does not change the output.
 */
public final class PaletteGlowDrawBehind implements Function1 {
	/**
	 * This selects a branch, but both branches issue the same calls with the same arguments.
	 */
	public final int mode;
	public final RuntimeShader shader;
	/**
	 * A packed colour, split into red, green and blue floats on each pass; its alpha is not sent.
	 */
	public final long backgroundColor;
	public final float dotRed;
	public final float dotGreen;
	public final float dotBlue;
	/**
	 * Packed like backgroundColor; split the same way and sent through the blob setters.
	 */
	public final long blob1Color;
	public final long blob2Color;
	public final float dotRadius;
	public final float dotSpacing;
	public final float amplitude;
	/**
	 * A colour's list position becomes its palette index. An empty list sends no palette uniform.
	 */
	public final List<Color> colors;
	public final Brush brush;
	public final MutableFloatState timer;

	public PaletteGlowDrawBehind(RuntimeShader shader, long backgroundColor, float dotRed, float dotGreen, float dotBlue, long blob1Color, long blob2Color, float dotRadius, float dotSpacing, float amplitude, List<Color> colors, Brush brush, MutableFloatState timer, int mode) {
		this.mode = mode;
		this.shader = shader;
		this.backgroundColor = backgroundColor;
		this.dotRed = dotRed;
		this.dotGreen = dotGreen;
		this.dotBlue = dotBlue;
		this.blob1Color = blob1Color;
		this.blob2Color = blob2Color;
		this.dotRadius = dotRadius;
		this.dotSpacing = dotSpacing;
		this.amplitude = amplitude;
		this.colors = colors;
		this.brush = brush;
		this.timer = timer;
	}

	@Override
	public final Object invoke(Object drawScopeObj) {
		switch (this.mode) {
			case 0:
				RuntimeShader shader = this.shader;
				DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
				// The timer is read before any uniform is written, so every value sent in one pass
				// belongs to the same frame.
				float iTime = this.timer.getFloatValue();
				// High 32 bits are the width's float bits and low 32 bits the height's, so a 400
				// by 300 area gives 400.0f and 300.0f.
				float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
				float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
				app.ui2.ShaderFactory.setTime(shader, iTime);
				float red = ColorComponents.red(this.backgroundColor);
				float green = ColorComponents.green(this.backgroundColor);
				float blue = ColorComponents.blue(this.backgroundColor);
				app.ui2.ShaderFactory.setBackgroundColor(shader, red, green, blue);
				app.ui2.ShaderFactory.setDotColor(shader, this.dotRed, this.dotGreen, this.dotBlue);
				// The blob setters use the unqualified ShaderFactory, which resolves to the class
				// in this package, while every other uniform goes through app.ui2.ShaderFactory.
				float r = ColorComponents.red(this.blob1Color);
				float g = ColorComponents.green(this.blob1Color);
				float b = ColorComponents.blue(this.blob1Color);
				// Each blob colour gets only its RGB channels, so the alpha in blob1Color and
				// blob2Color is ignored.
				ShaderFactory.setBlob1Color(shader, r, g, b);
				float r2 = ColorComponents.red(this.blob2Color);
				float g2 = ColorComponents.green(this.blob2Color);
				float b2 = ColorComponents.blue(this.blob2Color);
				ShaderFactory.setBlob2Color(shader, r2, g2, b2);
				app.ui2.ShaderFactory.setDotRadius(shader, this.dotRadius);
				app.ui2.ShaderFactory.setDotSpacing(shader, this.dotSpacing);
				app.ui2.ShaderFactory.setAmplitude(shader, this.amplitude);
				// The index counter that pairs each colour with its uniform name.
				int i = 0;
				for (Color color : this.colors) {
					int next = i + 1;
					// This can only fire after the counter wraps past Integer.MAX_VALUE, which
					// stops a negative index from reaching the name.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					// Each palette entry sends only red, green and blue of the colour's value.
					shader.setFloatUniform(Strings.indexedName("pal", i), ColorComponents.red(ColorComponents.value(color)), ColorComponents.green(ColorComponents.value(color)), ColorComponents.blue(ColorComponents.value(color)));
					i = next;
				}
				// The fill runs after all uniforms for this pass are set, and its size is read
				// again.
				long size = DrawContext.size($this$drawBehind);
				DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
				return Unit.INSTANCE;
			default:
				RuntimeShader shader2 = this.shader;
				DrawScope $this$drawBehind2 = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind2, "$this$drawBehind");
				// Every branch other than 0 repeats the mode 0 steps one for one, so an edit to
				// one branch must be copied to the other to keep their output equal.
				float iTime2 = this.timer.getFloatValue();
				float iResolutionX2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) >> 32));
				float iResolutionY2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader2, iResolutionX2, iResolutionY2);
				app.ui2.ShaderFactory.setTime(shader2, iTime2);
				float red2 = ColorComponents.red(this.backgroundColor);
				float green2 = ColorComponents.green(this.backgroundColor);
				float blue2 = ColorComponents.blue(this.backgroundColor);
				app.ui2.ShaderFactory.setBackgroundColor(shader2, red2, green2, blue2);
				app.ui2.ShaderFactory.setDotColor(shader2, this.dotRed, this.dotGreen, this.dotBlue);
				float r3 = ColorComponents.red(this.blob1Color);
				float g3 = ColorComponents.green(this.blob1Color);
				float b3 = ColorComponents.blue(this.blob1Color);
				ShaderFactory.setBlob1Color(shader2, r3, g3, b3);
				float r4 = ColorComponents.red(this.blob2Color);
				float g4 = ColorComponents.green(this.blob2Color);
				float b4 = ColorComponents.blue(this.blob2Color);
				ShaderFactory.setBlob2Color(shader2, r4, g4, b4);
				app.ui2.ShaderFactory.setDotRadius(shader2, this.dotRadius);
				app.ui2.ShaderFactory.setDotSpacing(shader2, this.dotSpacing);
				app.ui2.ShaderFactory.setAmplitude(shader2, this.amplitude);
				int i2 = 0;
				for (Color color2 : this.colors) {
					int next2 = i2 + 1;
					if (i2 < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					shader2.setFloatUniform(Strings.indexedName("pal", i2), ColorComponents.red(ColorComponents.value(color2)), ColorComponents.green(ColorComponents.value(color2)), ColorComponents.blue(ColorComponents.value(color2)));
					i2 = next2;
				}
				long size2 = DrawContext.size($this$drawBehind2);
				DrawContext.drawRectDefaults($this$drawBehind2, this.brush, 0L, size2, 0.0f, null, 122);
				return Unit.INSTANCE;
		}
	}
}
