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
 * Draw-behind step like the offset variant, except that the third value sets a rotation offset and
 * an albedo colour follows.
 */
public final class ShaderBrushDrawBehind implements Function1 {
	public final RuntimeShader shader;
	public final float amplitude;
	public final float cameraZoom;
	public final float rotationOffset;
	public final long albedoColor;
	public final Brush brush;
	public final MutableFloatState timer;

	public ShaderBrushDrawBehind(RuntimeShader shader, float amplitude, float cameraZoom, float rotationOffset, long albedoColor, Brush brush, MutableFloatState timer) {
		this.shader = shader;
		this.amplitude = amplitude;
		this.cameraZoom = cameraZoom;
		this.rotationOffset = rotationOffset;
		this.albedoColor = albedoColor;
		this.brush = brush;
		this.timer = timer;
	}

	@Override
	public final Object invoke(Object drawScopeObj) {
		RuntimeShader shader = this.shader;
		DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
		Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		float iTime = this.timer.getFloatValue();
		float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
		float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
		app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
		app.ui2.ShaderFactory.setTime(shader, iTime);
		app.ui2.ShaderFactory.setAmplitude(shader, amplitude);
		app.ui2.ShaderFactory.setCameraZoom(shader, cameraZoom);
		// The third value goes to the rotation offset uniform here, not to the time offset as in
		// ShaderOffsetDrawBehind.
		ShaderFactory.setRotationOffset(shader, rotationOffset);

		float r = ColorComponents.red(albedoColor);
		float g = ColorComponents.green(albedoColor);
		float b = ColorComponents.blue(albedoColor);
		// Only the RGB channels are sent, so the alpha of albedoColor has no effect.
		ShaderFactory.setAlbedoColor(shader, r, g, b);

		long size = DrawContext.size($this$drawBehind);
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
