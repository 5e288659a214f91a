/*
 * Creates Android AGSL RuntimeShader instances, each a new object built from an inline source
 * string, and writes their uniforms by name. The CRT and dither shaders filter existing pixels
 * through a uniform shader called inputContent, so they are used by wrapping them with
 * createEffect and applying the resulting RenderEffect. The orb, blob, sphere and wobble shaders
 * compute every pixel from fragCoord and their float uniforms alone. Each setter writes one
 * uniform and affects only shaders whose source declares that name. The class keeps no state
 * between calls.
 */
package app.ui2;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

/** Factory and parameter controls for Android AGSL shaders. */
public abstract class ShaderFactory {

  // --- Effects ---

  public static RuntimeShader createCrtShader() {
    // Builds a CRT-look filter that needs iResolution and iTime set. The barrel step pushes
    // samples outward more near the edges: at the corner uv (1,1), cc is (0.5,0.5), dist is
    // 0.5*0.06 = 0.03 and uv becomes 1.015, so it reads just past the content. The red and blue
    // offset grows from 8 pixels at the centre to 8 + 0.03*30 = 8.9 at a corner. Noise adds
    // between -0.04 and +0.04 and is reseeded each time iTime*30 passes an integer. The vignette
    // falls to 1 - 0.5*1.8 = 0.1 at the corners.
    return new RuntimeShader(
        """

uniform shader inputContent;
uniform float2 iResolution;
uniform float iTime;

float hash(float2 p) {
    float3 p3 = fract(float3(p.xyx) * 0.1031);
    p3 += dot(p3, p3.yzx + 33.33);
    return fract((p3.x + p3.y) * p3.z);
}

half4 main(float2 fragCoord) {
    float2 uv = fragCoord / iResolution;

    // Barrel distortion — slight CRT screen curvature
    float2 cc = uv - 0.5;
    float dist = dot(cc, cc) * 0.06;
    uv = uv + cc * dist;

    float2 texCoord = uv * iResolution;

    // Chromatic aberration — offset R and B channels
    float spread = 8.0 + dist * 30.0;
    float2 dir = normalize(cc + 0.001) * spread;
    float r = inputContent.eval(texCoord - dir).r;
    float g = inputContent.eval(texCoord).g;
    float b = inputContent.eval(texCoord + dir).b;
    float3 col = float3(r, g, b);

    // Static noise — flickers each frame (per-pixel, no scaling)
    float noise = hash(fragCoord + floor(iTime * 30.0) * float2(37.0, 41.0)) * 0.08;
    col += noise - 0.04;

    // Slight green phosphor tint
    //col *= float3(0.95, 1.0, 0.92);

    // Vignette from CRT curvature
    float vig = 1.0 - dot(cc, cc) * 1.8;
    col *= clamp(vig, 0.0, 1.0);

    return half4(half3(clamp(col, float3(0.0), float3(1.0))), 1.0);
}
""");
  }

  /**
   * Builds a one-bit ordered dither filter whose only uniform is inputContent. bayer2 maps the 2x2
   * cells (0,0), (1,0), (0,1) and (1,1) to 0, 2, 3 and 1, and three nested scales combine into
   * thresholds from 0/64 to 63/64 over an 8x8 pattern. Dividing fragCoord by 3 stretches each
   * threshold over 3x3 pixels. step turns a pixel white when its weighted luminance is at least
   * the threshold, so a mid-grey of 0.5 is white at the 33 of 64 positions whose threshold is
   * 32/64 or less.
   */
  public static RuntimeShader createDitherShader() {
    return new RuntimeShader(
        """

uniform shader inputContent;

float bayer2(float2 p) {
    float2 q = mod(floor(p), 2.0);
    return q.x * 2.0 + q.y * 3.0 - q.x * q.y * 4.0;
}

float bayerDither8(float2 pos) {
    return (bayer2(pos) * 16.0 + bayer2(pos * 0.5) * 4.0 + bayer2(pos * 0.25)) / 64.0;
}

half4 main(float2 fragCoord) {
    half4 col = inputContent.eval(fragCoord);
    float lum = dot(float3(col.rgb), float3(0.299, 0.587, 0.114));
    float threshold = bayerDither8(fragCoord / 3.0);
    return half4(half3(step(threshold, lum)), 1.0);
}
""");
  }

