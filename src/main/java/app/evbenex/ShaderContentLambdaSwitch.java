package app.evbenex;

import app.backdrop.BackdropShaders;
import app.cache.PaletteShaders;
import app.fonts.FontLoadCallback;
import app.motion.MotionShaders;
import app.patterns.PatternShaders;

/**
 * One callback class serving twelve shader composables, picked by kind.
 */
public final class ShaderContentLambdaSwitch implements ac.e_2 {

    public final int kind;
    public final float width;
    public final float height;
    public final int flags;

    public ShaderContentLambdaSwitch(float width, float height, int changed, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.flags = changed;
    }

    @Override
    public final Object i(Object first, Object second) {
        // Kinds 0 to 11 each map to one composable. Any other value, negative numbers included,
        // falls to BackdropShaderPanel.
        switch (kind) {
            
            case 0: {
                // Each branch sets bit 0 of the flags before converting them.
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                PaletteShaders.PaletteShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 1: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                FontLoadCallback.FontShader(width, height, c, $changed);
                break;
            }
            
            case 2: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                FontLoadCallback.FontShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 3: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                PatternShaders.PatternShader(width, height, c, $changed);
                break;
            }
            
            case 4: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                PatternShaders.PatternShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 5: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                MotionShaders.MotionShader(width, height, c, $changed);
                break;
            }
            
            case 6: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                MotionShaders.MotionShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 7: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                BackdropShaders.BackdropShader(width, height, c, $changed);
                break;
            }
            
            case 8: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                BackdropShaders.BackdropShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 9: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                PaletteShaders.PaletteShaderPanel(width, height, c, $changed);
                break;
            }
            
            case 10: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                FontLoadCallback.FontShaderPanel(width, height, c, $changed);
                break;
            }
            
            case 11: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                MotionShaders.MotionShaderPanel(width, height, c, $changed);
                break;
            }
            
            // Renumbering the cases changes which composable every existing kind value calls.
            default: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                BackdropShaders.BackdropShaderPanel(width, height, c, $changed);
            }
        }
        return ob.n_2.a;
    }
}
