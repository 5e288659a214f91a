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
 * Draw-behind step like the offset variant, except that radius sets a rotation offset and colorB
 * sets an albedo colour.
 */
public final class ShaderBrushDrawBehind implements Function1 {
	public final RuntimeShader shader;
	public final float offsetX;
	public final float offsetY;
	public final float radius;
	public final long colorB;
	public final Brush brush;
	public final MutableFloatState progress;

	public ShaderBrushDrawBehind(RuntimeShader runtimeShader, float offsetX, float offsetY, float radius, long colorB, Brush brush, MutableFloatState progress) {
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
		DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
		Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");

		float iTime = this.progress.getFloatValue();
		float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
		float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
		app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
		app.ui2.ShaderFactory.setTime(shader, iTime);
		app.ui2.ShaderFactory.setAmplitude(shader, offsetX);
		app.ui2.ShaderFactory.setCameraZoom(shader, offsetY);
		// Radius goes to the rotation offset uniform here, not to falloff as in
		// ShaderOffsetDrawBehind.
		ShaderFactory.setRotationOffset(shader, radius);

		float r = ColorComponents.red(colorB);
		float g = ColorComponents.green(colorB);
		float b = ColorComponents.blue(colorB);
		// Only the RGB channels are sent, so the alpha of colorB has no effect.
		ShaderFactory.setAlbedoColor(shader, r, g, b);

		long size = DrawContext.size($this$drawBehind);
		DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
		return Unit.INSTANCE;
	}
}