  /**
   * Wraps a filter shader in a RenderEffect that feeds the content it is applied to into the
   * shader's uniform named inputContent. Only the CRT and dither sources declare that uniform.
   * RuntimeShader requires API 33.
   */
  public static RenderEffect createEffect(RuntimeShader shader) {
    return RenderEffect.createRuntimeShaderEffect(shader, "inputContent");
  }

  // --- Orb Shader ---

  public static RuntimeShader createOrbShader() {
    // Builds an animated orb that needs iResolution, iTime, amplitude, cameraZoom, col1, col2 and
    // timeOffset. Coordinates are divided by height and centred, so the middle pixel maps to (0,0)
    // and y runs from -0.5 to 0.5. Six fixed steps march from depth 2.5, each advancing by the
    // field value capped at 1. Each step multiplies the running colour by that step's tint before
    // adding glow. Amplitude 1 scales the final brightness by 1.8.
    return new RuntimeShader(
        """

uniform float2 iResolution;
uniform float iTime;
uniform float amplitude;
uniform float cameraZoom;
uniform half3 col1;
uniform half3 col2;
uniform float timeOffset;

float2x2 rot(float a) {
    float c = cos(a);
    float s = sin(a);
    return float2x2(c, -s, s, c);
}

float map(float3 p) {
    float t = iTime + timeOffset;
    p.xz = rot(t * 0.4) * p.xz;
    p.xy = rot(t * 0.3) * p.xy;
    float3 q = p * 2.0 + t;
    return length(p + float3(sin(t * 0.7))) * log(length(p) + 1.0)
         + sin(q.x + sin(q.z + sin(q.y))) * 0.5 - 1.0;
}

half4 main(float2 fragCoord) {
    float2 p = fragCoord / iResolution.y - float2(0.5 * iResolution.x / iResolution.y, 0.5);
    float3 cl = float3(0.0);
    float d = 2.5;

    for (int i = 0; i <= 5; i++) {
        float3 pos = float3(0.0, 0.0, cameraZoom) + normalize(float3(p, -1.0)) * d;
        float rz = map(pos);
        float f = clamp((rz - map(pos + 0.1)) * 0.5, -0.1, 1.0);
        float3 l = float3(col1) * 0.4 + float3(col2) * 5.0 * f;
        cl = cl * l + smoothstep(2.5, 0.0, rz) * 0.7 * l;
        d += min(rz, 1.0);
    }

    // Amplitude boosts brightness
    cl *= 1.0 + amplitude * 0.8;

    return half4(half3(clamp(cl, float3(0.0), float3(1.0))), 1.0);
}
""");
  }

  /**
   * Writes col1, which the orb adds at weight 0.4 to each step's tint; only the orb source
   * declares it.
   */
  public static void setColor1(RuntimeShader shader, float r, float g, float b) {
    shader.setFloatUniform("col1", r, g, b);
  }

  /**
   * Writes col2, which the orb scales by 5 times the clamped field drop f, so it dominates where
   * the field falls steeply.
   */
  public static void setColor2(RuntimeShader shader, float r, float g, float b) {
    shader.setFloatUniform("col2", r, g, b);
  }

  /**
   * Sets iTime, which every shader here except dither reads; in the sphere shader it only turns
   * the camera, at 0.05 radians per unit.
   */
  public static void setTime(RuntimeShader shader, float time) {
    shader.setFloatUniform("iTime", time);
  }

  /**
   * Sets iResolution in pixels, width then height. Every shader that declares it divides by the
   * height, so a zero height gives non-finite coordinates.
   */
  public static void setResolution(RuntimeShader shader, float w, float h) {
    shader.setFloatUniform("iResolution", w, h);
  }

