/*
 * Stand-in for the phone's native graphics behind android.graphics.RuntimeShader and RenderEffect
 * (libhwui's runtime shader builder and image filters): Robolectric shadows of their native methods
 * that keep each shader's AGSL source and uniform values and each effect's parts, and turn them into
 * Skia runtime shaders and image filters for the screen (Compose desktop), which runs the same
 * shading language. Registered in robolectric.properties.
 */
package phone;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.skia.ImageFilter;
import org.jetbrains.skia.RuntimeEffect;
import org.jetbrains.skia.RuntimeShaderBuilder;
import org.jetbrains.skia.Shader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

public final class NativeShaders
{
    /** A runtime shader builder: its source, its uniforms, and who follows their changes. */
    static final class Builder
    {
        final String sksl;
        final Map<String, float[]> uniforms = new LinkedHashMap<>();
        final List<Runnable> followers = new ArrayList<>();

        Builder(String sksl)
        {
            this.sksl = sksl;
        }
    }

    /** An image filter: a runtime shader over the content (with its uniforms then), or two chained. */
    record Effect(String sksl, Map<String, float[]> uniforms, String child, Effect outer, Effect inner) {}

    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Builder> builders = new ConcurrentHashMap<>();
    private static final Map<Long, Effect> effects = new ConcurrentHashMap<>();
    private static final Map<String, RuntimeEffect> compiled = new ConcurrentHashMap<>();

    @Implements(value = RuntimeShader.class, minSdk = 33)
    public static class ShadowRuntimeShader
    {
        @Implementation
        protected static long nativeCreateBuilder(String sksl)
        {
            long handle = handles.incrementAndGet();
            builders.put(handle, new Builder(sksl));
            return handle;
        }

        @Implementation
        protected static void nativeUpdateUniforms(long builder, String name, float a, float b, float c, float d, int count)
        {
            // Any name and any count is kept here; libhwui throws IllegalArgumentException for a
            // uniform the shader does not declare or a size that does not match.
            update(builder, name, Arrays.copyOf(new float[] { a, b, c, d }, count));
        }
    }

    @Implements(value = RenderEffect.class, minSdk = 31)
    public static class ShadowRenderEffect
    {
        @Implementation
        protected static long nativeCreateRuntimeShaderEffect(long builder, String child)
        {
            Builder shader = builders.get(builder);
            synchronized(shader)
            {
                return effect(new Effect(shader.sksl, new LinkedHashMap<>(shader.uniforms), child, null, null));
            }
        }

        @Implementation
        protected static long nativeCreateChainEffect(long outer, long inner)
        {
            return effect(new Effect(null, null, null, effects.get(outer), effects.get(inner)));
        }
    }

    private static void update(long handle, String name, float[] values)
    {
        Builder builder = builders.get(handle);
        List<Runnable> followers;
        synchronized(builder)
        {
            builder.uniforms.put(name, values);
            followers = new ArrayList<>(builder.followers);
        }
        followers.forEach(Runnable::run);
    }

    private static long effect(Effect effect)
    {
        long handle = handles.incrementAndGet();
        effects.put(handle, effect);
        return handle;
    }

    private static Builder builder(RuntimeShader shader)
    {
        return builders.get((Long) ReflectionHelpers.callInstanceMethod(shader, "getNativeShaderBuilder"));
    }

    /** Runs follower whenever one of the shader's uniforms is set. */
    public static void follow(RuntimeShader shader, Runnable follower)
    {
        Builder builder = builder(shader);
        synchronized(builder)
        {
            builder.followers.add(follower);
        }
    }

    /** The shader as Skia runs it now: its source with its current uniform values. */
    public static Shader skiaShader(RuntimeShader shader)
    {
        Builder builder = builder(shader);
        synchronized(builder)
        {
            return skiaBuilder(builder.sksl, builder.uniforms).makeShader(null);
        }
    }

    /** The render effect as a Skia image filter over the layer's content. */
    public static ImageFilter skiaImageFilter(RenderEffect renderEffect)
    {
        return imageFilter(effects.get((Long) ReflectionHelpers.callInstanceMethod(renderEffect, "getNativeInstance")));
    }

    private static ImageFilter imageFilter(Effect effect)
    {
        if(effect.sksl() == null)
        {
            return ImageFilter.Companion.makeCompose(imageFilter(effect.outer()), imageFilter(effect.inner()));
        }
        return ImageFilter.Companion.makeRuntimeShader(skiaBuilder(effect.sksl(), effect.uniforms()), effect.child(), (ImageFilter) null);
    }

    private static RuntimeShaderBuilder skiaBuilder(String sksl, Map<String, float[]> uniforms)
    {
        RuntimeShaderBuilder builder = new RuntimeShaderBuilder(compiled.computeIfAbsent(sksl, RuntimeEffect.Companion::makeForShader));
        uniforms.forEach(builder::uniform);
        return builder;
    }
}
