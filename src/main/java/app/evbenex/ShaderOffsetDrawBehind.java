/*
 * Drives a shader that takes both a zoom and a time offset. On each draw pass it sends the draw
 * size and the timer's current value, then the amplitude, camera zoom and time offset fixed at
 * construction, and fills the area with the brush. It carries both the zoom and the offset that
 * PaletteDrawBehind splits between its two modes, and it has no palette.
 */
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
 * Draw-behind step that feeds the amplitude, cameraZoom and timeOffset uniforms, in that order.
 */
public final class ShaderOffsetDrawBehind implements Function1 {
	public final RuntimeShader shader;
	public final float amplitude;
	public final float cameraZoom;
	public final float timeOffset;
	public final Brush brush;
	public final MutableFloatState timer;

	public ShaderOffsetDrawBehind(RuntimeShader shader, float amplitude, float cameraZoom, float timeOffset, Brush brush, MutableFloatState timer) {
		this.shader = shader;
		this.amplitude = amplitude;
		this.cameraZoom = cameraZoom;
		this.timeOffset = timeOffset;
		this.brush = brush;
		this.timer = timer;
	}

	@Override
	public final Object invoke(Object drawScopeObj) {
		RuntimeShader shader = this.shader;
		DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
		Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		// The timer is read each pass and never written here, so the animation comes from whatever
		// code advances it.
		float iTime = this.timer.getFloatValue();
		// The width is taken from the high 32 bits and the height from the low 32; for example,
		// 720 by 480 gives 720.0f and 480.0f.
		float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
		float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
		app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
		app.ui2.ShaderFactory.setTime(shader, iTime);
		// Keep these in step with what the shader declares.
		app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
		app.ui2.ShaderFactory.setCameraZoom(shader, cameraZoom);
		app.ui2.ShaderFactory.setTimeOffset(shader, timeOffset);

		// The fill comes after all five uniforms are written for this pass.
		long size = DrawContext.size($this$drawBehind);
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
