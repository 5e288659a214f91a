package app.evbenex;

import android.graphics.RuntimeShader;

import app.core.Unit;
import app.drawing.DrawContext;
import app.functions.UnaryFunction;
import app.graphics.BrushStyle;
import app.graphics.ColorComponents;
import app.internal.Checks;
import app.runtime.ProgressSource;
import app.shader.ShaderUniforms;

/**
 * Draw-behind step that feeds the draw size, the current progress value and the colour, offset,
 * alpha, spread and stroke values into the shader's uniforms, then fills the draw area with the brush.
 */
public final class EvbeNexBehind implements UnaryFunction {

	public final RuntimeShader shader;
	public final long colorA;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final long colorB;
	public final float alpha;
	public final float spread;
	public final float stroke;
	public final BrushStyle brush;
	public final ProgressSource progress;

	public EvbeNexBehind(RuntimeShader shader, long colorA, float offsetX, float offsetY, float radius,
							long colorB, float alpha, float spread, float stroke,
							BrushStyle brush, ProgressSource progress) {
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
		DrawContext $this$drawBehind = (DrawContext) drawScopeObj;
		Checks.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		// Progress is read on every draw pass, so the time uniform follows the progress source
		// frame by frame.
		float iTime = this.progress.current();
		// Size is packed as two float bit patterns in one long, width in the high 32 bits and
		// height in the low 32 bits. Shifting by 32 and reading the bits back gives the width.
		float iResolutionX = Float.intBitsToFloat((int) ($this$drawBehind.size() >> 32));
		// The mask keeps the low 32 bits, which hold the height as float bits.
		float iResolutionY = Float.intBitsToFloat((int) ($this$drawBehind.size() & 0xFFFFFFFFL));
		ShaderUniforms.setResolution(shader, iResolutionX, iResolutionY);
		ShaderUniforms.setTime(shader, iTime);

		float red = ColorComponents.red(this.colorA);
		float green = ColorComponents.green(this.colorA);
		float blue = ColorComponents.blue(this.colorA);
		ShaderUniforms.setColorA(shader, red, green, blue);

		ShaderUniforms.setOffsetAndRadius(shader, offsetX, offsetY, radius);

		float red2 = ColorComponents.red(this.colorB);
		float green2 = ColorComponents.green(this.colorB);
		float blue2 = ColorComponents.blue(this.colorB);
		ShaderUniforms.setColorB(shader, red2, green2, blue2);

		ShaderUniforms.setAlpha(shader, alpha);
		ShaderUniforms.setSpread(shader, spread);
		ShaderUniforms.setStroke(shader, stroke);

		long size = $this$drawBehind.size();
		// All uniforms are set before the fill, so the brush draws with this frame's values. The
		// rectangle starts at offset 0 and covers the full size.
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
