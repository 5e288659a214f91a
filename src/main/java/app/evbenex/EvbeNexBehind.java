package app.evbenex;

import android.graphics.RuntimeShader;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import app.graphics.ColorComponents;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;

/**
 * Draw-behind step that feeds the draw size, the current progress value and the colour, offset,
 * alpha, spread and stroke values into the shader's uniforms, then fills the draw area with the brush.
 */
public final class EvbeNexBehind implements Function1 {

	public final RuntimeShader shader;
	public final long colorA;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final long colorB;
	public final float alpha;
	public final float spread;
	public final float stroke;
	public final Brush brush;
	public final MutableFloatState progress;

	public EvbeNexBehind(RuntimeShader shader, long colorA, float offsetX, float offsetY, float radius,
							long colorB, float alpha, float spread, float stroke,
							Brush brush, MutableFloatState progress) {
		this.shader = shader;
		this.colorA = colorA;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.radius = radius;
		this.colorB = colorB;
		this.alpha = alpha;
		this.spread = spread;
		this.stroke = stroke;
		this.brush = brush;
		this.progress = progress;
	}

	@Override
	public Object invoke(Object drawScopeObj) {
		RuntimeShader shader = this.shader;
		DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
		Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		// Progress is read on every draw pass, so the time uniform follows the progress source
		// frame by frame.
		float iTime = this.progress.getFloatValue();
		// Size is packed as two float bit patterns in one long, width in the high 32 bits and
		// height in the low 32 bits. Shifting by 32 and reading the bits back gives the width.
		float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
		// The mask keeps the low 32 bits, which hold the height as float bits.
		float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
		app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
		app.ui2.ShaderFactory.setTime(shader, iTime);

		float red = ColorComponents.red(this.colorA);
		float green = ColorComponents.green(this.colorA);
		float blue = ColorComponents.blue(this.colorA);
		app.ui2.ShaderFactory.setBackgroundColor(shader, red, green, blue);

		app.ui2.ShaderFactory.setDotColor(shader, offsetX, offsetY, radius);

		float red2 = ColorComponents.red(this.colorB);
		float green2 = ColorComponents.green(this.colorB);
		float blue2 = ColorComponents.blue(this.colorB);
		app.ui2.ShaderFactory.setGlowColor(shader, red2, green2, blue2);

		app.ui2.ShaderFactory.setDotRadius(shader, alpha);
		app.ui2.ShaderFactory.setDotSpacing(shader, spread);
		app.ui2.ShaderFactory.setAmplitude(shader, stroke);

		long size = DrawContext.size($this$drawBehind);
		// All uniforms are set before the fill, so the brush draws with this frame's values. The
		// rectangle starts at offset 0 and covers the full size.
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
