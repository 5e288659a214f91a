package app.evbenex;

import app.backdrop.BackdropShaders;
import app.motion.MotionShaders;
import app.ui.util.UiUtils;

/**
 * Recomposition callback for width-only composables, picked by kind. Any value other than 0, 1 or
 * 2 calls BackdropShaderStrip.
 */
public final class ShaderContentLambdaSwitch2 implements ac.e_2 {
    public final int kind;
    public final float width;
    public final int flags;

    public ShaderContentLambdaSwitch2(float width, int changed, int kind) {
        this.kind = kind;
        this.width = width;
        this.flags = changed;
    }

    @Override
    public final Object i(Object first, Object second) {
        switch (kind) {

            case 0: {
                // Bit 0 of the flags is forced on before p0.r_2.B in every branch.
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                pb.m_2.c(width, c, $changed);
                break;
            }
            
            case 1: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                UiUtils.RandomGradientBlobs(width, c, $changed);
                break;
            }
            
            case 2: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                MotionShaders.MotionShaderStrip(width, c, $changed);
                break;
            }
            
            default: {
                int i = flags | 1;
                p0.q_2 c = (p0.q_2) first;
                int $changed = p0.r_2.B(i);
                BackdropShaders.BackdropShaderStrip(width, c, $changed);
            }
        }
        return ob.n_2.a;
    }
}