  /**
   * Sets amplitude, which each generator reads differently. At 1 the blob ring spreads to radius
   * 2.0 and its falloff drops from 3 to 1.5, the sphere's main bump depth reaches 0.4, and the
   * wobble adds 0.15 deformation and 50% brightness. At 2 the blob falloff reaches 0, so every
   * blob contributes 1 everywhere.
   */
  public static void setAmplitude(RuntimeShader shader, float amplitude) {
    shader.setFloatUniform("amplitude", amplitude);
  }

  /**
   * Sets cameraZoom, the camera's distance from the origin in the blob, sphere and wobble shaders
   * and the ray origin's z in the orb. The sphere and wobble surfaces lie near radius 1 and their
   * marching gives up past 10, so a zoom of about 11 or more shows only background.
   */
  public static void setCameraZoom(RuntimeShader shader, float cameraZoom) {
    shader.setFloatUniform("cameraZoom", cameraZoom);
  }

  /**
   * Sets timeOffset, which the orb and blob add to iTime, so instances with different offsets
   * animate out of phase.
   */
  public static void setTimeOffset(RuntimeShader shader, float timeOffset) {
    shader.setFloatUniform("timeOffset", timeOffset);
  }

  /**
   * Restores cameraZoom to 5, placing the camera 5 units from the origin.
   */
  public static void resetCameraZoom(RuntimeShader shader) {
    shader.setFloatUniform("cameraZoom", 5.0f);
  }

  // --- Blob Shader ---

  public static RuntimeShader createBlobShader() {
    // Builds twelve metaballs on a rotating ring, blob i coloured by uniform pal i. The field is 1
    // minus a sum of Gaussians, so the surface lies where that sum reaches 1. Marching advances
    // half the field value for up to 48 steps, stops below 0.002, and treats a ray past 15 as a
    // miss that keeps the dark background. A hit's colour is the Gaussian-weighted palette
    // average. The tone map sends 0.6 to 0.5, and the 0.45 power then raises that to about 0.73.
    return new RuntimeShader(
        """

uniform float2 iResolution;
uniform float iTime;
uniform float amplitude;
uniform float cameraZoom;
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

const int NUM_BLOBS = 12;
const float PI2 = 6.2831853;

// Compute blob position from index and time (replaces array storage).
float3 blobPos(int i, float t) {
    float fi = float(i);
    float angle = fi * PI2 / float(NUM_BLOBS);
    float spread = 1.5 + amplitude * 0.5;
    return float3(
        spread * sin(angle + t * 0.5) + 0.5 * cos(t * 0.3 * fi),
        spread * cos(angle + t * 0.5) + 0.5 * sin(t * 0.2 * fi),
        1.0 * sin(angle * 0.7 + t * 0.4)
    );
}

// Distance-only evaluation (used for marching and normals).
float blobDist(float3 p, float t) {
    float falloff = 3.0 - amplitude * 1.5;
    float sum = 0.0;
    for (int i = 0; i < NUM_BLOBS; i++) {
        float3 bp = blobPos(i, t);
        float d = length(p - bp);
        sum += exp(-falloff * d * d);
    }
    return 1.0 - sum;
}

// Colour evaluation at a surface point (only called once per pixel).
half3 blobColor(float3 p, float t) {
    float falloff = 3.0 - amplitude * 1.5;
    float sum = 0.0;
    half3 col = half3(0.0);
    for (int i = 0; i < NUM_BLOBS; i++) {
        float3 bp = blobPos(i, t);
        float d = length(p - bp);
        float s = exp(-falloff * d * d);
        sum += s;
        col += getPalette(i) * s;
    }
    return sum > 0.001 ? col / sum : half3(0.5);
}

float3 getNormal(float3 p, float t) {
    float e = 0.003;
    return normalize(float3(
        blobDist(p + float3(e, 0, 0), t) - blobDist(p - float3(e, 0, 0), t),
        blobDist(p + float3(0, e, 0), t) - blobDist(p - float3(0, e, 0), t),
        blobDist(p + float3(0, 0, e), t) - blobDist(p - float3(0, 0, e), t)
    ));
}

float2x2 rot(float a) {
    float c = cos(a);
    float s = sin(a);
    return float2x2(c, s, -s, c);
}

half4 main(float2 fragCoord) {
    float2 uv = (fragCoord - 0.5 * iResolution) / iResolution.y;
    float t = iTime + timeOffset;

    float3 ro = float3(0.0, 0.0, cameraZoom);
    ro.xz = rot(t * 0.08) * ro.xz;
    ro.yz = rot(0.3 * sin(t * 0.05)) * ro.yz;

    float3 ta = float3(0.0);
    float3 ww = normalize(ta - ro);
    float3 uu = normalize(cross(float3(0.0, 1.0, 0.0), ww));
    float3 vv = normalize(cross(ww, uu));
    float3 rd = normalize(uu * uv.x + vv * uv.y + ww * 1.5);

    // Raymarch
    float dist = 0.0;
    for (int i = 0; i < 48; i++) {
        float3 p = ro + rd * dist;
        float d = blobDist(p, t);
        if (d < 0.002) break;
        dist += d * 0.5;
        if (dist > 15.0) break;
    }

    float3 col = float3(0.02, 0.02, 0.04);

    if (dist < 15.0) {
        float3 p = ro + rd * dist;
        float3 n = getNormal(p, t);
        half3 matCol = blobColor(p, t);

        float3 light = normalize(float3(1.0, 1.0, 1.0));
        float diff = max(dot(n, light), 0.0);
        float fre = pow(clamp(1.0 + dot(n, rd), 0.0, 1.0), 2.5);

        col = float3(matCol) * (diff * 0.8 + 0.15) + float3(matCol) * fre * 0.5;
    }

    // Tone map
    col = col / (col + 0.6);
    col = pow(clamp(col, float3(0.0), float3(1.0)), float3(0.45));

    return half4(half3(col), 1.0);
}
""");
  }

