package app.evbenex;

import android.graphics.RuntimeShader;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.drawing.DrawContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;

/**
 * Draw-behind step where the offset and radius fields feed the stroke, blur and falloff uniforms,
 * in that order, rather than any offset uniform.
 */
public final class ShaderOffsetDrawBehind implements Function1 {
	public final RuntimeShader shader;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final Brush brush;
	public final MutableFloatState progress;

	public ShaderOffsetDrawBehind(RuntimeShader runtimeShader, float offsetX, float offsetY, float radius, Brush brush, MutableFloatState progress) {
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
		DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
		Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		float iTime = this.progress.getFloatValue();
		float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
		float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
		app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
		app.ui2.ShaderFactory.setTime(shader, iTime);
		// offsetX becomes stroke, offsetY becomes blur and radius becomes falloff. Keep these in
		// step with what the shader declares.
		app.ui2.ShaderFactory.setAmplitude(shader, offsetX);
		app.ui2.ShaderFactory.setCameraZoom(shader, offsetY);
		app.ui2.ShaderFactory.setTimeOffset(shader, radius);

		long size = DrawContext.size($this$drawBehind);
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
