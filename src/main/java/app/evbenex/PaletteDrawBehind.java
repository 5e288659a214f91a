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
 * palette colour. Mode 0 sends radiusB as blur, and any other mode sends it as falloff.
 */
public final class PaletteDrawBehind implements Function1 {
	public final int mode;
	public final RuntimeShader shader;
	public final float radiusA;
	public final float radiusB;
	public final List<Color> colors;
	public final Brush brush;
	public final MutableFloatState progress;

	public PaletteDrawBehind(RuntimeShader shader, float radiusA, float radiusB, List<Color> colors, Brush brush, MutableFloatState progress, int mode) {
		this.mode = mode;
		this.shader = shader;
		this.radiusA = radiusA;
		this.radiusB = radiusB;
		this.colors = colors;
		this.brush = brush;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object drawScopeObj) {
		switch (this.mode) {
			case 0:
				RuntimeShader shader = this.shader;
				DrawScope $this$drawBehind = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
				float iTime = this.progress.getFloatValue();
				float iResolutionX = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) >> 32));
				float iResolutionY = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader, iResolutionX, iResolutionY);
				app.ui2.ShaderFactory.setTime(shader, iTime);
				app.ui2.ShaderFactory.setAmplitude(shader, this.radiusA);
				app.ui2.ShaderFactory.setCameraZoom(shader, this.radiusB);
				// Palette entries go to uniforms named from "pal" and their index, in list order.
				// An empty list sets no palette uniforms, and entries beyond those the shader
				// declares have no matching uniform.
				int i = 0;
				for (Object obj : this.colors) {
					int i2 = i + 1;
					// The index is an int, so the check throws once more than Integer.MAX_VALUE
					// entries would make it wrap negative.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					Color uiColor = (Color) obj;
					RuntimeShader runtimeShader = shader;
					// Only red, green and blue are sent, so the alpha of each palette colour is
					// dropped.
					runtimeShader.setFloatUniform(Strings.indexedName("pal", i), ColorComponents.red(ColorComponents.value(uiColor)), ColorComponents.green(ColorComponents.value(uiColor)), ColorComponents.blue(ColorComponents.value(uiColor)));
					i = i2;
					shader = runtimeShader;
				}
				long size = DrawContext.size($this$drawBehind);
				DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
				return Unit.INSTANCE;
			default:
				RuntimeShader shader2 = this.shader;
				DrawScope $this$drawBehind2 = (DrawScope) drawScopeObj;
				Intrinsics.checkNotNullParameter($this$drawBehind2, "$this$drawBehind");
				float iTime2 = this.progress.getFloatValue();
				float iResolutionX2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) >> 32));
				float iResolutionY2 = Float.intBitsToFloat((int) (DrawContext.size($this$drawBehind2) & 0xFFFFFFFFL));
				app.ui2.ShaderFactory.setResolution(shader2, iResolutionX2, iResolutionY2);
				app.ui2.ShaderFactory.setTime(shader2, iTime2);
				app.ui2.ShaderFactory.setAmplitude(shader2, this.radiusA);
				// This is the only difference from mode 0: radiusB goes to the falloff uniform
				// instead of blur.
				app.ui2.ShaderFactory.setTimeOffset(shader2, this.radiusB);
				int i3 = 0;
				for (Object obj2 : this.colors) {
					int i4 = i3 + 1;
					if (i3 < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					Color uiColor2 = (Color) obj2;
					RuntimeShader runtimeShader2 = shader2;
					runtimeShader2.setFloatUniform(Strings.indexedName("pal", i3), ColorComponents.red(ColorComponents.value(uiColor2)), ColorComponents.green(ColorComponents.value(uiColor2)), ColorComponents.blue(ColorComponents.value(uiColor2)));
					i3 = i4;
					shader2 = runtimeShader2;
				}
				long size2 = DrawContext.size($this$drawBehind2);
				DrawContext.drawRectDefaults($this$drawBehind2, this.brush, 0L, size2, 0.0f, null, 122);
				return Unit.INSTANCE;
		}
	}
}
