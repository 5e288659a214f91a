package app.evbenex;

import android.graphics.RuntimeShader;

import app.lambda.PlayerHolder;

import app.core.Unit;
import app.drawing.DrawContext;
import app.functions.UnaryFunction;
import app.graphics.BrushStyle;
import app.graphics.ColorComponents;
import app.internal.Checks;
import app.ranges.RangeFactory;
import app.runtime.ProgressSource;
import app.shader.ShaderUniforms;

import java.util.List;

/**
 * Draw-behind step that sets the resolution, time and two float uniforms, then uploads each
 * palette colour. Mode 0 sends radiusB as blur, and any other mode sends it as falloff.
 */
public final class PaletteDrawBehind implements UnaryFunction {
	public final int mode;
	public final RuntimeShader shader;
	public final float radiusA;
	public final float radiusB;
	public final List<ColorComponents> colors;
	public final BrushStyle brush;
	public final ProgressSource progress;

	public PaletteDrawBehind(RuntimeShader shader, float radiusA, float radiusB, List<ColorComponents> colors, BrushStyle brush, ProgressSource progress, int mode) {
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
				DrawContext $this$drawBehind = (DrawContext) drawScopeObj;
				Checks.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
				float iTime = this.progress.current();
				float iResolutionX = Float.intBitsToFloat((int) ($this$drawBehind.size() >> 32));
				float iResolutionY = Float.intBitsToFloat((int) ($this$drawBehind.size() & 0xFFFFFFFFL));
				ShaderUniforms.setResolution(shader, iResolutionX, iResolutionY);
				ShaderUniforms.setTime(shader, iTime);
				ShaderUniforms.setStroke(shader, this.radiusA);
				ShaderUniforms.setBlur(shader, this.radiusB);
				// Palette entries go to uniforms named from "pal" and their index, in list order.
				// An empty list sets no palette uniforms, and entries beyond those the shader
				// declares have no matching uniform.
				int i = 0;
				for (Object obj : this.colors) {
					int i2 = i + 1;
					// The index is an int, so the check throws once more than Integer.MAX_VALUE
					// entries would make it wrap negative.
					if (i < 0) {
						RangeFactory.throwIndexOverflow();
					}
					ColorComponents uiColor = (ColorComponents) obj;
					RuntimeShader runtimeShader = shader;
					// Only red, green and blue are sent, so the alpha of each palette colour is
					// dropped.
					runtimeShader.setFloatUniform(PlayerHolder.indexedName("pal", i), ColorComponents.red(uiColor.value), ColorComponents.green(uiColor.value), ColorComponents.blue(uiColor.value));
					i = i2;
					shader = runtimeShader;
				}
				long size = $this$drawBehind.size();
				DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
				return Unit.INSTANCE;
			default:
				RuntimeShader shader2 = this.shader;
				DrawContext $this$drawBehind2 = (DrawContext) drawScopeObj;
				Checks.checkNotNullParameter($this$drawBehind2, "$this$drawBehind");
				float iTime2 = this.progress.current();
				float iResolutionX2 = Float.intBitsToFloat((int) ($this$drawBehind2.size() >> 32));
				float iResolutionY2 = Float.intBitsToFloat((int) ($this$drawBehind2.size() & 0xFFFFFFFFL));
				ShaderUniforms.setResolution(shader2, iResolutionX2, iResolutionY2);
				ShaderUniforms.setTime(shader2, iTime2);
				ShaderUniforms.setStroke(shader2, this.radiusA);
				// This is the only difference from mode 0: radiusB goes to the falloff uniform
				// instead of blur.
				ShaderUniforms.setFalloff(shader2, this.radiusB);
				int i3 = 0;
				for (Object obj2 : this.colors) {
					int i4 = i3 + 1;
					if (i3 < 0) {
						RangeFactory.throwIndexOverflow();
					}
					ColorComponents uiColor2 = (ColorComponents) obj2;
					RuntimeShader runtimeShader2 = shader2;
					runtimeShader2.setFloatUniform(PlayerHolder.indexedName("pal", i3), ColorComponents.red(uiColor2.value), ColorComponents.green(uiColor2.value), ColorComponents.blue(uiColor2.value));
					i3 = i4;
					shader2 = runtimeShader2;
				}
				long size2 = $this$drawBehind2.size();
				DrawContext.drawRectDefaults($this$drawBehind2, this.brush, 0L, size2, 0.0f, null, 122);
				return Unit.INSTANCE;
		}
	}
}
