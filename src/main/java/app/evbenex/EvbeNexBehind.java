/*
 * Pushes a fixed set of look parameters, plus the live timer value and the current draw size, into
 * one shared RuntimeShader on every draw pass, then fills the draw area with a brush. The
 * constructor captures everything except time and size. invoke takes a DrawScope, writes every
 * uniform first and only then issues the fill. The shader object is changed in place on each call,
 * so instances that share one shader overwrite each other's values.
 */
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
 * Draw-behind step that feeds the draw size, the current time and the background colour, dot
 * colour, glow colour, dot radius, dot spacing and amplitude into the shader's uniforms, then fills
 * the draw area with the brush.
 */
public final class EvbeNexBehind implements Function1 {

	public final RuntimeShader shader;
	/**
	 * A packed colour value; red, green and blue are split out of it by ColorComponents on each
	 * pass, and its alpha never reaches the shader.
	 */
	public final long backgroundColor;
	/**
	 * The dot colour arrives already split into floats and is passed through unchanged, unlike the
	 * two packed colours.
	 */
	public final float dotRed;
	public final float dotGreen;
	public final float dotBlue;
	public final long glowColor;
	public final float dotRadius;
	public final float dotSpacing;
	public final float amplitude;
	public final Brush brush;
	/**
	 * Read on every invoke and never written here, so the animation advances only when some other
	 * code updates this state.
	 */
	public final MutableFloatState timer;

	public EvbeNexBehind(RuntimeShader shader, long backgroundColor, float dotRed, float dotGreen, float dotBlue,
							long glowColor, float dotRadius, float dotSpacing, float amplitude,
							Brush brush, MutableFloatState timer) {
		this.shader = shader;
		this.backgroundColor = backgroundColor;
		this.dotRed = dotRed;
		this.dotGreen = dotGreen;
		this.dotBlue = dotBlue;
		this.glowColor = glowColor;
		this.dotRadius = dotRadius;
		this.dotSpacing = dotSpacing;
		this.amplitude = amplitude;
		this.brush = brush;
		this.timer = timer;
	}

	@Override
	public Object invoke(Object drawScopeObj) {
		RuntimeShader shader = this.shader;
		// The argument must be a DrawScope: any other type fails at this cast, and null fails at
		// the check below.
		DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
		Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		// Time is read on every draw pass, so the time uniform follows the timer frame by frame.
		float iTime = this.timer.getFloatValue();
		// Size is a packed long whose high 32 bits hold the width's float bits and whose low 32
		// bits hold the height's, so a 1080 by 1920 area gives iResolutionX 1080.0f and
		// iResolutionY 1920.0f.
		float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
		float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
		app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
		app.ui2.ShaderFactory.setTime(shader, iTime);

		float red = ColorComponents.red(this.backgroundColor);
		float green = ColorComponents.green(this.backgroundColor);
		float blue = ColorComponents.blue(this.backgroundColor);
		app.ui2.ShaderFactory.setBackgroundColor(shader, red, green, blue);

		app.ui2.ShaderFactory.setDotColor(shader, dotRed, dotGreen, dotBlue);

		float red2 = ColorComponents.red(this.glowColor);
		float green2 = ColorComponents.green(this.glowColor);
		float blue2 = ColorComponents.blue(this.glowColor);
		app.ui2.ShaderFactory.setGlowColor(shader, red2, green2, blue2);

		app.ui2.ShaderFactory.setDotRadius(shader, dotRadius);
		app.ui2.ShaderFactory.setDotSpacing(shader, dotSpacing);
		app.ui2.ShaderFactory.setAmplitude(shader, amplitude);

		// Size is read again for the fill and is the same value the resolution uniform received in
		// this pass.
		long size = DrawContext.size($this$drawBehind);
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
