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
 * Draw-behind step that sets resolution, time, base colour, offset and radius, two blob colours,
 * alpha, spread, stroke and the "pal" palette, then fills the area. Both mode branches make the
 * same calls, so mode currently does not change the output.
 */
public final class PaletteGlowDrawBehind implements UnaryFunction {
	public final int mode;
	public final RuntimeShader shader;
	public final long colorA;
	public final float x;
	public final float y;
	public final float z;
	public final long colorB;
	public final long colorC;
	public final float alpha;
	public final float spread;
	public final float stroke;
	public final List<ColorComponents> colors;
	public final BrushStyle brush;
	public final ProgressSource progress;

	public PaletteGlowDrawBehind(RuntimeShader shader, long colorA, float x, float y, float z, long colorB, long colorC, float alpha, float spread, float stroke, List<ColorComponents> colors, BrushStyle brush, ProgressSource progress, int mode) {
		this.mode = mode;
		this.shader = shader;
		this.colorA = colorA;
		this.x = x;
		this.y = y;
		this.z = z;
		this.colorB = colorB;
		this.colorC = colorC;
		this.alpha = alpha;
		this.spread = spread;
		this.stroke = stroke;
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
				float red = ColorComponents.red(this.colorA);
				float green = ColorComponents.green(this.colorA);
				float blue = ColorComponents.blue(this.colorA);
				ShaderUniforms.setColorA(shader, red, green, blue);
				// x, y and z feed the offset-and-radius uniform, in that order.
				ShaderUniforms.setOffsetAndRadius(shader, this.x, this.y, this.z);
				float r = ColorComponents.red(this.colorB);
				float g = ColorComponents.green(this.colorB);
				float b = ColorComponents.blue(this.colorB);
				// Each blob colour gets only its RGB channels, so the alpha in colorB and colorC
				// is ignored.
				ShaderFactory.setBlob1Color(shader, r, g, b);
				float r2 = ColorComponents.red(this.colorC);
				float g2 = ColorComponents.green(this.colorC);
				float b2 = ColorComponents.blue(this.colorC);
				ShaderFactory.setBlob2Color(shader, r2, g2, b2);
				ShaderUniforms.setAlpha(shader, this.alpha);
				ShaderUniforms.setSpread(shader, this.spread);
				ShaderUniforms.setStroke(shader, this.stroke);
				// Palette uniforms are written after the scalar ones. An empty colours list leaves
				// any earlier "pal" values in the shader as they were.
				int i = 0;
				for (Object obj : this.colors) {
					int i2 = i + 1;
					// This guards int index overflow on very long lists, throwing before a
					// negative index could be used to build a uniform name.
					if (i < 0) {
						RangeFactory.throwIndexOverflow();
					}
					ColorComponents uiColor = (ColorComponents) obj;
					RuntimeShader runtimeShader = shader;
					runtimeShader.setFloatUniform(PlayerHolder.indexedName("pal", i), ColorComponents.red(uiColor.value), ColorComponents.green(uiColor.value), ColorComponents.blue(uiColor.value));
					i = i2;
					shader = runtimeShader;
				}
				long size = $this$drawBehind.size();
				DrawContext.drawRectDefaults($this$drawBehind, this.brush, 0L, size, 0.0f, null, 122);
				return Unit.INSTANCE;
			// This branch repeats mode 0 call for call. Changing one without the other makes the
			// modes diverge.
			default:
				RuntimeShader shader2 = this.shader;
				DrawContext $this$drawBehind2 = (DrawContext) drawScopeObj;
				Checks.checkNotNullParameter($this$drawBehind2, "$this$drawBehind");
				float iTime2 = this.progress.current();
				float iResolutionX2 = Float.intBitsToFloat((int) ($this$drawBehind2.size() >> 32));
				float iResolutionY2 = Float.intBitsToFloat((int) ($this$drawBehind2.size() & 0xFFFFFFFFL));
				ShaderUniforms.setResolution(shader2, iResolutionX2, iResolutionY2);
				ShaderUniforms.setTime(shader2, iTime2);
				float red2 = ColorComponents.red(this.colorA);
				float green2 = ColorComponents.green(this.colorA);
				float blue2 = ColorComponents.blue(this.colorA);
				ShaderUniforms.setColorA(shader2, red2, green2, blue2);
				ShaderUniforms.setOffsetAndRadius(shader2, this.x, this.y, this.z);
				float r3 = ColorComponents.red(this.colorB);
				float g3 = ColorComponents.green(this.colorB);
				float b3 = ColorComponents.blue(this.colorB);
				ShaderFactory.setBlob1Color(shader2, r3, g3, b3);
				float r4 = ColorComponents.red(this.colorC);
				float g4 = ColorComponents.green(this.colorC);
				float b4 = ColorComponents.blue(this.colorC);
				ShaderFactory.setBlob2Color(shader2, r4, g4, b4);
				ShaderUniforms.setAlpha(shader2, this.alpha);
				ShaderUniforms.setSpread(shader2, this.spread);
				ShaderUniforms.setStroke(shader2, this.stroke);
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
