package app.ui.theme;

import a1.j;

import p0.c0_2;

/**
 * Shared animation spec so motion stays the same wherever it is used.
 */
public abstract class MotionDefaults {
    public static final c0_2 defaultSpring = new c0_2(new j(28));
}
