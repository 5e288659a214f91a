package app.evbenex;

import android.graphics.RuntimeShader;

import app.core.Unit;
import app.drawing.DrawContext;
import app.functions.UnaryFunction;
import app.graphics.BrushStyle;
import app.internal.Checks;
import app.runtime.ProgressSource;
import app.shader.ShaderUniforms;

/**
 * Draw-behind step where the offset and radius fields feed the stroke, blur and falloff uniforms,
 * in that order, rather than any offset uniform.
 */
public final class ShaderOffsetDrawBehind implements UnaryFunction {
	public final RuntimeShader shader;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final BrushStyle brush;
	public final ProgressSource progress;

	public ShaderOffsetDrawBehind(RuntimeShader runtimeShader, float offsetX, float offsetY, float radius, BrushStyle brush, ProgressSource progress) {
		this.shader = runtimeShader;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.radius = radius;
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
		// offsetX becomes stroke, offsetY becomes blur and radius becomes falloff. Keep these in
		// step with what the shader declares.
		ShaderUniforms.setStroke(shader, offsetX);
		ShaderUniforms.setBlur(shader, offsetY);
		ShaderUniforms.setFalloff(shader, radius);

		long size = $this$drawBehind.size();
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
