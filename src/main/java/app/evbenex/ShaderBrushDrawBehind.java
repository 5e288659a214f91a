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
 * Draw-behind step like the offset variant, except that radius sets a rotation offset and colorB
 * sets an albedo colour.
 */
public final class ShaderBrushDrawBehind implements UnaryFunction {
	public final RuntimeShader shader;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final long colorB;
	public final BrushStyle brush;
	public final ProgressSource progress;

	public ShaderBrushDrawBehind(RuntimeShader runtimeShader, float offsetX, float offsetY, float radius, long colorB, BrushStyle brush, ProgressSource progress) {
		this.shader = runtimeShader;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.radius = radius;
		this.colorB = colorB;
		this.brush = brush;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object drawScopeObj) {
		RuntimeShader shader = this.shader;
		DrawContext $this$drawBehind = (DrawContext) drawScopeObj;
		Checks.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		float iTime = this.progress.current();
		float iResolutionX = Float.intBitsToFloat((int) ($this$drawBehind.size() >> 32));
		float iResolutionY = Float.intBitsToFloat((int) ($this$drawBehind.size() & 0xFFFFFFFFL));
		ShaderUniforms.setResolution(shader, iResolutionX, iResolutionY);
		ShaderUniforms.setTime(shader, iTime);
		ShaderUniforms.setStroke(shader, offsetX);
		ShaderUniforms.setBlur(shader, offsetY);
		// Radius goes to the rotation offset uniform here, not to falloff as in
		// ShaderOffsetDrawBehind.
		ShaderFactory.setRotationOffset(shader, radius);

		float r = ColorComponents.red(colorB);
		float g = ColorComponents.green(colorB);
		float b = ColorComponents.blue(colorB);
		// Only the RGB channels are sent, so the alpha of colorB has no effect.
		ShaderFactory.setAlbedoColor(shader, r, g, b);

		long size = $this$drawBehind.size();
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
