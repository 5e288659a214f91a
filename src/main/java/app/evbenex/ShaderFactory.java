/*
 * Builds Android RuntimeShader objects from inline AGSL source, each computing a full-frame
 * procedural image per pixel, and offers thin static setters that write named uniforms into a
 * shader passed to them. Each create call compiles a fresh shader object, and every shader divides
 * its fragment coordinate by a resolution uniform, so that uniform needs the drawn size in pixels
 * before the shader is used. The setters only forward a name and values to setFloatUniform, so
 * each one works only on shaders that declare that exact name. The last four helpers wrap
 * BoringLayout measuring and construction and back-callback registration on newer API levels.
 */
package app.evbenex;

import android.graphics.RuntimeShader;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Static factories for the AGSL runtime shaders and their uniform setters,
 * plus text layout and back-navigation helpers for newer API levels.
 */
public abstract class ShaderFactory {

    // ── Ray-marched blob shader ─────────────────────────────────

    public static RuntimeShader createBlobShader() {
        // Ray-marches a lumpy blob: a core sphere merged by smin with twelve spheres whose
        // directions come from hash3 of the index plus seed times 0.1, so one seed gives one fixed
        // layout. Amplitude grows every part: at 0 the core radius is 0.5, lobes sit 0.4 out with
        // radius 0.25 and blend width 0.3; at 1 the core is 0.7, lobes sit 1.2 to 2.0 out with
        // radius 0.4. A march beyond 15 units returns -1 and keeps the dark background. Tone
        // mapping col/(col+0.7) then gamma 0.45 sends a channel of 0.7 to 0.5, then about 0.73.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float cameraZoom;
            uniform float timeOffset;
            uniform float seed;
            uniform half3 matColor;

            float2x2 rot(float a) {
                float c = cos(a);
                float s = sin(a);
                return float2x2(c, s, -s, c);
            }

            // Hash: deterministic pseudo-random float3 from a single float.
            // Uses small inputs to avoid sin precision issues.
            float3 hash3(float n) {
                return float3(
                    fract(sin(n * 1.271 + 3.117) * 43758.5453),
                    fract(sin(n * 2.695 + 1.833) * 43758.5453),
                    fract(sin(n * 4.192 + 3.719) * 43758.5453)
                ) * 2.0 - 1.0;
            }

            float sdSphere(float3 p, float r) {
                return length(p) - r;
            }

            float smin(float a, float b, float k) {
                float h = clamp(0.5 + 0.5 * (b - a) / k, 0.0, 1.0);
                return mix(b, a, h) - k * h * (1.0 - h);
            }

            float map(float3 p) {
                float t = iTime + timeOffset;
                float a = amplitude;

                // Tumble the whole shape
                p.xz = rot(t * 0.2 + seed) * p.xz;
                p.xy = rot(t * 0.15 + seed * 1.7) * p.xy;
                p.yz = rot(t * 0.1 + seed * 2.3) * p.yz;

                // Start with a core sphere
                float d = sdSphere(p, 0.5 + a * 0.2);

                // 12 random vertices — each is a small sphere at a pseudo-random
                // position on the unit sphere, pushed outward by amplitude.
                for (int i = 0; i < 12; i++) {
                    float3 dir = normalize(hash3(float(i) + seed * 0.1));
                    float dist = 0.4 + a * (0.8 + fract(sin(float(i) * 3.77 + seed) * 17.3) * 0.8);
                    float3 centre = dir * dist;
                    float radius = 0.25 + a * 0.15;
                    d = smin(d, sdSphere(p - centre, radius), 0.3 + a * 0.1);
                }

                return d;
            }

            float march(float3 ro, float3 rd) {
                float d = 0.0;
                for (int i = 0; i < 40; i++) {
                    float h = map(ro + rd * d);
                    if (abs(h) < 0.001 || d > 15.0) break;
                    d += h;
                }
                return d > 15.0 ? -1.0 : d;
            }

            float3 getNormal(float3 p) {
                float2 e = float2(-1.0, 1.0) * 0.005;
                return normalize(
                    e.yxx * map(p + e.yxx) + e.xxy * map(p + e.xxy) +
                    e.xyx * map(p + e.xyx) + e.yyy * map(p + e.yyy)
                );
            }

            half4 main(float2 fragCoord) {
                float2 p = fragCoord / iResolution - 0.5;
                p.x *= iResolution.x / iResolution.y;

                float3 ro = float3(0.0, 0.0, cameraZoom);
                ro.xz = rot((iTime + timeOffset) * 0.08) * ro.xz;
                ro.yz = rot(0.3 * sin((iTime + timeOffset) * 0.05)) * ro.yz;

                float3 ta = float3(0.0);
                float3 ww = normalize(ta - ro);
                float3 uu = normalize(cross(float3(0.0, 1.0, 0.0), ww));
                float3 vv = normalize(cross(ww, uu));
                float3 rd = normalize(p.x * uu + p.y * vv + 1.5 * ww);

                float rz = march(ro, rd);

                float3 col = float3(0.02, 0.02, 0.04);

                if (rz > 0.0) {
                    float3 pos = ro + rz * rd;
                    float3 nor = getNormal(pos);

                    float3 lig1 = normalize(float3(1.0, 1.2, -0.5));
                    float3 lig2 = normalize(float3(-0.8, -0.3, 0.6));

                    float dif1 = clamp(dot(nor, lig1), 0.0, 1.0);
                    float dif2 = clamp(dot(nor, lig2), 0.0, 1.0);
                    float spe = pow(clamp(dot(reflect(rd, nor), lig1), 0.0, 1.0), 60.0);
                    float fre = pow(clamp(1.0 + dot(nor, rd), 0.0, 1.0), 3.0);

                    float3 mc = float3(matColor);

                    float3 Lo = float3(0.0);
                    Lo += dif1 * mix(float3(1.0), mc, 0.3) * 1.8;
                    Lo += dif2 * float3(0.2, 0.25, 0.4) * 0.6;
                    Lo += spe * float3(1.0) * 1.5;
                    Lo += fre * mc * 1.2;

                    col = mc * Lo;

                    float edge = 1.0 - abs(dot(nor, rd));
                    col += mc * pow(edge, 4.0) * 0.4;
                }

                col = col / (col + 0.7);
                col = pow(clamp(col, float3(0.0), float3(1.0)), float3(0.45));

                return half4(half3(col), 1.0);
            }
            """);
    }

    /**
     * Sets the float uniform named exactly time; among the shaders built in this class only
     * createAttractorShader declares it, while the others read iTime instead.
     */
    public static void setTime(RuntimeShader shader, float time) {
        // setFloatUniform finds the uniform by its exact name, so handing in a shader whose clock
        // is iTime makes this call throw an IllegalArgumentException rather than advance that
        // shader.
        shader.setFloatUniform("time", time);
    }

    /**
     * Sets the half3 uniform matColor, which only createBlobShader declares; each channel is a
     * linear factor applied before the blob's tone mapping and gamma.
     */
    public static void setMatColor(RuntimeShader shader, float r, float g, float b) {
        // The colour enters the blob's lighting twice, as mc times Lo and again inside Lo's
        // key-light and fresnel terms, so halving one channel cuts the fresnel contribution of
        // that channel to a quarter, not a half.
        shader.setFloatUniform("matColor", r, g, b);
    }

    /**
     * Sets seed, which only createBlobShader declares; it fixes the twelve lobe directions, each
     * lobe's length and the phase of each of the three tumble rotations.
     */
    public static void setSeed(RuntimeShader shader, float seed) {
        // Seed enters hash3 only as seed times 0.1 but enters the tumble rotations at 1, 1.7 and
        // 2.3 times its value, so seeds 0 and 1 shift the hash input by just 0.1 yet start the
        // first tumble a whole radian apart.
        shader.setFloatUniform("seed", seed);
    }

    /**
     * Sets the float2 uniform named exactly resolution, which among these shaders only
     * createAttractorShader declares; every other shader reads iResolution.
     */
    public static void setResolution(RuntimeShader shader, float w, float h) {
        // The attractor maps fragCoord / resolution onto -1..1, so w and h should be the drawn
        // size in pixels: with 1080 by 1920, pixel (540, 960) lands at uv (0, 0), and a zero size
        // divides by zero.
        shader.setFloatUniform("resolution", w, h);
    }

    // ── Distance field shader ───────────────────────────────────

    public static RuntimeShader createDistanceFieldShader() {
        // Sphere-traces a radius-2 ball centred at (0, -1, 0) whose surface carries waves in polar
        // angle that travel with iTime. Wave height is 1/(20/deform) with deform = 1 + 16
        // amplitude, so amplitude 0 gives ±0.05 and amplitude 1 gives ±0.85, and the whole
        // distance is scaled by 0.707 so each march step stays short of the ridges. Trace returns
        // 0 for a miss, which is why both camera and shadow results are tested against 0. Any
        // shadow hit zeroes the light colour, leaving only ambient light. Film grain reseeds 60
        // times per unit of iTime through floor(iTime * 60).
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float cameraZoom;
            uniform float rotationOffset;
            uniform half3 albedoColor;

            float hash(float2 p) {
                float3 p3 = fract(float3(p.xyx) * 0.1031);
                p3 += dot(p3, p3.yzx + 33.33);
                return fract((p3.x + p3.y) * p3.z);
            }

            float DistanceField(float3 pos) {
                float deform = 1.0 + amplitude * 16.0;
                return (length(pos - float3(0.0, -1.0, 0.0)) - 2.0
                    + sin(sqrt(pow(atan(length(pos.xz), pos.y), 2.0) + 1.0) * 20.0 - iTime)
                    / (20.0 / deform)) * 0.707;
            }

            float3 Sky(float3 ray) {
                return float3(0.02, 0.02, 0.04);
            }

            float3 Shade(float3 pos, float3 ray, float3 normal, float3 lightDir, float3 lightCol) {
                float3 light = lightCol * max(0.0, dot(normal, lightDir));
                light += mix(float3(0.01, 0.04, 0.08), float3(0.1), (-normal.y + 1.0));

                float3 h = normalize(lightDir - ray);
                float3 specular = lightCol * pow(max(0.0, dot(normal, h)), 1000.0) * 1000.0 / 32.0;

                float3 reflection = Sky(reflect(ray, normal));
                float fresnel = pow(1.0 + dot(normal, ray), 5.0);
                fresnel = mix(0.0, 0.2, fresnel);

                float3 albedo = float3(albedoColor);

                return mix(light * albedo, reflection, fresnel) + specular;
            }

            float Trace(float3 pos, float3 ray, float traceEnd) {
                float t = 0.1;
                float h;
                for (int i = 0; i < 40; i++) {
                    h = DistanceField(pos + t * ray);
                    if (h < 0.001) break;
                    t = t + h;
                }
                if (t > traceEnd) return 0.0;
                return t;
            }

            float3 Normal(float3 pos, float3 ray) {
                float2 d = float2(-1.0, 1.0) * 0.01;
                float3 p0 = pos + d.xxx;
                float3 p1 = pos + d.xyy;
                float3 p2 = pos + d.yxy;
                float3 p3 = pos + d.yyx;

                float f0 = DistanceField(p0);
                float f1 = DistanceField(p1);
                float f2 = DistanceField(p2);
                float f3 = DistanceField(p3);

                float3 grad = p0 * f0 + p1 * f1 + p2 * f2 + p3 * f3 - pos * (f0 + f1 + f2 + f3);

                float gdr = dot(grad, ray);
                grad -= max(0.0, gdr) * ray;

                return normalize(grad);
            }

            float3 Ray(float zoom, float2 fragCoord, float2 res) {
                return float3(fragCoord - res * 0.5, res.x * zoom);
            }

            float3 Rotate(inout float3 v, float2 a) {
                float4 cs = float4(cos(a.x), sin(a.x), cos(a.y), sin(a.y));

                v.yz = v.yz * cs.x + v.zy * cs.y * float2(-1.0, 1.0);
                v.xz = v.xz * cs.z + v.zx * cs.w * float2(1.0, -1.0);

                float3 p;
                p.xz = float2(-cs.w, -cs.z) * cs.x;
                p.y = cs.y;

                return p;
            }

            void BarrelDistortion(inout float3 ray, float degree) {
                ray.z /= degree;
                ray.z = (ray.z * ray.z - dot(ray.xy, ray.xy));
                ray.z = degree * sqrt(max(ray.z, 0.0));
            }

            half4 main(float2 fragCoord) {
                float3 ray = Ray(1.0, fragCoord, iResolution);
                BarrelDistortion(ray, 0.5);
                ray = normalize(ray);
                float3 localRay = ray;

                // Auto-orbiting camera, replacing iMouse
                float2 angle = float2(-0.7, rotationOffset)
                    + float2(-0.2 * cos(iTime * 0.08), 0.4 * sin(iTime * 0.12));

                float3 pos = cameraZoom * Rotate(ray, angle);

                float3 lightDir = normalize(float3(3.0, 2.0, -1.0));

                float3 col;
                float t = Trace(pos, ray, 40.0);
                if (t > 0.0) {
                    float3 p = pos + ray * t;

                    // Quick shadow (8 steps via short trace distance)
                    float s = Trace(p + lightDir * 0.02, lightDir, 10.0);

                    float3 n = Normal(p, ray);
                    col = Shade(p, ray, n, lightDir, (s > 0.0) ? float3(0.0) : float3(0.98, 0.95, 0.92));

                    // Fog
                    float fog = 100.0;
                    col = mix(float3(0.8), col, exp2(-t * float3(0.4, 0.6, 1.0) / fog));
                } else {
                    col = Sky(ray);
                }

                // (vignette removed)

                // Soft tone compression
                float3 c = (col - 1.0);
                c = sqrt(c * c + 0.01);
                col = mix(col, 1.0 - c, 0.48);

                // Procedural film grain (replaces texture)
                float2 grainuv = fragCoord + floor(iTime * 60.0) * float2(37.0, 41.0);
                float grain1 = hash(grainuv * 0.01);
                float grain2 = hash(grainuv * 0.01 + 100.0);
                col *= mix(float3(1.0), mix(float3(1.0, 0.5, 0.0), float3(0.0, 0.5, 1.0), grain1), 0.1 * grain2);

                // Gamma
                col = pow(clamp(col, float3(0.0), float3(1.0)), float3(1.0 / 2.2));

                return half4(half3(col), 1.0);
            }
            """);
    }

    /**
     * Sets rotationOffset, which only createDistanceFieldShader declares, as the base yaw in
     * radians of that shader's orbiting camera.
     */
    public static void setRotationOffset(RuntimeShader shader, float offset) {
        // The offset is the y angle that Rotate turns about the vertical axis, added to a 0.4
        // sin(iTime * 0.12) sweep, so an offset of π views the shape from the opposite side while
        // keeping the same swing.
        shader.setFloatUniform("rotationOffset", offset);
    }

    /**
     * Sets albedoColor, which only createDistanceFieldShader declares, as the surface colour that
     * multiplies the direct and ambient light in Shade.
     */
    public static void setAlbedoColor(RuntimeShader shader, float r, float g, float b) {
        // Specular is added after the albedo multiply, and the dark sky reflection is mixed in by
        // fresnel at no more than 0.2, so highlights keep the light's near-white tint whatever
        // albedo is set, and even a black albedo still shows them.
        shader.setFloatUniform("albedoColor", r, g, b);
    }

    // ── Ray-marched Mandelbulb shader ───────────────────────────

    public static RuntimeShader createMandelboxShader() {
        // Renders a power-n bulb fractal: mb swaps y and z, runs four spherical-power iterations
        // with power 8 + 4 amplitude (10 at amplitude 0.5), and returns the estimate 0.5 log(r) r
        // / dr plus the smallest radius seen, an orbit trap that later picks the colour through a
        // sine ramp. intersect uses over-relaxed steps, stepping back when a step overshoots, and
        // keeps the t whose error d/t was lowest; reaching beyond 20 units returns -1. pixelSize,
        // 1 / (3 × width), ends the march once that error falls below half of it. Hits fade into
        // the background by 1 - exp(-0.001 t²).
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float cameraZoom;
            uniform float timeOffset;

            void rotY(inout float3 p, float a) {
                float c = cos(a);
                float s = sin(a);
                float3 q = p;
                p.x = c * q.x + s * q.z;
                p.z = -s * q.x + c * q.z;
            }

            float3 mb(float3 p) {
                p.xyz = p.xzy;
                float3 z = p;
                float power = 8.0 + amplitude * 4.0;
                float r = 0.0;
                float theta = 0.0;
                float phi = 0.0;
                float dr = 1.0;
                float t0 = 1.0;

                for (int i = 0; i < 4; i++) {
                    r = length(z);
                    if (r > 2.0) continue;
                    theta = atan(z.y, z.x);
                    phi = asin(z.z / r);

                    dr = pow(r, power - 1.0) * dr * power + 1.0;
                    r = pow(r, power);
                    theta = theta * power;
                    phi = phi * power;

                    z = r * float3(cos(theta) * cos(phi), sin(theta) * cos(phi), sin(phi)) + p;
                    t0 = min(t0, r);
                }
                return float3(0.5 * log(r) * r / dr, t0, 0.0);
            }

            float3 scene(float3 p) {
                rotY(p, (iTime + timeOffset) * 0.2);
                return mb(p);
            }

            float3 getNormal(float3 pos) {
                float3 eps = float3(0.005, 0.0, 0.0);
                return normalize(float3(
                    scene(pos + eps.xyy).x - scene(pos - eps.xyy).x,
                    scene(pos + eps.yxy).x - scene(pos - eps.yxy).x,
                    scene(pos + eps.yyx).x - scene(pos - eps.yyx).x
                ));
            }

            float softshadow(float3 ro, float3 rd, float k) {
                float akuma = 1.0;
                float t = 0.01;
                for (int i = 0; i < 10; i++) {
                    float h = scene(ro + rd * t).x;
                    if (h < 0.001) return 0.02;
                    akuma = min(akuma, k * h / t);
                    t += clamp(h, 0.01, 2.0);
                }
                return akuma;
            }

            float3 intersect(float3 ro, float3 rd, float pixelSize) {
                float t = 1.0;
                float res_t = 0.0;
                float3 res_c = float3(0.0);
                float max_error = 1000.0;
                float d = 1.0;
                float pd = 100.0;
                float os = 0.0;
                float stp = 0.0;
                float error = 1000.0;

                for (int i = 0; i < 24; i++) {
                    if (error < pixelSize * 0.5 || t > 20.0) break;

                    float3 c = scene(ro + rd * t);
                    d = c.x;

                    if (d > os) {
                        os = 0.4 * d * d / pd;
                        stp = d + os;
                        pd = d;
                    } else {
                        stp = -os;
                        os = 0.0;
                        pd = 100.0;
                        d = 1.0;
                    }

                    error = d / t;
                    if (error < max_error) {
                        max_error = error;
                        res_t = t;
                        res_c = c;
                    }

                    t += stp;
                }
                if (t > 20.0) res_t = -1.0;
                return float3(res_t, res_c.y, res_c.z);
            }

            half4 main(float2 fragCoord) {
                float2 q = fragCoord / iResolution;
                float2 uv = -1.0 + 2.0 * q;
                uv.x *= iResolution.x / iResolution.y;

                float pixelSize = 1.0 / (iResolution.x * 3.0);

                float t_anim = (iTime + timeOffset) * 0.4;
                float stime = 0.7 + 0.3 * sin(t_anim);
                float ctime = 0.7 + 0.3 * cos(t_anim);

                float3 ta = float3(0.0);
                float camDist = cameraZoom * 0.5;
                float3 ro = float3(0.0, camDist * stime * ctime, camDist * (1.0 - stime * ctime));

                float3 cf = normalize(ta - ro);
                float3 cs = normalize(cross(cf, float3(0.0, 1.0, 0.0)));
                float3 cu = normalize(cross(cs, cf));
                float3 rd = normalize(uv.x * cs + uv.y * cu + 3.0 * cf);

                float3 sundir = normalize(float3(0.1, 0.8, 0.6));
                float3 sun = float3(1.64, 1.27, 0.99);
                float3 skycolor = float3(0.6, 1.5, 1.0);

                float3 bg = exp(uv.y - 2.0) * float3(0.4, 1.6, 1.0);

                float halo = clamp(dot(normalize(-ro), rd), 0.0, 1.0);
                float3 col = bg + float3(1.0, 0.8, 0.4) * pow(halo, 17.0);

                float3 res = intersect(ro, rd, pixelSize);
                if (res.x > 0.0) {
                    float3 p = ro + res.x * rd;
                    float3 n = getNormal(p);
                    float shadow = softshadow(p, sundir, 10.0);

                    float dif = max(0.0, dot(n, sundir));
                    float sky = 0.6 + 0.4 * max(0.0, dot(n, float3(0.0, 1.0, 0.0)));
                    float bac = max(0.3 + 0.7 * dot(float3(-sundir.x, -1.0, -sundir.z), n), 0.0);
                    float spe = max(0.0, pow(clamp(dot(sundir, reflect(rd, n)), 0.0, 1.0), 10.0));

                    float3 lin = 4.5 * sun * dif * shadow;
                    lin += 0.8 * bac * sun;
                    lin += 0.6 * sky * skycolor * shadow;
                    lin += 3.0 * spe * shadow;

                    float trap = pow(clamp(res.y, 0.0, 1.0), 0.55);
                    float3 tc0 = 0.5 + 0.5 * sin(3.0 + 4.2 * trap + float3(0.0, 0.5, 1.0));
                    col = lin * float3(0.9, 0.8, 0.6) * 0.2 * tc0;
                    col = mix(col, bg, 1.0 - exp(-0.001 * res.x * res.x));
                }

                // Post-processing
                col = pow(clamp(col, float3(0.0), float3(1.0)), float3(0.45));
                col = col * 0.6 + 0.4 * col * col * (3.0 - 2.0 * col);
                col = mix(col, float3(dot(col, float3(0.33))), -0.5);
                col *= 0.5 + 0.5 * pow(16.0 * q.x * q.y * (1.0 - q.x) * (1.0 - q.y), 0.7);

                return half4(half3(col), 1.0);
            }
            """);
    }

    // ── 2D Plasma/swirl shader ──────────────────────────────────

    public static RuntimeShader createPlasmaShader() {
        // Sums inverse squared distances to six moving centres into a field f and a gradient-like
        // vector g, then derives two values in 0..1: v1 = |cos(log f)| and v2 from the cross
        // product of position with g. colourMap takes pos = 6(v1 + v2) mod 12 and blends palette
        // entry floor(pos) with the next, wrapping pal11 back to pal0; v1 0.5 and v2 0.25 give
        // 4.5, halfway between pal4 and pal5. Amplitude pushes the centres out by 1 + 0.8
        // amplitude and scales brightness by 0.8 + 0.5 amplitude before clamping. The max guards
        // keep division and log finite on a centre.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float timeOffset;
            uniform half3 pal0;
            uniform half3 pal1;
            uniform half3 pal2;
            uniform half3 pal3;
            uniform half3 pal4;
            uniform half3 pal5;
            uniform half3 pal6;
            uniform half3 pal7;
            uniform half3 pal8;
            uniform half3 pal9;
            uniform half3 pal10;
            uniform half3 pal11;

            half3 getPalette(int i) {
                if (i == 0)  return pal0;
                if (i == 1)  return pal1;
                if (i == 2)  return pal2;
                if (i == 3)  return pal3;
                if (i == 4)  return pal4;
                if (i == 5)  return pal5;
                if (i == 6)  return pal6;
                if (i == 7)  return pal7;
                if (i == 8)  return pal8;
                if (i == 9)  return pal9;
                if (i == 10) return pal10;
                return pal11;
            }

            // Map two pattern values to a colour by cycling through the palette.
            half3 colourMap(float2 uv) {
                float pos = mod(uv.x * 6.0 + uv.y * 6.0, 12.0);
                int idx0 = int(floor(pos));
                int idx1 = int(mod(float(idx0 + 1), 12.0));
                float f = fract(pos);
                return mix(getPalette(idx0), getPalette(idx1), f);
            }

            half4 main(float2 fragCoord) {
                float2 u = (fragCoord - 0.5 * iResolution) / iResolution.y;

                float f = 0.0;
                float2 g = float2(0.0);
                float t = (iTime + timeOffset) * 0.3;
                float spread = 1.0 + amplitude * 0.8;

                for (float i = 0.0; i < 6.0; i += 1.0) {
                    float idx = i + 1.0;
                    float2 centre = cos(t - i * float2(8.0, 5.0)) / idx * spread;
                    float2 d = u - centre;
                    float l = dot(d, d);
                    l = max(l, 0.0001); // prevent division by zero
                    f += 1.0 / l;
                    g += d / (l * l);
                }

                // Map the field into two pattern values (same as original)
                float v1 = abs(cos(log(max(f, 0.001))));
                float crossProd = u.y * g.x - u.x * g.y;
                float v2 = abs(cos(20.0 * crossProd / max(length(g), 0.001)));

                // Procedural colour from the two values (replaces texture)
                half3 col = colourMap(float2(v1, v2));

                // Amplitude boosts saturation and brightness
                col *= 0.8 + amplitude * 0.5;

                return half4(clamp(col, half3(0.0), half3(1.0)), 1.0);
            }
            """);
    }

    // ── 2D Wave dot grid shader ─────────────────────────────────

    public static RuntimeShader createRippleDotsShader() {
        // Overlays expanding ripples on a dot grid. Active drops number 5 + int(7 amplitude), so
        // amplitude 0.5 uses 8 of the 12 loop slots; the constant bound with an early break keeps
        // the loop in the fixed-count form AGSL requires. Each drop repeats on a hashed cycle of
        // 3.5 to 6 drop intervals; birthTime is the start of the current cycle, and the seed steps
        // with the cycle count so each rebirth lands somewhere new. The summed wave shifts the
        // grid lookup by 72 pixels on both axes at once, and its size through smoothstep 0.01 to
        // 0.30 sets how much palette colour covers the dots.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform half3 bgColor;
            uniform half3 dotColor;
            uniform half3 blob1Color;
            uniform half3 blob2Color;
            uniform float dotSpacing;
            uniform float dotRadius;
            uniform float amplitude;
            uniform half3 pal0;
            uniform half3 pal1;
            uniform half3 pal2;
            uniform half3 pal3;
            uniform half3 pal4;
            uniform half3 pal5;
            uniform half3 pal6;
            uniform half3 pal7;
            uniform half3 pal8;
            uniform half3 pal9;
            uniform half3 pal10;
            uniform half3 pal11;

            half3 getPalette(int i) {
                if (i == 0)  return pal0;
                if (i == 1)  return pal1;
                if (i == 2)  return pal2;
                if (i == 3)  return pal3;
                if (i == 4)  return pal4;
                if (i == 5)  return pal5;
                if (i == 6)  return pal6;
                if (i == 7)  return pal7;
                if (i == 8)  return pal8;
                if (i == 9)  return pal9;
                if (i == 10) return pal10;
                return pal11;
            }

            float hash1(float n) {
                return fract(sin(n) * 43758.5453);
            }

            // Two-layer ripple: an inner fast ring and an outer slow ring,
            // plus a bright flash at the impact centre.
            float ripple2(float2 uv, float2 centre, float birthTime, float t) {
                float age = t - birthTime;
                if (age < 0.0) return 0.0;

                float dist = length(uv - centre);

                // Inner ring: fast, tight
                float ringPos1 = age * 0.35;
                float wave1 = sin((dist - ringPos1) * 50.0);
                float width1 = 0.03 + age * 0.015;
                float mask1 = exp(-pow((dist - ringPos1) / width1, 2.0));

                // Outer ring: slower, broader
                float ringPos2 = age * 0.2;
                float wave2 = sin((dist - ringPos2) * 30.0);
                float width2 = 0.05 + age * 0.02;
                float mask2 = exp(-pow((dist - ringPos2) / width2, 2.0));

                // Impact flash: bright at centre, fades quickly
                float flash = exp(-dist * 25.0) * exp(-age * 4.0);

                // Slower overall fade so ripples linger
                float fade = exp(-age * 1.2);

                return (wave1 * mask1 * 0.6 + wave2 * mask2 * 0.4) * fade + flash;
            }

            half4 main(float2 fragCoord) {
                float2 uv = fragCoord / iResolution;
                float aspect = iResolution.x / iResolution.y;
                float2 uvCentre = float2((uv.x - 0.5) * aspect, uv.y - 0.5);

                // ── accumulate ripples ────────────────────────────────────────
                // Fewer drops but more dramatic
                int numDrops = 5 + int(amplitude * 7.0);
                float dropInterval = max(2.5 - amplitude * 1.2, 0.8);

                float totalWave = 0.0;

                for (int i = 0; i < 12; i++) {
                    if (i >= numDrops) break;
                    float fi = float(i);

                    float offset = hash1(fi * 1.731 + 0.3) * dropInterval;
                    float cycle = dropInterval * (3.5 + hash1(fi * 2.917 + 1.1) * 2.5);
                    float birthTime = offset + floor((iTime - offset) / cycle) * cycle;

                    float seed = fi * 7.13 + floor((iTime - offset) / cycle) * 3.71;
                    float2 centre = float2(
                        (hash1(seed + 0.1) - 0.5) * aspect,
                        hash1(seed + 0.7) - 0.5
                    );

                    totalWave += ripple2(uvCentre, centre, birthTime, iTime);
                }

                // ── dot grid (distorted by ripples) ───────────────────────────
                float2 distortion = float2(totalWave * 72.0);
                float2 gridCoord = fragCoord + distortion;

                float2 gridOffset = mod(iResolution * 0.5, dotSpacing);
                float2 cell = mod(gridCoord - gridOffset, dotSpacing) - dotSpacing * 0.5;
                float d = length(cell);
                float dotMask = 1.0 - smoothstep(dotRadius - 0.5, dotRadius + 0.5, d);

                half3 bgWithDots = mix(bgColor, dotColor, dotMask);

                // ── colour the ripples ────────────────────────────────────────
                float bright = abs(totalWave);
                bright = smoothstep(0.01, 0.30, bright);

                bright *= 0.6 + amplitude * 0.8;
                bright = clamp(bright, 0.0, 1.0);

                // Cycle through AGSLColours palette
                float colourPos = mod((totalWave + 0.5) * 6.0 + iTime * 0.25, 12.0);
                int idx0 = int(floor(colourPos));
                int idx1 = int(mod(float(idx0 + 1), 12.0));
                float f = fract(colourPos);
                half3 rippleColour = mix(getPalette(idx0), getPalette(idx1), f);

                half3 rgb = mix(bgWithDots, rippleColour, bright);

                return half4(rgb, 1.0);
            }
            """);
    }

    // ── 2D Ripple expanding-ring shader ─────────────────────────

    public static RuntimeShader createRippleShader() {
        // Same scheme as createRippleDotsShader but with one ring per drop: up to 16 drops, 8 +
        // int(12 amplitude) of them active, spaced by max(1.8 - amplitude, 0.6). Example: offset
        // 0.5, cycle 5 and iTime 12.3 give floor(11.8 / 5) = 2, so birthTime 10.5 and age 1.8; the
        // ring is then 0.54 screen heights out and faded by exp(-3.24), about 0.04. The grid moves
        // 24 pixels per unit of wave, and gridOffset = mod(iResolution / 2, dotSpacing) puts the
        // screen centre at the corner between four dots, so the grid is symmetric about it.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform half3 bgColor;
            uniform half3 dotColor;
            uniform half3 blob1Color;
            uniform half3 blob2Color;
            uniform float dotSpacing;
            uniform float dotRadius;
            uniform float amplitude;
            uniform half3 pal0;
            uniform half3 pal1;
            uniform half3 pal2;
            uniform half3 pal3;
            uniform half3 pal4;
            uniform half3 pal5;
            uniform half3 pal6;
            uniform half3 pal7;
            uniform half3 pal8;
            uniform half3 pal9;
            uniform half3 pal10;
            uniform half3 pal11;

            half3 getPalette(int i) {
                if (i == 0)  return pal0;
                if (i == 1)  return pal1;
                if (i == 2)  return pal2;
                if (i == 3)  return pal3;
                if (i == 4)  return pal4;
                if (i == 5)  return pal5;
                if (i == 6)  return pal6;
                if (i == 7)  return pal7;
                if (i == 8)  return pal8;
                if (i == 9)  return pal9;
                if (i == 10) return pal10;
                return pal11;
            }

            const float PI = 3.14159265;

            float hash(float2 p) {
                float3 p3 = fract(float3(p.xyx) * 0.1031);
                p3 += dot(p3, p3.yzx + 33.33);
                return fract((p3.x + p3.y) * p3.z);
            }

            float hash1(float n) {
                return fract(sin(n) * 43758.5453);
            }

            // Single ripple: returns a signed wave value (-1..1) for a ring
            // expanding from 'centre' that started at 'birthTime'.
            float ripple(float2 uv, float2 centre, float birthTime, float t) {
                float age = t - birthTime;
                if (age < 0.0) return 0.0;

                float dist = length(uv - centre);

                // Ring expands outward
                float speed = 0.3;
                float ringPos = age * speed;

                // Wave: sin ring at the expanding front
                float wave = sin((dist - ringPos) * 40.0);

                // Only visible near the ring front (narrow band)
                float width = 0.04 + age * 0.01;
                float mask = exp(-pow((dist - ringPos) / width, 2.0));

                // Fade out over time
                float fade = exp(-age * 1.8);

                return wave * mask * fade;
            }

            half4 main(float2 fragCoord) {
                float2 uv = fragCoord / iResolution;
                float aspect = iResolution.x / iResolution.y;
                float2 uvCentre = float2((uv.x - 0.5) * aspect, uv.y - 0.5);

                // ── accumulate ripples ────────────────────────────────────────
                // More drops active at higher amplitude
                int numDrops = 8 + int(amplitude * 12.0);
                float dropInterval = max(1.8 - amplitude * 1.0, 0.6);

                float totalWave = 0.0;

                for (int i = 0; i < 16; i++) {
                    if (i >= numDrops) break;
                    float fi = float(i);

                    // Each drop repeats on its own cycle, offset in time
                    float offset = hash1(fi * 1.731 + 0.3) * dropInterval;
                    float cycle = dropInterval * (3.0 + hash1(fi * 2.917 + 1.1) * 2.0);
                    float birthTime = offset + floor((iTime - offset) / cycle) * cycle;

                    // Random position for this drop (changes each cycle)
                    float seed = fi * 7.13 + floor((iTime - offset) / cycle) * 3.71;
                    float2 centre = float2(
                        (hash1(seed + 0.1) - 0.5) * aspect,
                        hash1(seed + 0.7) - 0.5
                    );

                    totalWave += ripple(uvCentre, centre, birthTime, iTime);
                }

                // ── dot grid (distorted by ripples) ───────────────────────────
                // Ripple wave offsets the grid lookup slightly for a water effect
                float2 distortion = float2(totalWave * 24.0);
                float2 gridCoord = fragCoord + distortion;

                float2 gridOffset = mod(iResolution * 0.5, dotSpacing);
                float2 cell = mod(gridCoord - gridOffset, dotSpacing) - dotSpacing * 0.5;
                float d = length(cell);
                float dotMask = 1.0 - smoothstep(dotRadius - 0.5, dotRadius + 0.5, d);

                half3 bgWithDots = mix(bgColor, dotColor, dotMask);

                // ── colour the ripples ────────────────────────────────────────
                // Map the wave value to brightness
                float bright = abs(totalWave);
                bright = smoothstep(0.02, 0.35, bright);

                // Amplitude boosts ring visibility
                bright *= 0.5 + amplitude * 0.8;
                bright = clamp(bright, 0.0, 1.0);

                // Cycle through AGSLColours palette based on wave value + time
                float colourPos = mod((totalWave + 0.5) * 6.0 + iTime * 0.3, 12.0);
                int idx0 = int(floor(colourPos));
                int idx1 = int(mod(float(idx0 + 1), 12.0));
                float f = fract(colourPos);
                half3 rippleColour = mix(getPalette(idx0), getPalette(idx1), f);

                half3 rgb = mix(bgWithDots, rippleColour, bright);

                return half4(rgb, 1.0);
            }
            """);
    }

    /**
     * Sets blob1Color, a half3 uniform that createRippleDotsShader and createRippleShader declare;
     * every other shader built in this class rejects the name.
     */
    public static void setBlob1Color(RuntimeShader shader, float r, float g, float b) {
        // The three floats fill the three half3 components, and the value stays on that shader
        // object until it is set again.
        shader.setFloatUniform("blob1Color", r, g, b);
    }

    /**
     * Sets blob2Color, declared by the same two ripple shaders as blob1Color and likewise rejected
     * by the rest.
     */
    public static void setBlob2Color(RuntimeShader shader, float r, float g, float b) {
        shader.setFloatUniform("blob2Color", r, g, b);
    }

    // ── Fly-through spiral tunnel shader ────────────────────────

    public static RuntimeShader createSpiralNoiseShader() {
        // Marches rays from a fixed camera at z 4 through spheres repeated in every unit cell by
        // fract, after the position is displaced by noise, scrolled by t along z, twisted by an
        // angle that grows with z, and scaled in xy by the spiral noise. hash takes n mod 289
        // first, so n 300 becomes 11 and sin never sees large arguments. sphere scales its input
        // by 0.27, shrinking every distance so steps stay short inside the warped field. dist
        // starts at EPSILON so the first loop test passes; a miss leaves fog of col1 × 0.3, and
        // hits fade toward it as pos.z falls.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float timeOffset;
            uniform half3 col1;
            uniform half3 col2;

            const int MAX_STEP = 48;
            const float MAX_DIST = 30.0;
            const float EPSILON = 0.02;

            float hash(float n) {
                return fract(sin(mod(n, 289.0)) * 753.5453123);
            }

            float noise(float3 x) {
                float3 p = floor(x);
                float3 f = fract(x);
                f = f * f * (3.0 - 2.0 * f);

                float n = p.x + p.y * 157.0 + 113.0 * p.z;
                return mix(
                    mix(mix(hash(n +   0.0), hash(n +   1.0), f.x),
                        mix(hash(n + 157.0), hash(n + 158.0), f.x), f.y),
                    mix(mix(hash(n + 113.0), hash(n + 114.0), f.x),
                        mix(hash(n + 270.0), hash(n + 271.0), f.x), f.y),
                    f.z);
            }

            float3 map(float3 p) {
                return fract(p) * 2.0 - 1.0;
            }

            float sphere(float3 pos, float radius) {
                return length(pos) - radius;
            }

            float spiral(float2 uv, float t) {
                float r = length(uv) * 5.0;
                float ct = cos(t * 2.0 - r);
                float st = sin(t * 2.0 - r);
                float2 ruv = float2x2(ct, -st, st, ct) * uv;
                return noise(mod(float3(ruv * 15.0, 0.0), 15.0)) * 1.5;
            }

            float distfunc(float3 pos, float t) {
                float n = noise(pos * 2.0 - 1.0) * (0.25 + amplitude * 0.15);
                pos += n;
                pos.z += t;

                float ct = cos(t * 0.5 + pos.z * 0.5);
                float st = sin(t * 0.5 + pos.z * 0.5);
                pos.xy = float2x2(ct, -st, st, ct) * pos.xy;

                float ft = fract(t * 0.5) * 0.8;
                float ft2 = fract(t * 0.5 + 0.5) * 0.8;
                float ftm = abs(fract(t * 0.5) * 2.0 - 1.0);
                float s0 = mix(ft, ft2, ftm);
                pos.xy = pos.xy * spiral(pos.xy * s0, t);

                pos = map(pos);
                float radius = abs(sin(t * 0.5 + n * 10.0)) * (0.22 + amplitude * 0.12) + 0.05;
                return sphere(pos * 0.27, radius);
            }

            half4 main(float2 fragCoord) {
                float2 uv = -1.0 + 2.0 * fragCoord / iResolution;
                uv.x *= iResolution.x / iResolution.y;

                float t = iTime + timeOffset;

                float3 ro = float3(0.01, 0.01, 4.0);
                float3 ta = float3(0.0);
                float3 up = float3(0.0, 1.0, 0.0);
                float3 cf = normalize(ta - ro);
                float3 cr = normalize(cross(up, cf));
                float3 cu = cross(cf, cr);
                float3 rd = normalize(cr * uv.x + cu * uv.y + cf);

                float totalDist = 0.0;
                float dist = EPSILON;
                float3 pos = ro;

                for (int i = 0; i < MAX_STEP; i++) {
                    if (dist < EPSILON || totalDist > MAX_DIST) break;
                    dist = distfunc(pos, t);
                    totalDist += dist;
                    pos += dist * rd;
                }

                float3 fogCol = float3(col1) * 0.3;
                float3 col = fogCol;

                if (dist < EPSILON) {
                    float2 eps = float2(0.0, EPSILON);
                    float3 normal = normalize(float3(
                        distfunc(pos + eps.yxx, t) - distfunc(pos - eps.yxx, t),
                        distfunc(pos + eps.xyx, t) - distfunc(pos - eps.xyx, t),
                        distfunc(pos + eps.xxy, t) - distfunc(pos - eps.xxy, t)));

                    float3 lightSrc = normalize(float3(0.0, 0.0, 15.0)) * 1.5;
                    float diffuse = max(0.0, dot(lightSrc, normal));

                    float fresnel = pow(clamp(dot(normal, cf), 0.0, 1.0), 0.75);
                    float3 result = mix(float3(col1), float3(col2), diffuse) + float3(fresnel);

                    // Fog
                    result = mix(fogCol, result, clamp(pos.z * 0.5 + 0.25, 0.0, 1.0));

                    col = result * 0.75;
                }

                return half4(half3(clamp(col, float3(0.0), float3(1.0))), 1.0);
            }
            """);
    }

    // ── Octahedron crystal with spikes shader ───────────────────

    public static RuntimeShader createCrystalShader() {
        // Ray-marches a tumbling sphere that amplitude turns into a crystal: at amplitude 0 every
        // term scaled by a drops out and map is a plain unit sphere, while at 1 it blends 80
        // percent toward its intersection with an octahedron and adds sine-product bumps, ridges
        // along the x = y, y = z and z = x planes, and roughness weighted by a². march has no miss
        // value, so a hit is any result under FAR. The material colour walks the palette at 0.15
        // entries per unit of iTime, one entry about every 6.7 and a full lap every 80. The
        // vignette is 1 at the centre and 0 at the edges.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float cameraZoom;
            uniform half3 pal0;
            uniform half3 pal1;
            uniform half3 pal2;
            uniform half3 pal3;
            uniform half3 pal4;
            uniform half3 pal5;
            uniform half3 pal6;
            uniform half3 pal7;
            uniform half3 pal8;
            uniform half3 pal9;
            uniform half3 pal10;
            uniform half3 pal11;

            half3 getPalette(int i) {
                if (i == 0)  return pal0;
                if (i == 1)  return pal1;
                if (i == 2)  return pal2;
                if (i == 3)  return pal3;
                if (i == 4)  return pal4;
                if (i == 5)  return pal5;
                if (i == 6)  return pal6;
                if (i == 7)  return pal7;
                if (i == 8)  return pal8;
                if (i == 9)  return pal9;
                if (i == 10) return pal10;
                return pal11;
            }

            const int ITR = 40;
            const float FAR = 12.0;

            float2x2 rot(float a) {
                float c = cos(a);
                float s = sin(a);
                return float2x2(c, s, -s, c);
            }

            float map(float3 p) {
                float a = amplitude;

                // Slow tumble — the shape itself rotates
                p.xz = rot(iTime * 0.15) * p.xz;
                p.xy = rot(iTime * 0.11) * p.xy;
                p.yz = rot(iTime * 0.07) * p.yz;

                // Base sphere, inflates slightly with amplitude
                float d = length(p) - (1.0 + a * 0.2);

                // Octahedral faceting — blends sphere toward a spiky star shape
                float oct = (abs(p.x) + abs(p.y) + abs(p.z)) / 1.732 - (1.0 + a * 0.15);
                d = mix(d, max(d, oct), a * 0.8);

                // Chunky angular protrusions — cubed sin products create
                // blocky crystalline bumps that grow from the surface
                float3 q = abs(sin(p * 5.0));
                d -= max(q.x * q.y * q.z - 0.08, 0.0) * a * 0.6;

                // Secondary spikes at different scale for complexity
                float3 q2 = abs(sin(p * 9.0 + 2.0));
                d -= max(q2.x * q2.y * q2.z - 0.12, 0.0) * a * 0.3;

                // Sharp ridge lines where coordinate planes intersect
                float ridge = min(abs(p.x - p.y), min(abs(p.y - p.z), abs(p.z - p.x)));
                d -= max(0.06 - ridge, 0.0) * a * 1.5;

                // Fine surface roughness at high amplitude
                d += sin(p.x * 20.0 + sin(p.z * 15.0 + sin(p.y * 18.0))) * a * a * 0.04;

                return d;
            }

            float march(float3 ro, float3 rd) {
                float d = 0.0;
                for (int i = 0; i < ITR; i++) {
                    float h = map(ro + rd * d);
                    if (abs(h) < 0.001 || d > FAR) break;
                    d += h;
                }
                return d;
            }

            float3 getNormal(float3 p) {
                float2 e = float2(-1.0, 1.0) * 0.008;
                return normalize(
                    e.yxx * map(p + e.yxx) + e.xxy * map(p + e.xxy) +
                    e.xyx * map(p + e.xyx) + e.yyy * map(p + e.yyy)
                );
            }

            float curv7(float3 p, float w) {
                float3 e = float3(w, 0.0, 0.0);
                return 0.25 / e.x * (
                    map(p + e.xyy) + map(p - e.xyy) +
                    map(p + e.yxy) + map(p - e.yxy) +
                    map(p + e.yyx) + map(p - e.yyx) - 6.0 * map(p)
                );
            }

            half4 main(float2 fragCoord) {
                float2 p = fragCoord / iResolution - 0.5;
                p.x *= iResolution.x / iResolution.y;

                // Camera orbits
                float3 ro = float3(0.0, 0.0, cameraZoom);
                ro.xz = rot(iTime * 0.05) * ro.xz;
                float3 ta = float3(0.0);
                float3 ww = normalize(ta - ro);
                float3 uu = normalize(cross(float3(0.0, 1.0, 0.0), ww));
                float3 vv = normalize(cross(ww, uu));
                float3 rd = normalize(p.x * uu + p.y * vv + 1.5 * ww);

                float rz = march(ro, rd);

                // Dark background
                float3 col = float3(0.02, 0.02, 0.04);

                if (rz < FAR) {
                    float3 pos = ro + rz * rd;
                    float3 nor = getNormal(pos);
                    float crv = curv7(pos, 0.01);

                    // Two-point lighting for drama
                    float3 lig1 = normalize(float3(1.0, 1.0, -0.5));
                    float3 lig2 = normalize(float3(-0.5, -0.3, 1.0));

                    float dif1 = clamp(dot(nor, lig1), 0.0, 1.0);
                    float dif2 = clamp(dot(nor, lig2), 0.0, 1.0);
                    float bac = clamp(dot(nor, -lig1), 0.0, 1.0);
                    float spe = pow(clamp(dot(reflect(rd, nor), lig1), 0.0, 1.0), 80.0);
                    float fre = pow(clamp(1.0 + dot(nor, rd), 0.0, 1.0), 2.5);

                    // Material colour: cycle smoothly through AGSLColours over time
                    float colourPos = mod(iTime * 0.15, 12.0);
                    int idx0 = int(floor(colourPos));
                    int idx1 = int(mod(float(idx0 + 1), 12.0));
                    float f = fract(colourPos);
                    float3 matColor = float3(mix(getPalette(idx0), getPalette(idx1), f)) * 1.8;

                    // Lighting — tinted toward material colour to preserve saturation
                    float3 Lo = float3(0.0);
                    Lo += dif1 * mix(float3(1.0), matColor, 0.3) * 1.8;
                    Lo += dif2 * mix(float3(0.3), matColor, 0.2) * 0.8;
                    Lo += bac * float3(0.1) * 0.5;
                    Lo += spe * float3(1.0) * 1.5;
                    Lo += fre * matColor * 1.5;

                    col = matColor * Lo;
                }

                // Subtle vignette
                float2 q = fragCoord / iResolution;
                col *= pow(16.0 * q.x * q.y * (1.0 - q.x) * (1.0 - q.y), 0.15);

                // Tone mapping
                col = col / (col + 0.8);
                col = pow(clamp(col, float3(0.0), float3(1.0)), float3(0.45));

                return half4(half3(col), 1.0);
            }
            """);
    }

    // ── Volumetric fractal shader ───────────────────────────────

    public static RuntimeShader createAttractorShader() {
        // Accumulates a volumetric fractal over 100 samples per pixel, s running from 0 to 2.475
        // in steps of 0.025, each folded ten times by p = |p × chaos| / dot(p, p) - 0.9 with chaos
        // 2.04 + 0.5 amplitude. v never decreases, so later, deeper samples add more, while the
        // green weight 12 - 2s falls from 12 to about 7.05. The start point drifts with t = (time
        // + timeOffset - 2) × 58, and fract keeps p.z in 0..1. uv spans -1..1 on both axes with no
        // aspect correction, so the image stretches with the view's shape.
        return new RuntimeShader("""

            uniform float2 resolution;
            uniform float  time;
            uniform float  amplitude;
            uniform float  timeOffset;

            half4 main(in float2 fragCoord) {
                float s = 0.0;
                float v = 0.0;
                float2 uv = (fragCoord / resolution.xy) * 2.0 - 1.0;
                float t = (time + timeOffset - 2.0) * 58.0;
                float3 col = float3(0.0);
                float3 init = float3(sin(t * 0.0032) * 0.3, 0.35 - cos(t * 0.005) * 0.3, t * 0.002);
                float chaos = 2.04 + amplitude * 0.5;
                for (int r = 0; r < 100; r++) {
                    float3 p = init + s * float3(uv, 0.05);
                    p.z = fract(p.z);
                    for (int i = 0; i < 10; i++) {
                        p = abs(p * chaos) / dot(p, p) - 0.9;
                    }
                    v += pow(dot(p, p), 0.7) * 0.06;
                    col += float3(v * 0.2 + 0.4, 12.0 - s * 2.0, 0.1 + v * 1.0) * v * 0.00003;
                    s += 0.025;
                }
                return half4(half3(clamp(col, float3(0.0), float3(1.0))), 1.0);
            }
            """);
    }

    // ── Crystal with 1-bit Bayer dithering shader ───────────────

    public static RuntimeShader createDitherShader() {
        // Reuses the crystal's tumbling distance field and orbiting camera but reduces each hit to
        // one luminance from key, back, specular and fresnel terms, clamped to 0..1, and outputs
        // pure black or white by comparing it with an ordered-dither threshold. bayer2 gives 0..3
        // per 2×2 cell; bayerDither8 weights the finest level by 16, the next by 4 and the
        // coarsest by 1, so thresholds run from 0 to 63/64. Dividing fragCoord by 3 makes each
        // threshold cell 3 pixels wide and the pattern repeat every 24 pixels. Example: fragCoord
        // (3, 0) gives pos (1, 0), levels 2, 0, 0 and threshold 0.5.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform float amplitude;
            uniform float cameraZoom;

            const int ITR = 40;
            const float FAR = 12.0;

            float2x2 rot(float a) {
                float c = cos(a);
                float s = sin(a);
                return float2x2(c, s, -s, c);
            }

            float map(float3 p) {
                float a = amplitude;
                p.xz = rot(iTime * 0.15) * p.xz;
                p.xy = rot(iTime * 0.11) * p.xy;
                p.yz = rot(iTime * 0.07) * p.yz;

                float d = length(p) - (1.0 + a * 0.2);
                float oct = (abs(p.x) + abs(p.y) + abs(p.z)) / 1.732 - (1.0 + a * 0.15);
                d = mix(d, max(d, oct), a * 0.8);

                float3 q = abs(sin(p * 5.0));
                d -= max(q.x * q.y * q.z - 0.08, 0.0) * a * 0.6;

                float3 q2 = abs(sin(p * 9.0 + 2.0));
                d -= max(q2.x * q2.y * q2.z - 0.12, 0.0) * a * 0.3;

                float ridge = min(abs(p.x - p.y), min(abs(p.y - p.z), abs(p.z - p.x)));
                d -= max(0.06 - ridge, 0.0) * a * 1.5;

                d += sin(p.x * 20.0 + sin(p.z * 15.0 + sin(p.y * 18.0))) * a * a * 0.04;
                return d;
            }

            float march(float3 ro, float3 rd) {
                float d = 0.0;
                for (int i = 0; i < ITR; i++) {
                    float h = map(ro + rd * d);
                    if (abs(h) < 0.001 || d > FAR) break;
                    d += h;
                }
                return d;
            }

            float3 getNormal(float3 p) {
                float2 e = float2(-1.0, 1.0) * 0.008;
                return normalize(
                    e.yxx * map(p + e.yxx) + e.xxy * map(p + e.xxy) +
                    e.xyx * map(p + e.xyx) + e.yyy * map(p + e.yyy)
                );
            }

            // ── 8x8 Bayer dither ─────────────────────────────────────────────
            // Computed mathematically via recursive 2x2 Bayer decomposition.
            // No arrays, no branching — just arithmetic.
            float bayer2(float2 p) {
                float2 q = mod(floor(p), 2.0);
                // Maps: (0,0)->0, (1,0)->2, (0,1)->3, (1,1)->1
                return q.x * 2.0 + q.y * 3.0 - q.x * q.y * 4.0;
            }

            float bayerDither8(float2 pos) {
                // Three nested 2x2 lookups build an 8x8 (64-level) threshold
                return (bayer2(pos) * 16.0
                      + bayer2(pos * 0.5) * 4.0
                      + bayer2(pos * 0.25)) / 64.0;
            }

            half4 main(float2 fragCoord) {
                float2 p = fragCoord / iResolution - 0.5;
                p.x *= iResolution.x / iResolution.y;

                float3 ro = float3(0.0, 0.0, cameraZoom);
                ro.xz = rot(iTime * 0.05) * ro.xz;
                float3 ta = float3(0.0);
                float3 ww = normalize(ta - ro);
                float3 uu = normalize(cross(float3(0.0, 1.0, 0.0), ww));
                float3 vv = normalize(cross(ww, uu));
                float3 rd = normalize(p.x * uu + p.y * vv + 1.5 * ww);

                float rz = march(ro, rd);

                float lum = 0.0;

                if (rz < FAR) {
                    float3 pos = ro + rz * rd;
                    float3 nor = getNormal(pos);

                    float3 lig1 = normalize(float3(1.0, 1.0, -0.5));
                    float dif = clamp(dot(nor, lig1), 0.0, 1.0);
                    float bac = clamp(dot(nor, -lig1), 0.0, 1.0) * 0.3;
                    float spe = pow(clamp(dot(reflect(rd, nor), lig1), 0.0, 1.0), 40.0);
                    float fre = pow(clamp(1.0 + dot(nor, rd), 0.0, 1.0), 2.0);

                    lum = dif * 0.7 + bac + spe * 0.5 + fre * 0.3;
                    lum = clamp(lum, 0.0, 1.0);
                }

                // Scale up the dither pattern so it's chunky and visible on hi-dpi
                float threshold = bayerDither8(fragCoord / 3.0);

                // 1-bit monochrome: white where luminance beats the threshold
                float bw = step(threshold, lum);

                return half4(half3(bw), 1.0);
            }
            """);
    }

    /**
     * Draws a static dot grid, laid out like the ripple shaders' grid with the screen centre
     * between four dots, and mixes a glowing marble pattern over it; each dot has a one-pixel soft
     * edge from the smoothstep around dotRadius.
     */
    public static RuntimeShader createGlowMarbleShader() {
        // uv is divided by the shorter side so it spans -1..1 across it, then nine warp passes, i
        // from 1 to 9, each add warpStrength / i times a cosine of the other coordinate and iTime,
        // with warpStrength 0.6 + 0.4 amplitude. Glow 0.1 / |sin(iTime - uv.y - uv.x)| reaches 1
        // wherever |sin| is at most 0.1, and a sine of exactly 0 gives infinity, which the clamp
        // also turns into 1; where |sin| is 1 it is 0.1. Amplitude then scales the glow by 0.7 +
        // 0.6 amplitude before the second clamp.
        return new RuntimeShader("""

            uniform float2 iResolution;
            uniform float iTime;
            uniform half3 bgColor;
            uniform half3 dotColor;
            uniform half3 glowColor;
            uniform float dotSpacing;
            uniform float dotRadius;
            uniform float amplitude;

            half4 main(float2 fragCoord) {
                // ── dot grid ──────────────────────────────────────────────────
                float2 gridOffset = mod(iResolution * 0.5, dotSpacing);
                float2 cell = mod(fragCoord - gridOffset, dotSpacing) - dotSpacing * 0.5;
                float d = length(cell);
                float dotMask = 1.0 - smoothstep(dotRadius - 0.5, dotRadius + 0.5, d);

                half3 bgWithDots = mix(bgColor, dotColor, dotMask);

                // ── glowing marble ────────────────────────────────────────────
                float s = min(iResolution.x, iResolution.y);
                float2 uv = (2.0 * fragCoord - iResolution.xy) / s;

                // Warp intensity increases with amplitude
                float warpStrength = 0.6 + amplitude * 0.4;

                for (float i = 1.0; i < 10.0; i += 1.0) {
                    uv.x += warpStrength / i * cos(i * 2.5 * uv.y + iTime);
                    uv.y += warpStrength / i * cos(i * 1.5 * uv.x + iTime);
                }

                // Glow: inverse of abs(sin) gives bright lines at the vein centres
                float glow = 0.1 / abs(sin(iTime - uv.y - uv.x));
                glow = clamp(glow, 0.0, 1.0);

                // Amplitude boosts overall brightness
                glow *= 0.7 + amplitude * 0.6;
                glow = clamp(glow, 0.0, 1.0);

                half3 rgb = mix(bgWithDots, glowColor, glow);

                return half4(rgb, 1.0);
            }
            """);
    }

    // ── Layout and back-callback helpers ────────────────────────

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        // Returns metrics when the text fits one simple line in this paint and direction, and null
        // otherwise, so callers must check for null before building a BoringLayout. The null last
        // argument makes the call allocate a new Metrics object, and true selects fallback line
        // spacing, which createBoringLayout passes too, so measured and laid-out line heights
        // agree.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }

    /**
     * Builds a one-line layout from the metrics measureBoring returned, so its null case has to be
     * handled before this call; ellipsize and ellipsizedWidth shorten text wider than that width.
     */
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A spacing multiplier of 1 and extra spacing of 0 keep the font's natural line height,
        // and the final true matches the fallback line spacing used when measuring.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    /**
     * Registers the callback with the given dispatcher so it receives system back events while it
     * stays registered.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY ranks above PRIORITY_DEFAULT, so this callback gets back events ahead
        // of any default-priority callbacks registered on the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /**
     * Narrows an untyped reference to OnBackInvokedCallback so it can be handed to
     * registerBackCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // A plain cast: null passes through as null, and an object that does not implement the
        // interface throws ClassCastException here.
        return (OnBackInvokedCallback) callback;
    }
}
