package app.evbenex;

/**
 * Mode the shader effect runs in.
 */
public enum ShaderMode {
    /**
     * NONE, MANUAL and RAVE are the only modes.
     */
    NONE,
    MANUAL,
    RAVE
}
