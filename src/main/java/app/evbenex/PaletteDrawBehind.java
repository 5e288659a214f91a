/*
 * Sets up a palette-driven shader on each draw pass: resolution from the draw size, time from the
 * timer, an amplitude, one extra float, and one RGB uniform per colour in the list, then fills the
 * area with the brush. The mode chosen at construction decides only which uniform receives
 * zoomOrOffset, and every other step matches in both branches. The colour list is held by
 * reference and walked afresh on each pass, so later changes to it show up in the next draw.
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
 * Draw-behind step that sets the resolution, time and two float uniforms, then uploads each
 * palette colour. Mode 0 sends zoomOrOffset as the camera zoom, and any other mode sends it as the
 * time offset.
 */
public final class PaletteDrawBehind implements Function1 {
	/**
	 * 0 selects the camera-zoom branch; every other value, negative ones included, takes the
	 * time-offset branch.
	 */
	public final int mode;
	public final RuntimeShader shader;
	public final float amplitude;
	public final float zoomOrOffset;
	/**
	 * A colour's position in this list sets its uniform index, so the first colour feeds index 0
	 * and the second index 1. An empty list writes no palette uniform in that pass.
	 */
	public final List<Color> colors;
	public final Brush brush;
	public final MutableFloatState timer;

	public PaletteDrawBehind(RuntimeShader shader, float amplitude, float zoomOrOffset, List<Color> colors, Brush brush, MutableFloatState timer, int mode) {
		this.mode = mode;
		this.shader = shader;
		this.amplitude = amplitude;
		this.zoomOrOffset = zoomOrOffset;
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
				float iTime = this.timer.getFloatValue();
				float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
				float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
				app.ui2.ShaderFactory.setTime(shader, iTime);
				app.ui2.ShaderFactory.setAmplitude(shader, this.amplitude);
				app.ui2.ShaderFactory.setCameraZoom(shader, this.zoomOrOffset);
				// The uniform index counter, advanced in step with the iterator.
				int i = 0;
				for (Color color : this.colors) {
					int next = i + 1;
					// i only turns negative if it wraps past Integer.MAX_VALUE, so this throws
					// instead of sending a negative index for a list with more elements than an
					// int can count.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					// The uniform name is built from "pal" and the index. Only red, green and blue
					// of each colour are sent, so palette alpha has no effect.
					shader.setFloatUniform(Strings.indexedName("pal", i), ColorComponents.red(ColorComponents.value(color)), ColorComponents.green(ColorComponents.value(color)), ColorComponents.blue(ColorComponents.value(color)));
					i = next;
				}
				// The fill comes after every uniform for this pass, palette included, has been
				// written.
				long size = DrawContext.size($this$drawBehind);
				DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
				return Unit.INSTANCE;
			default:
				RuntimeShader shader2 = this.shader;
				DrawScope $this$drawBehind2 = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind2, "$this$drawBehind");
				// Time is read on each pass here as well, before any uniform is set.
				float iTime2 = this.timer.getFloatValue();
				float iResolutionX2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) >> 32));
				float iResolutionY2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader2, iResolutionX2, iResolutionY2);
				app.ui2.ShaderFactory.setTime(shader2, iTime2);
				app.ui2.ShaderFactory.setAmplitude(shader2, this.amplitude);
				// This is the only difference from mode 0: zoomOrOffset goes to the timeOffset
				// uniform instead of cameraZoom.
				app.ui2.ShaderFactory.setTimeOffset(shader2, this.zoomOrOffset);
				int i2 = 0;
				for (Color color2 : this.colors) {
					int next2 = i2 + 1;
					if (i2 < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					// The palette upload is the same as in mode 0, index for index.
					shader2.setFloatUniform(Strings.indexedName("pal", i2), ColorComponents.red(ColorComponents.value(color2)), ColorComponents.green(ColorComponents.value(color2)), ColorComponents.blue(ColorComponents.value(color2)));
					i2 = next2;
				}
				long size2 = DrawContext.size($this$drawBehind2);
				DrawContext.drawRectDefaults($this$drawBehind2, this.brush, 0L, size2, 0.0f, null, 122);
				return Unit.INSTANCE;
		}
	}
}
