package app.evbenex;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays AmplitudeVisualizer. The last constructor argument is
 * ignored.
 */
public final class ShaderContentLambda3 implements ac.e_2 {

    public final ShaderMode mode;
    public final int count;
    public final oc.a0_2 size;
    public final boolean enabled;
    public final boolean reversed;
    public final boolean clipped;
    public final String label;
    public final float scale;
    public final ac.c_2 content;

    public ShaderContentLambda3(ShaderMode mode, int count, oc.a0_2 size, boolean enabled, boolean reversed, boolean clipped, String label, float scale, ac.c_2 content, int _2) {
        this.mode = mode;
        this.count = count;
        this.size = size;
        this.enabled = enabled;
        this.reversed = reversed;
        this.clipped = clipped;
        this.label = label;
        this.scale = scale;
        this.content = content;
    }

    @Override
    public final Object i(Object first, Object second) {
        // This is a fixed value instead of captured flags, so every replay passes the same changed
        // bits.
        int i = 100859905;
        p0.q_2 c = (p0.q_2) first;
        int $changed = p0.r_2.B(i);
        UiUtils.AmplitudeVisualizer(mode, count, size, enabled, reversed, clipped, label, scale, content, c, $changed);
        return ob.n_2.a;
    }
}