  // --- Sphere Shader ---

  public static RuntimeShader createSphereShader() {
    // Builds a sphere whose bumps depend only on amplitude: at amplitude 0, map reduces to
    // length(p) - 1, a smooth unit sphere. iTime only orbits the camera, and no timeOffset is
    // declared. Marching takes at most 40 full steps of the field. Any march ending before 10 is
    // lit from straight above, coloured by curvature and blended half with a procedural
    // reflection. Other rays show envColor of their direction.
    return new RuntimeShader(
        """

uniform float2 iResolution;
uniform float iTime;
uniform float amplitude;
uniform float cameraZoom;

const int ITR = 40;
const float FAR = 10.0;

float2x2 rot(float a) {
    float c = cos(a);
    float s = sin(a);
    return float2x2(c, s, -s, c);
}

float map(float3 p) {
    float d = length(p) - 1.0;
    // No time — deformation is purely amplitude-driven.
    // Silent = smooth sphere, loud = heavily bumpy.
    float deform = amplitude * 0.4;
    const float frq = 10.0;
    d += sin(p.x * frq + sin(p.z * frq + sin(p.y * frq))) * deform;
    // Secondary lower-freq bumps for large-scale shape change
    d += sin(p.x * 3.0 + sin(p.z * 2.5)) * amplitude * 0.1;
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

float3 norcurv(float3 p, out float curv) {
    float2 e = float2(-1.0, 1.0) * 0.01;
    float t1 = map(p + e.yxx);
    float t2 = map(p + e.xxy);
    float t3 = map(p + e.xyx);
    float t4 = map(p + e.yyy);
    curv = 0.25 / e.y * (t1 + t2 + t3 + t4 - 4.0 * map(p));
    return normalize(e.yxx * t1 + e.xxy * t2 + e.xyx * t3 + e.yyy * t4);
}

float curv7(float3 p, float w) {
    float3 e = float3(w, 0.0, 0.0);
    float t1 = map(p + e.xyy);
    float t2 = map(p - e.xyy);
    float t3 = map(p + e.yxy);
    float t4 = map(p - e.yxy);
    float t5 = map(p + e.yyx);
    float t6 = map(p - e.yyx);
    return 0.25 / e.x * (t1 + t2 + t3 + t4 + t5 + t6 - 6.0 * map(p));
}

float3 envColor(float3 rd) {
    return float3(
        sin(rd.x * 3.0 + 0.5) * 0.3 + 0.4,
        sin(rd.y * 3.0 + 1.5) * 0.3 + 0.4,
        sin(rd.z * 3.0 + 2.5) * 0.3 + 0.5
    );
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

    float3 col = envColor(rd);

    if (rz < FAR) {
        float3 pos = ro + rz * rd;
        float crv;
        float3 nor = norcurv(pos, crv);
        crv = curv7(pos, 0.01);

        float3 ligt = normalize(float3(0.0, 1.0, 0.0));
        float dif = clamp(dot(nor, ligt), 0.0, 1.0);
        float bac = clamp(dot(nor, -ligt), 0.0, 1.0);
        float spe = pow(clamp(dot(reflect(rd, nor), ligt), 0.0, 1.0), 400.0);
        float fre = pow(clamp(1.0 + dot(nor, rd), 0.0, 1.0), 2.0);

        float3 brdf = float3(0.10, 0.11, 0.13);
        brdf += bac * float3(0.1);
        brdf += dif * float3(1.00, 0.90, 0.60);

        col = abs(sin(float3(0.2, 0.5, 0.9) + clamp(crv * 80.0, 0.0, 1.0) * 1.2));
        col = mix(col, envColor(reflect(rd, nor)), 0.5);
        col = col * brdf + col * spe + 0.3 * fre * mix(col, float3(1.0), 0.5);
        col *= smoothstep(-1.0, -0.9, sin(crv * 200.0)) * 0.15 + 0.85;
    }

    return half4(half3(clamp(col, float3(0.0), float3(1.0))), 1.0);
}
""");
  }

  // --- Wobble Shader ---

  public static RuntimeShader createWobbleShader() {
    // Builds the same lit, curvature-coloured sphere as the sphere shader, but its map also moves
    // with iTime. It adds a sideways sine shear of 0.15 and a deformation that breathes as st
    // cycles between 0 and 1. At amplitude 0 the bump depth cycles from 0 to 0.075, and amplitude
    // 1 shifts that range to 0.15 to 0.225. Amplitude also brightens hits and background alike,
    // and the final clamp caps each channel at 1.
    return new RuntimeShader(
        """

uniform float2 iResolution;
uniform float iTime;
uniform float amplitude;
uniform float cameraZoom;

const int ITR = 40;
const float FAR = 10.0;

float2x2 rot(float a) {
    float c = cos(a);
    float s = sin(a);
    return float2x2(c, s, -s, c);
}

float map(float3 p) {
    p.x += sin(p.y * 4.0 + iTime + sin(p.z)) * 0.15;
    float d = length(p) - 1.0;
    float st = sin(iTime * 0.42) * 0.5 + 0.5;
    // Amplitude increases the surface deformation
    float deform = 0.075 * st + amplitude * 0.15;
    const float frq = 10.0;
    d += sin(p.x * frq + iTime * 0.3
         + sin(p.z * frq + iTime * 0.5
         + sin(p.y * frq + iTime * 0.7))) * deform;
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

// 5-tap normal + curvature
float3 norcurv(float3 p, out float curv) {
    float2 e = float2(-1.0, 1.0) * 0.01;
    float t1 = map(p + e.yxx);
    float t2 = map(p + e.xxy);
    float t3 = map(p + e.xyx);
    float t4 = map(p + e.yyy);
    curv = 0.25 / e.y * (t1 + t2 + t3 + t4 - 4.0 * map(p));
    return normalize(e.yxx * t1 + e.xxy * t2 + e.xyx * t3 + e.yyy * t4);
}

// 7-tap curvature (more accurate Laplacian)
float curv7(float3 p, float w) {
    float3 e = float3(w, 0.0, 0.0);
    float t1 = map(p + e.xyy);
    float t2 = map(p - e.xyy);
    float t3 = map(p + e.yxy);
    float t4 = map(p - e.yxy);
    float t5 = map(p + e.yyx);
    float t6 = map(p - e.yyx);
    return 0.25 / e.x * (t1 + t2 + t3 + t4 + t5 + t6 - 6.0 * map(p));
}

// Procedural environment colour (replaces texture(iChannel0, ...))
float3 envColor(float3 rd) {
    return float3(
        sin(rd.x * 3.0 + 0.5) * 0.3 + 0.4,
        sin(rd.y * 3.0 + 1.5) * 0.3 + 0.4,
        sin(rd.z * 3.0 + 2.5) * 0.3 + 0.5
    );
}

half4 main(float2 fragCoord) {
    float2 p = fragCoord / iResolution - 0.5;
    p.x *= iResolution.x / iResolution.y;

    // Camera orbits slowly, amplitude adds wobble
    float3 ro = float3(0.0, 0.0, cameraZoom);
    ro.xz = rot(iTime * 0.05) * ro.xz;
    float3 ta = float3(0.0);
    float3 ww = normalize(ta - ro);
    float3 uu = normalize(cross(float3(0.0, 1.0, 0.0), ww));
    float3 vv = normalize(cross(ww, uu));
    float3 rd = normalize(p.x * uu + p.y * vv + 1.5 * ww);

    float rz = march(ro, rd);

    float3 col = envColor(rd);

    if (rz < FAR) {
        float3 pos = ro + rz * rd;
        float crv;
        float3 nor = norcurv(pos, crv);
        crv = curv7(pos, 0.01);

        float3 ligt = normalize(float3(0.0, 1.0, 0.0));
        float dif = clamp(dot(nor, ligt), 0.0, 1.0);
        float bac = clamp(dot(nor, -ligt), 0.0, 1.0);
        float spe = pow(clamp(dot(reflect(rd, nor), ligt), 0.0, 1.0), 400.0);
        float fre = pow(clamp(1.0 + dot(nor, rd), 0.0, 1.0), 2.0);

        float3 brdf = float3(0.10, 0.11, 0.13);
        brdf += bac * float3(0.1);
        brdf += dif * float3(1.00, 0.90, 0.60);

        // Curvature-based rainbow colouring
        col = abs(sin(float3(0.2, 0.5, 0.9) + clamp(crv * 80.0, 0.0, 1.0) * 1.2));

        // Procedural reflection instead of texture
        col = mix(col, envColor(reflect(rd, nor)), 0.5);

        col = col * brdf + col * spe + 0.3 * fre * mix(col, float3(1.0), 0.5);

        // Curvature lines
        col *= smoothstep(-1.0, -0.9, sin(crv * 200.0)) * 0.15 + 0.85;
    }

    // Amplitude brightens the whole scene
    col *= 1.0 + amplitude * 0.5;

    return half4(half3(clamp(col, float3(0.0), float3(1.0))), 1.0);
}
""");
  }

  // --- Parameter Controls ---

  public static void setBackgroundColor(RuntimeShader shader, float r, float g, float b) {
    // Writes three floats to the uniform named bgColor, in red, green, blue order.
    shader.setFloatUniform("bgColor", r, g, b);
  }

  public static void setDotColor(RuntimeShader shader, float r, float g, float b) {
    // Writes three floats to the uniform named dotColor, in red, green, blue order.
    shader.setFloatUniform("dotColor", r, g, b);
  }

  public static void setGlowColor(RuntimeShader shader, float r, float g, float b) {
    // Writes three floats to the uniform named glowColor, in red, green, blue order.
    shader.setFloatUniform("glowColor", r, g, b);
  }

  public static void setDotRadius(RuntimeShader shader, float radius) {
    // Writes a single float to the uniform named dotRadius.
    shader.setFloatUniform("dotRadius", radius);
  }

  public static void setDotSpacing(RuntimeShader shader, float spacing) {
    // Writes a single float to the uniform named dotSpacing.
    shader.setFloatUniform("dotSpacing", spacing);
  }
}
