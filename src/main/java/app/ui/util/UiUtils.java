/*
 * Gathers static UI helpers: focus-search geometry on Rects, Compose constraint packing, cached
 * device checks, file copying, EXIF-aware bitmap decoding, RecyclerView scrollbar math and
 * shader-background composables. isBestCandidate ranks focus candidates through isInBeam and
 * getGapInDirection. AmplitudeVisualizer picks ShaderEffect or ShaderSelector. ShaderEffect wraps
 * ShaderSelector in a shader graphics layer, and ShaderSelector maps an integer type to one
 * drawing composable. Device checks, reflected handles and the transition-alpha switch live in
 * static fields that are filled on first use and not reset here, so the first answer holds for the
 * process.
 */
package app.ui.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RuntimeShader;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidShaderBrush_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.CacheHelpers;
import app.frame.FlowBuilder;
import app.graphics.ColorComponents;
import app.lambda.DispatchFunction;
import app.player.StateToggleAction;
import app.lambda.SizeModifiers;
import app.radio.ui.PlayerUiKt;
import app.evbenex.GlowColorPalette;
import app.evbenex.RepeatingTask;
import app.evbenex.ShaderEffectLambda;
import app.evbenex.AmplitudeVisualizerLambda;
import app.evbenex.ShaderSelectorLambda;
import app.evbenex.ScaledShaderContentLambdaSwitch;
import app.evbenex.EvbeNexStep;
import app.evbenex.ShaderFactory;
import app.evbenex.ShaderGraphicsLayer;
import app.evbenex.ShaderMode;
import app.evbenex.ShaderPulseDrawBehind;

import autosize.AutoSizeStep;

import blobs.BlobShaders;


import collections.RangeFactory;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Uninterruptibles;

import common.Common;

import curvature.CurvatureShaders;

import fonts.FontLoadCallback;

import geometry.RoundedRect;

import io.cytanor.pcr.R;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import lambdas.SplitLambda;

import nodes.ScopeHolder;

import pager.PagerLambda;
import pager.PagerMeasurePolicy;
import pager.PagerRestartLambda;
import pager.PagerSemanticState;

import runtime.Effects;
import runtime.Updaters;

import sequences.DelimitedRanges;

import style.TextAlignment;

import suppliers.MemoizingSupplier;
import suppliers.NonSerializableMemoizingSupplier;

import support.Helpers;

import ui.compose.ColorScheme;
import ui.compose.TextComposables;

import units.DpValue;
import units.TextUnitValue;

/**
 * The class is abstract because applyEffect has no body. Every static helper can be called without
 * an instance, while the alpha, view-flag and client methods need one.
 */
public abstract class UiUtils {
    /**
     * These are tri-state caches where null means not yet computed. isTablet, isLargeScreen and
     * isTelevision are filled on their first query and then kept.
     */
    public static Boolean isWatch;
    public static Boolean isLargeScreen;
    public static Boolean isAutomotive;
    public static Boolean isTablet;
    public static Boolean isEmbedded;
    public static Boolean isChromebook;
    public static Boolean isTelevision;
    public static Boolean isFoldable;
    /**
     * These are reflection results for Trace on releases before API 29, filled on the first
     * isTraceTagEnabled call. A null isTagEnabledMethod is the signal to look them up.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    /**
     * This flag is shared by all instances. It flips to false on the first NoSuchMethodError from
     * either alpha method, and nothing here sets it back.
     */
    public static boolean canUseTransitionAlpha = true;
    /**
     * Once viewFlagsFetched is true, a null viewFlagsField means the lookup failed, and
     * setViewVisibilityFlags then leaves views untouched.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;

    // Picks the largest bit budget for the second dimension that still fits beside the first one.
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int next = 262142;
        int min = Math.min(minWidth, 262142);
        int max;
        // Integer.MAX_VALUE means unbounded and passes through unclamped. Every other max width is
        // clamped to 262142.
        if (maxWidth == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            max = Math.min(maxWidth, 262142);
        }
        int size;
        // When the max width is unbounded, the bit budget is chosen from the min width instead.
        if (max == Integer.MAX_VALUE) {
            size = min;
        } else {
            size = max;
        }
        // Example: minWidth 0 and maxWidth 10000 give size 10000, which lies in 8191..32766, so
        // next becomes 65534. With maxWidth 500, next stays 262142. With 40000 it is 32766, and
        // with 100000 it is 8190.
        if (size >= 8191) {
            if (size < 32767) {
                next = 65534;
            } else if (size < 65535) {
                next = 32766;
            } else {
                // Sizes of 262143 and above cannot be packed at all. throwInvalidConstraintsSizeException
                // throws, and the KotlinNothingValueException keeps the compiler satisfied that this
                // branch never falls through.
                if (size >= 262143) {
                    ConstraintsKt.throwInvalidConstraintsSizeException(size);
                    throw new KotlinNothingValueException();
                }
                next = 8190;
            }
        }
        // An unbounded maxHeight stays Integer.MAX_VALUE, while minHeight is always capped to
        // next. So minHeight 70000 with next 65534 packs as 65534.
        int cappedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(next, maxHeight) : Integer.MAX_VALUE;
        return ConstraintsKt.createConstraints(min, max, Math.min(next, minHeight), cappedMaxHeight);
    }
    /**
     * This reads a future that must already be complete, without blocking. A pending future throws
     * IllegalStateException instead of waiting, and a failed one surfaces its ExecutionException.
     * getUninterruptibly stops an interrupt on the calling thread from turning the read into an
     * InterruptedException.
     */
    public static Object getDoneValue(Future future) throws ExecutionException {
        if (future.isDone()) return Uninterruptibles.getUninterruptibly(future);
        throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
    }
    
    /**
     * Creates an empty, uniquely named file in the cache dir from the pid, the thread id and an
     * index, e.g. ".font1234-5678-0", then "-1" and so on. createNewFile fails on an existing
     * name, so up to 100 indexes are tried, and an IOException just moves to the next one. Returns
     * null when the cache dir is null or all 100 names fail.
     */
    public static File createFontTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }
    public static Optional wrapNullable(Object value) {
        return value == null ? Optional.absent() : Optional.of(value);
    }
    /**
     * The direction is one of View's focus constants FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and
     * FOCUS_DOWN. Any other value throws.
     */
    public static boolean isInDirection(int direction, Rect source, Rect dest) {
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction == View.FOCUS_DOWN) {
                        int sourceTop = source.top;
                        int destTop = dest.top;
                        // dest lies downward only when source.bottom < dest.bottom and source
                        // either starts above dest (source.top < dest.top) or ends at or above
                        // dest.top. Example: source 0..100 with dest 50..150 qualifies, but two
                        // identical rects do not.
                        if ((sourceTop >= destTop && source.bottom > destTop) || source.bottom >= dest.bottom) {
                            return false;
                        }
                    } else {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                } else {
                    int sourceLeft = source.left;
                    int destLeft = dest.left;
                    // This is the horizontal mirror of the down test. source.right must be left of
                    // dest.right, and source must start left of dest.left or end at or before it.
                    if ((sourceLeft >= destLeft && source.right > destLeft) || source.right >= dest.right) {
                        return false;
                    }
                }
            } else {
                int sourceBottom = source.bottom;
                int destBottom = dest.bottom;
                // For FOCUS_UP, dest must start above source (dest.top < source.top) and either
                // end above source.bottom or end at or above source.top. Example: source 100..200
                // with dest 50..150 qualifies.
                if ((sourceBottom <= destBottom && source.top < destBottom) || source.top <= dest.top) {
                    return false;
                }
            }
        } else {
            int sourceRight = source.right;
            int destRight = dest.right;
            // FOCUS_LEFT uses the same rule on the horizontal edges. dest.left must be left of
            // source.left, and dest must end before source.right or at or before source.left.
            if ((sourceRight <= destRight && source.left < destRight) || source.left <= dest.left) {
                return false;
            }
        }
        return true;
    }
    
    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // Both handles are looked up together and reused. If getField throws,
            // isTagEnabledMethod stays null and the next call tries the lookup again.
            if (isTagEnabledMethod == null) {
                Field field = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = field.getLong(null);
                Class cls = Long.TYPE;
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", cls);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp));
        } catch (Exception e) {
            // A failure inside isTagEnabled itself is rethrown: a RuntimeException unchanged,
            // anything else wrapped. Only lookup or access problems are logged and answered with
            // false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }
    public static boolean isTabletResources(Resources resources) {
        if (resources == null) {
            return false;
        }
        // The result is cached from the first non-null Resources. Later calls ignore their
        // argument's configuration, so a configuration change does not update the answer.
        if (isTablet == null) {
            Configuration configuration = resources.getConfiguration();
            // The low four bits of screenLayout are the size field that isXLargeScreen reads
            // through SCREENLAYOUT_SIZE_MASK. A size of at most LARGE (3) with a smallest width of
            // 600 dp or more counts as a tablet, so an xlarge device fails this test and is
            // handled by isXLargeScreen.
            isTablet = ((configuration.screenLayout & 15) <= 3 && configuration.smallestScreenWidthDp >= 600) ? true : false;
        }
        return isTablet.booleanValue();
    }
    
    /**
     * Works on the packed bits directly. The top-left value's high and low 32-bit halves must be
     * equal, and the other three corners must match that value exactly. Because raw bits are
     * compared, 0.0 and -0.0 differ.
     */
    public static final boolean isUniformRadius(RoundRect $this$isUniformCornerRadius) {
        long j = RoundedRect.topLeftRadius($this$isUniformCornerRadius);
        return (j >>> 32) == (j & 4294967295L) && j == RoundedRect.topRightRadius($this$isUniformCornerRadius) && j == RoundedRect.bottomRightRadius($this$isUniformCornerRadius) && j == RoundedRect.bottomLeftRadius($this$isUniformCornerRadius);
    }
    
    public static boolean isXLargeScreen(Context context) {
        Resources resources = context.getResources();
        boolean largeScreen = false;
        // A null Resources answers false without touching the cache.
        if (resources == null) {
            return false;
        }
        if (isLargeScreen == null) {
            // XLARGE (a size above SCREENLAYOUT_SIZE_LARGE), or anything isTabletResources accepts,
            // counts as a large screen. The answer is cached after the first call.
            if ((resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE || isTabletResources(resources)) {
                largeScreen = true;
            }
            isLargeScreen = largeScreen;
        }
        return isLargeScreen.booleanValue();
    }
    /**
     * Any one of the three system features marks a TV. After the first call the cached answer is
     * returned, so later contexts' package managers are fetched but not consulted.
     */
    public static boolean isTelevisionDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isTelevision == null) {
            isTelevision = packageManager.hasSystemFeature("com.google.android.tv") || packageManager.hasSystemFeature("android.hardware.type.television") || packageManager.hasSystemFeature("android.software.leanback");
        }
        return isTelevision.booleanValue();
    }
    /**
     * Covers both Java notions of space. isWhitespace catches tab and newline, and isSpaceChar
     * adds Unicode space separators such as the no-break space U+00A0, which isWhitespace rejects.
     */
    public static boolean isSpaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    /**
     * t = 0 gives a and t = 1 gives b. For example, a = 0, b = 8, t = 0.25 gives 2. Values of t
     * outside 0..1 extrapolate rather than clamp.
     */
    public static final float lerpFloat(float a, float b, float t) {
        return t * b + (1.0f - t) * a;
    }
    /**
     * Returns the distance from source's edge facing the direction to dest's near edge, floored at
     * 0 so overlapping rects give 0. For FOCUS_DOWN, source.bottom 100 and dest.top 130 give 30,
     * while dest.top 90 gives 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect dest) {
        int i;
        int i2;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction == View.FOCUS_DOWN) {
                        i = dest.top;
                        i2 = source.bottom;
                    } else {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                } else {
                    i = dest.left;
                    i2 = source.right;
                }
            } else {
                i = source.top;
                i2 = dest.bottom;
            }
        } else {
            i = source.left;
            i2 = dest.right;
        }
        return Math.max(0, i - i2);
    }
    public static Supplier ensureSerializable(Supplier wrapped) {
        // Suppliers already of either wrapper type are returned unchanged. Serializable ones are
        // wrapped in MemoizingSupplier, and all others in NonSerializableMemoizingSupplier.
        if (!(wrapped instanceof NonSerializableMemoizingSupplier)) {
            return wrapped instanceof MemoizingSupplier ? wrapped : wrapped instanceof Serializable ? new MemoizingSupplier(wrapped) : new NonSerializableMemoizingSupplier(wrapped);
        }
        return wrapped;
    }
    /**
     * Measures the offset across the direction of travel. FOCUS_UP and FOCUS_DOWN compare
     * horizontal centres, and FOCUS_LEFT and FOCUS_RIGHT fall through to vertical centres.
     * Example: source left 0, width 100 (centre 50) and dest left 80, width 40 (centre 100) give
     * 50. Integer division truncates odd widths.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        int sourceCenter;
        int destCenter;
        if (direction != View.FOCUS_LEFT) {
            if (direction == View.FOCUS_UP) {
                sourceCenter = source.left + (source.width() / 2);
                destCenter = dest.left + (dest.width() / 2);
                return Math.abs(sourceCenter - destCenter);
            } else if (direction != View.FOCUS_RIGHT) {
                if (direction == View.FOCUS_DOWN) {
                    sourceCenter = source.left + (source.width() / 2);
                    destCenter = dest.left + (dest.width() / 2);
                    return Math.abs(sourceCenter - destCenter);
                } else {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
            }
        }
        sourceCenter = source.top + (source.height() / 2);
        destCenter = dest.top + (dest.height() / 2);
        return Math.abs(sourceCenter - destCenter);
    }
    /**
     * Maps the whole file read-only. The descriptor and stream close on return, and an established
     * mapping stays usable after that. A null descriptor or any IOException, including
     * FileNotFoundException from openFileDescriptor, gives null.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException unused) {
            return null;
        }
    }
    /**
     * resolveRefs is true, so an attribute that points at another resource or attribute is
     * followed to its final value. Null means the theme holds no value for the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getBooleanThemeAttr(Context context, int attributeResId, boolean defaultValue) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, attributeResId);
        // Only a boolean value is read. Any other type, or an unresolved attribute, yields the
        // caller's default.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : resolveThemeAttribute.data != 0;
    }
    /**
     * Does the same lookup as resolveThemeAttribute, but a missing value throws. The message names
     * the caller's component and the attribute's resource name.
     */
    public static TypedValue requireThemeAttribute(int attributeResId, Context context, String errorMessageComponent) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, attributeResId);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageComponent, context.getResources().getResourceName(attributeResId)));
    }
    /**
     * Math.round rounds halves up and saturates: 2.5f gives 3, -2.5f gives -2 and 3e9f gives
     * Integer.MAX_VALUE. Only NaN, which Math.round would turn into 0, is rejected.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }
    /**
     * Follows the same rule for doubles, saturating at Long.MIN_VALUE and Long.MAX_VALUE.
     */
    public static long roundDoubleToLong(double d) {
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }
    /**
     * On older releases, passing true clears the three bits in 0x700 and passing false sets them.
     * For example, a visibility of 0x704 with true becomes 0x004, and 0x004 with false becomes
     * 0x704.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 35) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Before API 30 the flag bits are toggled directly on the decor view's system UI
            // visibility. Newer releases go through Window.setDecorFitsSystemWindows.
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }
    /**
     * Draws an amplitude-driven shader inside a centred Box node, with an optional upper-case
     * label on top. The amplitude flow is collected as state, so each new value recomposes and is
     * passed on as the shader's first float argument. In RAVE mode, shader type, bounce, invert
     * and scale come from remembered states handed to a FlowBuilder effect; otherwise the
     * parameters are used as given.
     */
    public static final void AmplitudeVisualizer(final ShaderMode shaderMode, final int shaderType, final StateFlow amplitude, final boolean bounce, final boolean inverted, final boolean showLabel, final String label, final float scale, final Function1 content, Composer $composer, final int $changed) {
        Alignment alignment = Alignment.Companion.getCenter();
        Intrinsics.checkNotNullParameter(amplitude, "amplitudeFlow");
        Intrinsics.checkNotNullParameter(content, "onChange");
        $composer.startRestartGroup(864635086);
        // Each queried slot holds the larger value (4, 32, 256, ...) when the composer reports a
        // change and half of it when not. The slots for showLabel (bits 16-18) and content (bits
        // 25-27) keep whatever $changed carried.
        int $dirty = $changed
                | ($composer.changed(shaderMode == null ? -1 : shaderMode.ordinal()) ? 4 : 2)
                | ($composer.changed(shaderType) ? 32 : 16)
                | ($composer.changedInstance(amplitude) ? 256 : 128)
                | ($composer.changed(bounce) ? 2048 : 1024)
                | ($composer.changed(inverted) ? 16384 : 8192)
                | ($composer.changed(label) ? 1048576 : 524288)
                | ($composer.changed(scale) ? 8388608 : 4194304);
        // The body runs unless every slot reads unchanged, which adds up to 2 + 16 + 128 + ... =
        // 38347922, with bit 0 clear. Otherwise skipToGroupEnd keeps the previous output.
        if ($composer.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            // $dirty >> 6 & 0xe moves the amplitude slot from bits 7-9 down to the first slot, the
            // position collectAsState expects.
            final State amplitudeState = SnapshotStateKt.collectAsState(amplitude, null, $composer, $dirty >> 6 & 0xe, 1);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered value below is created once, on first composition, when
            // rememberedValue returns the empty marker. Later recompositions hand back the same
            // instances in the same order, so these blocks must keep their order and must not
            // become conditional.
            if (remembered == empty) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                $composer.updateRememberedValue(remembered);
            }
            final MutableIntState paletteIndexState = (MutableIntState) remembered;
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                // Holds 100 sp, which is read later as the label's line height.
                long defaultLight = TextUnitKt.getSp(100);
                remembered2 = SnapshotStateKt.mutableStateOf(TextUnitValue.box(defaultLight), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered2);
            }
            final MutableState lightColorState = (MutableState) remembered2;
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                // Holds 100 dp, which is used as the size of the label box.
                remembered3 = SnapshotStateKt.mutableStateOf(DpValue.box(100), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered3);
            }
            final MutableState textSizeState = (MutableState) remembered3;
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == empty) {
                // textVisibleState, bounceState and invertState start false. Only the RAVE effect
                // receives them, so the label shows only after that effect has set
                // textVisibleState.
                remembered4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered4);
            }
            final MutableState textVisibleState = (MutableState) remembered4;
            Object remembered5 = $composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered5);
            }
            final MutableState bounceState = (MutableState) remembered5;
            Object remembered6 = $composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered6);
            }
            final MutableState invertState = (MutableState) remembered6;
            Object remembered7 = $composer.rememberedValue();
            if (remembered7 == empty) {
                // NaN means no random size yet. Until something writes it, the NaN reaches
                // ShaderSelector's third argument, where the NaN checks pick defaults such as 7.5
                // for type 5.
                remembered7 = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                $composer.updateRememberedValue(remembered7);
            }
            final MutableFloatState randomSize = (MutableFloatState) remembered7;
            ShaderMode rave = ShaderMode.RAVE;
            if (shaderMode == rave) {
                // The two branches use different replace-group keys, so switching mode swaps the
                // group content instead of reusing mismatched slots. The FlowBuilder effect is
                // created once and launched keyed on shaderMode.
                $composer.startReplaceGroup(1425957693);
                Object raveEffect = $composer.rememberedValue();
                if (raveEffect == empty) {
                    raveEffect = new FlowBuilder(paletteIndexState, bounceState, invertState, randomSize, lightColorState, textSizeState, textVisibleState, null);
                    $composer.updateRememberedValue(raveEffect);
                }
                EffectsKt.LaunchedEffect(shaderMode, (Function2) raveEffect, $composer, 0);
            } else {
                $composer.startReplaceGroup(1421203316);
            }
            $composer.endReplaceGroup();
            // In RAVE mode the four values come from the shared states, starting at type 0, false,
            // false and NaN. Otherwise they come from the parameters.
            final int nShaderType = (shaderMode == rave) ? paletteIndexState.getIntValue() : shaderType;
            final boolean makeItBounce = (shaderMode == rave) ? ((Boolean) bounceState.getValue()) : bounce;
            final boolean invert = (shaderMode == rave) ? ((Boolean) invertState.getValue()) : inverted;
            final float nScale = (shaderMode == rave) ? randomSize.getFloatValue() : scale;
            // Emits the outer Box layout node by hand: it is created on insert or reused on
            // recomposition, then given its measure policy, composition locals, key hash and
            // modifier before the children. The endNode at the end of the body closes it.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            final int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Effects.set(setMeasurePolicy, maybeCachedBoxMeasurePolicy, $composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Effects.set(setLocalMap, currentCompositionLocalMap, $composer);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.setKeyHash($composer, keyHash, setKeyHash);
            Function1 onCreate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Effects.applyOnCreate($composer, onCreate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Effects.set(setModifier, materialized, $composer);
            final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            final boolean isEmbossed = (inverted || bounce) ? false : false;
            // Bounce and invert need API 33, where RuntimeShader exists. On older releases those
            // flags are dropped and the plain ShaderSelector path is taken.
            final boolean useEffects = (makeItBounce || invert) && Build.VERSION.SDK_INT >= 33;
            // Types 10, 11, 12, 14, 15, 16 and 17 always go through ShaderEffect with reverseSpeed
            // true and reverseScale false, whatever bounce and invert say.
            if (nShaderType != 11 && nShaderType != 10 && nShaderType != 12 && nShaderType != 14 && nShaderType != 15 && nShaderType != 16 && nShaderType != 17) {
                // Type -1 picks reverseScale at random on every recomposition, since the choice is
                // not remembered. ShaderSelector has no case for -1, so this renders only
                // ShaderEffect's layer around an empty group.
                if (nShaderType == -1) {
                    $composer.startReplaceGroup(443422896);
                    float amplitudeValue = ((Number) amplitudeState.getValue()).floatValue();
                    List choices = CollectionsKt.listOf(new Boolean[] { Boolean.TRUE, Boolean.FALSE });
                    Random randomSource = Random.Default;
                    ShaderEffect(nShaderType, amplitudeValue, nScale, true, (Boolean) CollectionsKt.random(choices, randomSource), content, $composer, 199680);
                    $composer.endReplaceGroup();
                } else if (useEffects) {
                    $composer.startReplaceGroup(443548942);
                    ShaderEffect(nShaderType, ((Number) amplitudeState.getValue()).floatValue(), nScale, makeItBounce, invert, content, $composer, 196608);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(443661317);
                    ShaderSelector(nShaderType, ((Number) amplitudeState.getValue()).floatValue(), nScale, content, $composer, 3072);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(443298586);
                ShaderEffect(nShaderType, ((Number) amplitudeState.getValue()).floatValue(), nScale, true, false, content, $composer, 224256);
                $composer.endReplaceGroup();
            }
            // The label needs the state flag, showLabel and a non-empty label. With the first two
            // true, a null label throws here.
            if ((Boolean) textVisibleState.getValue() && showLabel && label.length() > 0) {
                $composer.startReplaceGroup(443906465);
                // An inner Box sized by textSizeState. It reuses the node constructor and setters
                // fetched for the outer box.
                Modifier rTextElement = SizeModifiers.size(companion, ((Dp) textSizeState.getValue()).getValue());
                MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, rTextElement);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                Effects.set(setMeasurePolicy, maybeCachedBoxMeasurePolicy2, $composer);
                Effects.set(setLocalMap, currentCompositionLocalMap2, $composer);
                Updaters.setKeyHash($composer, compositeKeyHash2, setKeyHash);
                Effects.applyOnCreate($composer, onCreate);
                Effects.set(setModifier, materialized2, $composer);
                // Locale.ROOT keeps upper-casing independent of the device language, so "i"
                // becomes "I" even on Turkish-locale devices.
                String upperText = label.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
                // Splits the label into one word per line.
                String[] delimiters = { " " };
                String delimiter = delimiters[0];
                List words;
                if (delimiter.length() == 0) {
                    List delimiterList = CollectionsKt.listOf(delimiters);
                    DelimitedRanges delimitedRanges = new DelimitedRanges(upperText, new SplitLambda(3, delimiterList));
                    Iterable rangeSequence = SequencesKt.asIterable(delimitedRanges);
                    ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeSequence, 10));
                    words = parts;
                    Iterator iterator = rangeSequence.iterator();
                    while (true) {
                        Iterator rangeIterator = iterator;
                        if (!rangeIterator.hasNext()) {
                            break;
                        }
                        IntRange range = (IntRange) rangeIterator.next();
                        Intrinsics.checkNotNullParameter(range, "range");
                        parts.add(upperText.subSequence(range.getFirst(), range.getLast() + 1).toString());
                    }
                } else {
                    // The single-space delimiter takes this branch. "NIGHT DRIVE" becomes
                    // ["NIGHT", "DRIVE"], and repeated spaces leave empty entries that turn into
                    // blank lines.
                    words = StringsKt.split(upperText, new String[] { delimiter }, false, 0);
                }
                // A limit of -1 joins every word with no truncation, so ["NIGHT", "DRIVE"] becomes
                // "NIGHT\nDRIVE", one word per line.
                final String text$iv = CollectionsKt.joinToString(words, "\n", "", "", -1, "...", null);
                final long entranceDuration$iv = TextUnitKt.getSp(24);
                final long sustainDuration$iv = TextUnitKt.getSp(600);
                final long exitDuration$iv = TextUnitKt.getEm(0.25);
                // The auto-size setting is built from 24 sp, 600 sp and 0.25 em.
                final TextAutoSize easing$iv = AutoSizeStep.StepBased(entranceDuration$iv, sustainDuration$iv, exitDuration$iv);
                final Modifier modifier$iv = SizeModifiers.padding(boxScopeInstance.align(companion, alignment).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), 4, 0.0F, 2);
                // The graphics-layer block is remembered once, so the modifier keeps the same
                // lambda instance across recompositions.
                Object layoutLambda = $composer.rememberedValue();
                if (layoutLambda == empty) {
                    layoutLambda = new DispatchFunction(13);
                    $composer.updateRememberedValue(layoutLambda);
                }
                Modifier element$iv = GraphicsLayerModifierKt.graphicsLayer(modifier$iv, (Function1) layoutLambda);
                // Opaque white text, using a font family of one bundled font at normal weight.
                final long color$iv = ColorKt.Color(0xFFFFFFFF);
                Font[] from$iv2 = new Font[] { FontLoadCallback.font(R.font.special_gothic_expanded_one_regular, null, 14) };
                final FontFamily fontFamily$iv = FontFamilyKt.FontFamily(CollectionsKt.listOf(from$iv2));
                FontWeight fontWeight = FontWeight.Companion.getNormal();
                // The line height comes from lightColorState, which is 100 sp unless the RAVE
                // effect changes it.
                long lineHeight = TextUnitValue.packedValue(lightColorState.getValue());
                TextComposables.text(text$iv, element$iv, color$iv, easing$iv, 0L, fontWeight, fontFamily$iv, 0L, TextAlignment.box(3), lineHeight, 0, false, 0, 0, null, $composer, 0, 0, 31888);
                $composer.endNode();
            }
            else {
                $composer.startReplaceGroup(437216634);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        else $composer.skipToGroupEnd();
        // endRestartGroup returns null when nothing read during this call can invalidate it.
        // Otherwise the lambda lets Compose re-run the function with the same arguments.
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new AmplitudeVisualizerLambda(shaderMode, shaderType, amplitude, bounce, inverted, showLabel, label, scale, content, $changed));
    }
    /**
     * Example: 0x80FF0000 gives "rgba(255,0,0,0.502)", with alpha 128/255 rounded to three places.
     * Locale.US keeps the decimal separator a period.
     */
    public static String colorToRgbaString(int n) {
        final Object[] args = { Color.red(n), Color.green(n), Color.blue(n), Color.alpha(n) / 255.0 };
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }
    /**
     * Wraps ShaderSelector in a Box whose graphics layer is built from two remembered
     * RuntimeShaders and the two reverse flags.
     */
    public static final void ShaderEffect(final int shaderType, final float speed, final float scale, final boolean reverseSpeed, final boolean reverseScale, final Function1 drawBehindBlock, Composer $composer, final int $changed) {
        $composer.startRestartGroup(918884160);
        int $dirty;
        // A slot is queried only when the caller left it 0. A slot the caller already filled
        // passes through untouched.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(shaderType) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(speed) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(scale) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(reverseSpeed) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(reverseScale) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(drawBehindBlock) ? 131072 : 65536;
        }
        // Skips only when all six slots read unchanged and bit 0 is clear: 74898 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both shaders are created once and reused across recompositions. They must exist
            // before the layer block that captures them.
            if (value$iv == empty) {
                value$iv = app.ui2.ShaderFactory.createDitherShader();
                $composer.updateRememberedValue(value$iv);
            }
            final RuntimeShader bgShader = (RuntimeShader) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = app.ui2.ShaderFactory.createCrtShader();
                $composer.updateRememberedValue(value$iv2);
            }
            final RuntimeShader rainToGlow = (RuntimeShader) value$iv2;
            // The layer block is rebuilt when the reverseSpeed or reverseScale slot reads changed
            // (2048 or 16384) or either shader instance differs. speed, scale and the draw block
            // do not trigger a rebuild.
            final boolean h$iv = ($dirty & 0x1c00) == 2048 | $composer.changedInstance(bgShader) | (0xe000 & $dirty) == 16384 | $composer.changedInstance(rainToGlow);
            Object it$iv = $composer.rememberedValue();
            if (h$iv || it$iv == empty) {
                it$iv = new ShaderGraphicsLayer(reverseSpeed, bgShader, reverseScale, rainToGlow);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 layerBlock = (Function1) it$iv;
            final Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, layerBlock);
            final MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            final Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(nodeConstructor);
            else $composer.useNode();
            Effects.set(ComposeUiNode.Companion.getSetMeasurePolicy(), maybeCachedBoxMeasurePolicy, $composer);
            Effects.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap, $composer);
            Updaters.setKeyHash($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Effects.applyOnCreate($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Effects.set(ComposeUiNode.Companion.getSetModifier(), modifier$iv, $composer);
            // Keeps the first three slots (bits 1-9) and shifts drawBehindBlock's slot from bits
            // 16-18 down to bits 10-12, its position as ShaderSelector's fourth parameter.
            ShaderSelector(shaderType, speed, scale, drawBehindBlock, $composer, $dirty & 0x3fe | $dirty >> 6 & 0x1c00);
            $composer.endNode();
        }
        else $composer.skipToGroupEnd();
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new ShaderEffectLambda(shaderType, speed, scale, reverseSpeed, reverseScale, drawBehindBlock, $changed));
    }
    /**
     * Fills the available space with a spiral-noise RuntimeShader drawn behind a Spacer, through a
     * remembered ShaderBrush. A Unit-keyed LaunchedEffect runs RepeatingTask with the remembered
     * time state, which the draw block also receives. The third parameter is the caller's change
     * bitmask, not a drawing value.
     */
    public static final void GradientBackground(final float speed, final float seedValue, final int $startRestartGroup, final long startColor, final long endColor, Composer $composer) {
        $composer.startRestartGroup(-1985157255);
        int n;
        if (($startRestartGroup & 6) == 0) {
            n = ($composer.changed(speed) ? 4 : 2) | $startRestartGroup;
        } else {
            n = $startRestartGroup;
        }
        if (($startRestartGroup & 0x30) == 0) {
            n |= $composer.changed(seedValue) ? 32 : 16;
        }
        if (($startRestartGroup & 0x180) == 0) {
            n |= $composer.changed(startColor) ? 256 : 128;
        }
        if (($startRestartGroup & 0xc00) == 0) {
            n |= $composer.changed(endColor) ? 2048 : 1024;
        }
        boolean colorChanged = true;
        // Skips only when all four slots read unchanged (1170 = 2 + 16 + 128 + 1024) and bit 0 is
        // clear.
        if ($composer.shouldExecute((n & 0x493) != 1170, n & 1)) {
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it$iv == empty) {
                it$iv = ShaderFactory.createSpiralNoiseShader();
                $composer.updateRememberedValue(it$iv);
            }
            final RuntimeShader resourceAsShader = (RuntimeShader) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = AndroidShaderBrush_androidKt.ShaderBrush(resourceAsShader);
                $composer.updateRememberedValue(it$iv2);
            }
            final ShaderBrush shaderBrush = (ShaderBrush) it$iv2;
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer.updateRememberedValue(it$iv3);
            }
            final MutableFloatState time$iv = (MutableFloatState) it$iv3;
            Object it$iv4 = $composer.rememberedValue();
            if (it$iv4 == empty) {
                // Created once. Keyed on Unit, the effect starts on first composition and is
                // cancelled only when this call leaves the composition.
                it$iv4 = new RepeatingTask(time$iv, null, 7);
                $composer.updateRememberedValue(it$iv4);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv4, $composer, 6);
            final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The draw block is rebuilt when any of the four value slots reads changed or the
            // shader instance differs. With colorChanged true, the last term reduces to the
            // endColor slot reading 2048.
            final boolean invalid = (n & 0xe) == 4 | $composer.changedInstance(resourceAsShader) | (n & 0x70) == 32 | (n & 0x380) == 256
                    | ((n & 0x1c00) != 2048 ? false : colorChanged);
            Object it$iv5 = $composer.rememberedValue();
            if (invalid || it$iv5 == empty) {
                ShaderPulseDrawBehind drawBlock = new ShaderPulseDrawBehind(resourceAsShader, speed, seedValue, startColor, endColor, shaderBrush, time$iv);
                $composer.updateRememberedValue(drawBlock);
                it$iv5 = drawBlock;
            }
            SpacerKt.Spacer(DrawModifierKt.drawBehind(fillMaxSize, (Function1) it$iv5), $composer, 0);
        }
        else $composer.skipToGroupEnd();
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new EvbeNexStep(speed, seedValue, startColor, endColor, $startRestartGroup));
    }
    /**
     * Picks a random seed and two palette entries once per composition slot. It then draws
     * GradientBackground on API 33 and above, or a dot grid below that.
     */
    public static final void RandomGradientBlobs(final float scale, Composer $composer, final int $changed) {
        $composer.startRestartGroup(915068184);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(scale) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 0x3) != 2, $dirty & 1)) {
            Object value$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                // Math.random() * 100 gives a seed in [0, 100). Remembering it keeps the seed
                // fixed across recompositions.
                value$iv = (float) (Math.random() * 100.0);
                $composer.updateRememberedValue(value$iv);
            }
            final float random = ((Number) value$iv).floatValue();
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = CollectionsKt.listOf(new Object[] { ColorComponents.box(GlowColorPalette.colorA), ColorComponents.box(GlowColorPalette.colorB), ColorComponents.box(GlowColorPalette.colorC), ColorComponents.box(GlowColorPalette.colorD), ColorComponents.box(GlowColorPalette.colorE), ColorComponents.box(GlowColorPalette.colorF), ColorComponents.box(GlowColorPalette.colorG), ColorComponents.box(GlowColorPalette.colorH), ColorComponents.box(GlowColorPalette.colorI), ColorComponents.box(GlowColorPalette.colorJ), ColorComponents.box(GlowColorPalette.colorK), ColorComponents.box(GlowColorPalette.colorL) });
                $composer.updateRememberedValue(value$iv2);
            }
            final List colors = (List) value$iv2;
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                Intrinsics.checkNotNullParameter(colors, "<this>");
                List shuffled = CollectionsKt.toMutableList(colors);
                // Shuffling a copy leaves the remembered palette in its original order. The first
                // two shuffled entries, two different positions of the 12, form the pair.
                Collections.shuffle(shuffled);
                final ArrayList arrayList = (ArrayList) shuffled;
                final Object first = arrayList.get(0);
                final Object second = arrayList.get(1);
                Pair pair = new Pair(first, second);
                $composer.updateRememberedValue(pair);
                value$iv3 = pair;
            }
            final Pair random2Colors = (Pair) value$iv3;
            final long start = ColorComponents.value(random2Colors.getFirst());
            final long end = ColorComponents.value(random2Colors.getSecond());
            if (Build.VERSION.SDK_INT >= 33) {
                $composer.startReplaceGroup(639727690);
                // Passes scale's slot through and sets 48 in the seedValue slot, so
                // GradientBackground's (n & 0x30) == 0 test fails and it does not ask the composer
                // about the seed.
                GradientBackground(scale, random, $dirty & 0xE | 48, start, end, $composer);
                $composer.endReplaceGroup();
            }
            else {
                $composer.startReplaceGroup(639796138);
                PlayerUiKt.DotGridBackground(0, $composer);
                $composer.endReplaceGroup();
            }
        }
        else $composer.skipToGroupEnd();
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new ScaledShaderContentLambdaSwitch(scale, $changed, 1));
    }
    /**
     * Builds a vertical lazy layout over a LazyListState. It combines a remembered item provider,
     * semantics, a PagerMeasurePolicy and, when user scrolling is on, a beyond-bounds modifier.
     * Several slots are filled with fixed values (false, true, 0, null) rather than parameters, so
     * their change checks compare constants.
     */
    public static final void ScrollableContent(final Modifier modifier, final LazyListState state, PaddingValues measurePolicy, final OverscrollEffect overscrollEffect, final boolean userScrollEnabled, final FlingBehavior flingBehavior, final Alignment.Horizontal verticalAlignment, final Arrangement.Vertical pageContentPadding, final Function1 onPageChange, Composer $composer, final int $changed, final int $changed2) {
        $composer.startRestartGroup(924924659);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(state) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(measurePolicy) ? 256 : 128;
        }
        int unchangedFlag = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(false) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(true) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(overscrollEffect) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(flingBehavior) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(verticalAlignment) ? 536870912 : 268435456;
        }
        // 0x1b0 fills two slots of $changed2 outright, so those slots are never queried. Only
        // pageContentPadding and onPageChange can be.
        int $dirty2 = ((($changed2 & 6) == 0) ? $changed2 | ($composer.changed(pageContentPadding) ? 4 : 2) : $changed2) | 0x1b0;
        if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer.changedInstance(onPageChange) ? 2048 : unchangedFlag;
        }
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x493) != 1170, $dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getSkipping()) {
                $composer.skipToGroupEnd();
            }
            // Clears bits 25-27, the slot forced to 0x2000000 above, before the slots are
            // regrouped for the remembered blocks.
            final int dirtyNoDefaults = $dirty & 0xf1ffffff;
            $composer.endDefaults();
            final int $changed3$iv = dirtyNoDefaults >> 3;
            final int stateBits = $changed3$iv & 0xe;
            final int lambdaBits = stateBits | $dirty2 >> 6 & 0x70;
            // rememberUpdatedState keeps the latest onPageChange in one state object. The derived
            // states below therefore read the current lambda without being rebuilt when it
            // changes.
            final State onScrollStopped$iv = SnapshotStateKt.rememberUpdatedState(onPageChange, $composer, 0);
            // Asks the composer about state when the slot is 0 or 8 and up, and treats a slot
            // whose low bits read 4 as changed. Either way, the provider is rebuilt.
            final boolean invalid$iv$iv = ((lambdaBits & 0xe ^ 6) > 4 && $composer.changed(state)) || (lambdaBits & 6) == 4;
            Object it$iv$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv$iv || it$iv$iv == empty) {
                // A fresh LazyItemScopeImpl with unbounded max size is captured by the provider
                // lambda and rebuilt together with it.
                final LazyItemScopeImpl visibleCacheRange$iv = new LazyItemScopeImpl();
                visibleCacheRange$iv.setMaxSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                StateToggleAction latestContent = new StateToggleAction((MutableState) onScrollStopped$iv, 9);
                Snapshot.Companion scheduler = Snapshot.Companion;
                Class<State> stateClass = State.class;
                State contentState = SnapshotStateKt.derivedStateOf(policy, latestContent);
                PagerLambda providerLambda = new PagerLambda(contentState, state, visibleCacheRange$iv, 0);
                State providerState = SnapshotStateKt.derivedStateOf(policy, providerLambda);
                // The provider is exposed as a property reference to providerState.value. Each
                // read goes through the derived state and picks up changes to state or to the
                // latest content.
                it$iv$iv = new PropertyReference0Impl(providerState, stateClass, "value", "getValue()Ljava/lang/Object;", 0);
                $composer.updateRememberedValue(it$iv$iv);
            }
            final PropertyReference0Impl itemProviderLambda = (PropertyReference0Impl) it$iv$iv;
            final int n11 = dirtyNoDefaults >> 9;
            final int masked = n11 & 0x70 | stateBits;
            final boolean stateInvalid = ((masked & 0xe ^ 6) > 4 && $composer.changed(state)) || (masked & 6) == 4;
            final boolean invalid$iv$iv2 = (((masked & 0x70 ^ 0x30) > 32 && $composer.changed(true)) || (masked & 0x30) == 32) | stateInvalid;
            Object it$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv$iv2 || it$iv$iv3 == empty) {
                // The semantic state is rebuilt when the state slot or the fixed true slot says
                // changed.
                it$iv$iv3 = new PagerSemanticState(state);
                $composer.updateRememberedValue(it$iv$iv3);
            }
            final LazyLayoutSemanticState semanticState = (LazyLayoutSemanticState) it$iv$iv3;
            Object it$iv$iv4 = $composer.rememberedValue();
            if (it$iv$iv4 == empty) {
                // A coroutine scope tied to this composition, created once and handed to the
                // measure policy.
                it$iv$iv4 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(it$iv$iv4);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) it$iv$iv4;
            final GraphicsContext graphicsContext = (GraphicsContext) $composer.consume(CompositionLocalsKt.getLocalGraphicsContext());
            StickyItemsPlacement prefetchStrategy;
            // While a scroll capture is in progress, no sticky placement is passed (null).
            // Otherwise items stick to the top.
            if (!(Boolean) $composer.consume(CompositionLocalsKt.getLocalScrollCaptureInProgress())) {
                prefetchStrategy = StickyItemsPlacement.Companion.getStickToTopPlacement();
            }
            else {
                prefetchStrategy = null;
            }
            final int n12 = $dirty2 << 18;
            // Regroups slots from both dirty words into one word, so each value the measure policy
            // captures can be checked in its own slot below.
            final int masked$iv$iv = dirtyNoDefaults & 0xfff0 | n11 & 0x380000 | n12 & 0x1c00000 | n12 & 0xe000000 | $dirty2 << 27 & 0x70000000;
            final boolean invalid$iv$iv$iv = ((masked$iv$iv & 0x70 ^ 0x30) > 32 && $composer.changed(state)) || (masked$iv$iv & 0x30) == 32;
            final boolean invalid2$iv$iv$iv = (((masked$iv$iv & 0x380 ^ 0x180) > 256 && $composer.changed(measurePolicy)) || (masked$iv$iv & 0x180) == 256) | invalid$iv$iv$iv
                    | (((masked$iv$iv & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(false)) || (masked$iv$iv & 0xc00) == 2048)
                    | (((0xe000 & masked$iv$iv ^ 0x6000) > 16384 && $composer.changed(true)) || (masked$iv$iv & 0x6000) == 16384) | $composer.changed(0)
                    | (((masked$iv$iv & 0x380000 ^ 0x180000) > 1048576 && $composer.changed(verticalAlignment)) || (masked$iv$iv & 0x180000) == 1048576)
                    | ((masked$iv$iv & 0x1c00000 ^ 0xc00000) > 8388608 && $composer.changed(null));
            final boolean invalid$iv$iv$iv2 = ((masked$iv$iv & 0xe000000 ^ 0x6000000) > 67108864 && $composer.changed(null)) | invalid2$iv$iv$iv
                    | (((masked$iv$iv & 0x70000000 ^ 0x30000000) > 536870912 && $composer.changed(pageContentPadding)) || (masked$iv$iv & 0x30000000) == 536870912)
                    | $composer.changed(graphicsContext) | $composer.changed(prefetchStrategy);
            Object it$iv$iv7 = $composer.rememberedValue();
            // The measure policy is rebuilt when any regrouped slot, the graphics context or the
            // sticky placement changes. Otherwise the remembered instance is reused.
            if (invalid$iv$iv$iv2 || it$iv$iv7 == empty) {
                it$iv$iv7 = new PagerMeasurePolicy(state, measurePolicy, itemProviderLambda, pageContentPadding, coroutineScope, graphicsContext, prefetchStrategy, verticalAlignment);
                $composer.updateRememberedValue(it$iv$iv7);
            }
            final LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy = (LazyLayoutMeasurePolicy) it$iv$iv7;
            final Orientation orientation = Orientation.Vertical;
            Modifier beyondBoundsModifier;
            // Beyond-bounds layout is wired only when user scrolling is enabled. The empty replace
            // group in the other branch keeps the group structure aligned when the flag toggles.
            if (userScrollEnabled) {
                $composer.startReplaceGroup(-2077147368);
                final boolean invalid3$iv$iv = (((($changed3$iv & 0xe) ^ 6) > 4 && $composer.changed(state)) || ($changed3$iv & 6) == 4) | $composer.changed(0);
                Object it$iv$iv5 = $composer.rememberedValue();
                if (invalid3$iv$iv || it$iv$iv5 == empty) {
                    it$iv$iv5 = new LazyListBeyondBoundsState(state, 0);
                    $composer.updateRememberedValue(it$iv$iv5);
                }
                beyondBoundsModifier = LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(Modifier.Companion, (LazyListBeyondBoundsState) it$iv$iv5, state.getBeyondBoundsInfo$foundation(), false, orientation);
                $composer.endReplaceGroup();
            }
            else {
                $composer.startReplaceGroup(-2076718545);
                $composer.endReplaceGroup();
                beyondBoundsModifier = Modifier.Companion;
            }
            // Modifier order is the caller's modifier, remeasurement, await-layout, semantics,
            // beyond-bounds and item animator, with scrollable applied over all of them.
            LazyLayoutKt.LazyLayout(itemProviderLambda,
                    ScrollableKt.scrollable(LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier.then(state.getRemeasurementModifier$foundation()).then(state.getAwaitLayoutModifier$foundation()), itemProviderLambda, semanticState, orientation, userScrollEnabled, false, $composer, 0).then(beyondBoundsModifier).then(state.getItemAnimator$foundation().getModifier()), state, orientation, overscrollEffect, userScrollEnabled, false, flingBehavior, state.getInternalInteractionSource$foundation(), null),
                    state.getPrefetchState$foundation(), lazyLayoutMeasurePolicy, $composer, 0, 0);
        }
        else $composer.skipToGroupEnd();
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new PagerRestartLambda(modifier, state, measurePolicy, overscrollEffect, userScrollEnabled, flingBehavior, verticalAlignment, pageContentPadding, onPageChange, $changed, $changed2));
    }
    /**
     * Splits tlRadius into its high and low 32-bit float halves and packs them back unchanged.
     * Each of the four corners therefore receives exactly tlRadius.
     */
    public static final RoundRect createCornerRadii(final float tl, final float tr, final float br, final float bl, final long tlRadius) {
        float radiusX = Float.intBitsToFloat((int) (tlRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (tlRadius & 0xFFFFFFFFL));
        final long radius$iv = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL);
        return RoundedRect.RoundRect(tl, tr, br, bl, radius$iv, radius$iv, radius$iv, radius$iv);
    }
    /**
     * Dispatches shaderType 0-17 to one shader composable, then calls drawBehindBlock with that
     * shader's name each time the body runs. Any other type emits an empty group and skips
     * drawBehindBlock. The third argument is a speed: NaN selects a per-shader default, and some
     * cases rescale or clamp it.
     */
    public static final void ShaderSelector(final int shaderType, final float scale, final float speed, final Function1 drawBehindBlock, Composer $composer, final int $changed) {
        $composer.startRestartGroup(153244856);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(shaderType) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(scale) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(speed) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(drawBehindBlock) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            float defaultCurvatureSpeed = 7.5F;
            float defaultIsoSpeed = 9.0F;
            float defaultBlobSpeed = 3.0F;
            switch (shaderType) {
                // Cases 0 and 3 make the same call, and so do cases 12 and 13.
                case 0: {
                    $composer.startReplaceGroup(-232546937);
                    BlobShaders.randomBlob(scale, 0.0f, $composer, $dirty >> 3 & 0xE, 2);
                    drawBehindBlock.invoke("RandomBlobAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    $composer.startReplaceGroup(-232397455);
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    // The three colours come from the current Material colour scheme, so a theme
                    // change recomposes this branch.
                    RangeFactory.rain(ColorScheme.surfaceColor((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), ColorScheme.primaryColor((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), ColorScheme.accentColor((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), scale, 0L, $composer, $dirty << 9 & 0xE000);
                    drawBehindBlock.invoke("RainAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    $composer.startReplaceGroup(-232073009);
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    CurvatureShaders.rain2(ColorScheme.surfaceColor((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), ColorScheme.primaryColor((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), ColorScheme.accentColor((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), scale, 0L, $composer, $dirty << 9 & 0xE000);
                    drawBehindBlock.invoke("RainAGSL2");
                    $composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    $composer.startReplaceGroup(-231752345);
                    BlobShaders.randomBlob(scale, 0.0f, $composer, $dirty >> 3 & 0xE, 2);
                    drawBehindBlock.invoke("RandomBlobAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    $composer.startReplaceGroup(-231606428);
                    RangeFactory.ether(scale, $composer, $dirty & 0x70 | 0x180);
                    drawBehindBlock.invoke("EtherAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    $composer.startReplaceGroup(-231395628);
                    // Speed is capped at 10: 12 becomes 10, 4 stays 4, and NaN becomes 7.5. Case 6
                    // applies the same rule.
                    CurvatureShaders.curvature(scale, !Float.isNaN(speed) ? Math.min(10.0f, speed) : defaultCurvatureSpeed, $composer, $dirty & 0x70);
                    drawBehindBlock.invoke("CurvatureAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 6: {
                    $composer.startReplaceGroup(-231169390);
                    FontLoadCallback.curvature2(scale, !Float.isNaN(speed) ? Math.min(10.0f, speed) : defaultCurvatureSpeed, $composer, $dirty & 0x70);
                    drawBehindBlock.invoke("CurvatureAGSL2");
                    $composer.endReplaceGroup();
                    break;
                }
                case 7: {
                    $composer.startReplaceGroup(-230941602);
                    // No cap here: NaN becomes 9 and other values pass through. Case 8 applies the
                    // same rule.
                    Helpers.isoSurface(scale, !Float.isNaN(speed) ? speed : defaultIsoSpeed, $composer, $dirty & 0x70);
                    drawBehindBlock.invoke("ISOSurfaceAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 8: {
                    $composer.startReplaceGroup(-230724788);
                    Common.isoSurfaceErrorDiff(scale, !Float.isNaN(speed) ? speed : defaultIsoSpeed, $composer, $dirty & 0x70);
                    drawBehindBlock.invoke("ISOSurfaceErrorDiffAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 9: {
                    $composer.startReplaceGroup(-230490645);
                    // Speed is halved: 4 becomes 2, and NaN becomes 3.5.
                    FontLoadCallback.photoIsosurface(scale, Float.isNaN(speed) ? 3.5f : 0.5f * speed, $composer, $dirty & 0x70);
                    drawBehindBlock.invoke("PhotoIsosurfaceAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 10: {
                    $composer.startReplaceGroup(-230255138);
                    // NaN becomes 6, and any other speed passes through. Case 16 applies the same
                    // rule.
                    CacheHelpers.mandelbulb(scale, Float.isNaN(speed) ? 6.0f : speed, $composer, $dirty >> 3 & 0xE);
                    drawBehindBlock.invoke("MandelbulbAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 11: {
                    $composer.startReplaceGroup(-230039843);
                    // Speed is ignored here and scale is doubled, so 1.5 becomes 3.
                    BlobShaders.glowingMarble(0L, scale * 2, 0L, $composer, 0);
                    drawBehindBlock.invoke("GlowingMarbleAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 12: {
                    $composer.startReplaceGroup(-229882921);
                    // Speed is scaled by 0.4: 5 becomes 2.0, and NaN becomes 3.
                    BlobShaders.randomBlob(scale, !Float.isNaN(speed) ? speed * 0.4f : defaultBlobSpeed, $composer, $dirty >> 3 & 0xE, 0);
                    drawBehindBlock.invoke("RandomBlobAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 13: {
                    $composer.startReplaceGroup(-229658729);
                    BlobShaders.randomBlob(scale, !Float.isNaN(speed) ? speed * 0.4f : defaultBlobSpeed, $composer, $dirty >> 3 & 0xE, 0);
                    drawBehindBlock.invoke("RandomBlobAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 14: {
                    $composer.startReplaceGroup(-229436459);
                    Helpers.smoothMidiDualBlobs(scale, $composer, $dirty >> 3 & 0xE);
                    drawBehindBlock.invoke("SmoothMidiDualBlobsAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 15: {
                    $composer.startReplaceGroup(-229274143);
                    // Type 15 goes through RandomGradientBlobs. That draws the gradient shader on
                    // API 33 and above, and a dot grid otherwise.
                    RandomGradientBlobs(scale, $composer, $dirty >> 3 & 0xE);
                    drawBehindBlock.invoke("ImpendingDoomAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 16: {
                    $composer.startReplaceGroup(-229121592);
                    CacheHelpers.blobs(scale, Float.isNaN(speed) ? 6.0f : speed, $composer, $dirty >> 3 & 0xE);
                    drawBehindBlock.invoke("BlobsAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                case 17: {
                    $composer.startReplaceGroup(-228916279);
                    Common.warpSpeed(scale, $composer, $dirty >> 3 & 0xE);
                    drawBehindBlock.invoke("WarpSpeedAGSL");
                    $composer.endReplaceGroup();
                    break;
                }
                default: {
                    $composer.startReplaceGroup(-241802390);
                    $composer.endReplaceGroup();
                    break;
                }
            }
        }
        else $composer.skipToGroupEnd();
        final ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new ShaderSelectorLambda(shaderType, scale, speed, drawBehindBlock, $changed));
    }
    /**
     * dest can beat best only if dest is in source's beam and best is not. If best does not lie
     * wholly past source's leading edge, dest wins outright. For FOCUS_UP, source.top <
     * best.bottom means best is not entirely above source.
     */
    public static boolean isBestCandidate(int direction, Rect source, Rect dest, Rect best) {
        boolean destInBeam = isInBeam(direction, source, dest);
        if (isInBeam(direction, source, best) || !destInBeam) {
            return false;
        }
        if (direction != View.FOCUS_LEFT) {
            if (direction == View.FOCUS_UP) {
                if (source.top < best.bottom) {
                    return true;
                }
            }
            else if (direction != View.FOCUS_RIGHT) {
                if (direction == View.FOCUS_DOWN) {
                    if (source.bottom > best.top) {
                        return true;
                    }
                }
                else throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            else {
                if (source.right > best.left) {
                    return true;
                }
            }
        }
        else {
            if (source.left < best.right) {
                return true;
            }
        }
        // For FOCUS_UP and FOCUS_DOWN, dest wins only when its gap is smaller than how far best
        // reaches past source's leading edge (at least 1). UP example: source.top 200, dest.bottom
        // 150 (gap 50) and best.top 100 (reach 100) give true, while best.top 180 (reach 20) gives
        // false. FOCUS_LEFT and FOCUS_RIGHT skip this test.
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            int gap = getGapInDirection(direction, source, dest);
            int overlap;
            if (direction != View.FOCUS_LEFT) {
                if (direction == View.FOCUS_UP) {
                    overlap = source.top - best.top;
                }
                else if (direction != View.FOCUS_RIGHT) {
                    if (direction == View.FOCUS_DOWN) {
                        overlap = best.bottom - source.bottom;
                    }
                    else throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                else {
                    overlap = best.right - source.right;
                }
            }
            else {
                overlap = source.left - best.left;
            }
            if (gap >= Math.max(1, overlap)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Edges that only touch still count as in the beam. For FOCUS_UP, other.right ==
     * focusedRect.left is in beam. Up and down test horizontal overlap; left and right test
     * vertical overlap.
     */
    public static boolean isInBeam(int direction, Rect focusedRect, Rect other) {
        boolean overlap;
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            if (direction != View.FOCUS_UP && direction != View.FOCUS_DOWN) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            overlap = other.right >= focusedRect.left && other.left <= focusedRect.right;
        }
        else {
            overlap = other.bottom >= focusedRect.top && other.top <= focusedRect.bottom;
        }
        return overlap;
    }
    
    /**
     * Names longer than 127 characters make Trace.beginSection throw, so messages are cut to their
     * first 127 chars. A null msg throws at the length check.
     */
    public static void beginTraceSection(String msg) {
        String method;
        if (msg.length() > 127) {
            method = msg.substring(0, 127);
        } else {
            method = msg;
        }
        Trace.beginSection(method);
    }
    // Walks up the node tree to the nearest node that can bring a child into view and forwards the request to it.
    public static final Object visitAncestors(final DelegatableNode node, final Function0 block, final ContinuationImpl continuation) {
        Modifier.Node modifierNode = (Modifier.Node) node;
        boolean attached = modifierNode.getNode().isAttached();
        // An unattached node returns Unit without searching.
        if (attached) {
            if (!attached) {
                InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
            }
            // The search starts at the node's parent in its own chain. It then climbs layout
            // nodes, starting at each ancestor's tail.
            Modifier.Node current = modifierNode.getNode().getParent$ui();
            LayoutNode parent$iv = DelegatableNodeKt.requireLayoutNode(node);
            while (true) {
                Modifier.Node found = null;
                search: {
                    if (parent$iv != null) {
                        // 0x80000 is the kind bit being searched for. A layout node whose
                        // aggregate child kind set lacks it is skipped whole.
                        if ((parent$iv.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 0x80000) != 0) {
                            for (; current != null; current = current.getParent$ui()) {
                                if ((current.getKindSet$ui() & 0x80000) != 0) {
                                    found = current;
                                    MutableVector delegate$iv = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewModifierNode) {
                                            break search;
                                        }
                                        // A delegating node is opened up. A single matching
                                        // delegate is examined next in its place, while several
                                        // are pushed on a stack and popped last-first.
                                        if ((found.getKindSet$ui() & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            Modifier.Node delegateNode$iv = ((DelegatingNode) found).getDelegate$ui();
                                            int count = 0;
                                            for (; delegateNode$iv != null; delegateNode$iv = delegateNode$iv.getChild$ui()) {
                                                if ((delegateNode$iv.getKindSet$ui() & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegateNode$iv;
                                                    } else {
                                                        if (delegate$iv == null) {
                                                            delegate$iv = new MutableVector(new Modifier.Node[16], 0);
                                                        }
                                                        if (found != null) {
                                                            delegate$iv.add(found);
                                                            found = null;
                                                        }
                                                        delegate$iv.add(delegateNode$iv);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = delegate$iv == null || delegate$iv.getSize() == 0 ? null : (Modifier.Node) delegate$iv.removeAt(delegate$iv.getSize() - 1);
                                    }
                                }
                            }
                        }
                        parent$iv = parent$iv.getParent$ui();
                        if (parent$iv != null) {
                            NodeChain nodeChain = parent$iv.getNodes$ui();
                            if (nodeChain != null) {
                                current = nodeChain.getTail$ui();
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                BringIntoViewModifierNode element2 = (BringIntoViewModifierNode) found;
                if (element2 == null) {
                    break;
                }
                final LayoutCoordinates stateHolder = DelegatableNodeKt.requireLayoutCoordinates(node);
                final Object result = element2.bringIntoView(stateHolder, new ScopeHolder(block, stateHolder, 5), continuation);
                // Only the nearest match handles the request. A suspended result is returned so
                // the caller suspends; otherwise the method returns Unit.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
    /**
     * Accepts 2 through 36. For example, 37 throws "radix 37 was not in valid range 2..36".
     */
    public static void checkRadix(final int n) {
        if (2 <= n && n < 37) return;
        throw new IllegalArgumentException(new StringBuilder("radix ").append(n).append(" was not in valid range ").append(new IntRange(2, 36)).toString());
    }
    /**
     * Accepts only 0..255, an unsigned byte. 255 passes and becomes (byte) -1, while -1 fails
     * because -1 >> 8 is still -1.
     */
    public static byte toByteExact(final long n) {
        Preconditions.checkArgument(n >> 8 == 0L, "out of range: %s", n);
        final int n2 = (int)n;
        return (byte)n2;
    }
    /**
     * Only IOException is swallowed; a RuntimeException from close still propagates.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        }
        catch (final IOException ex) {}
    }
    /**
     * Without smooth scrolling, the distance counts positions inclusively: positions 3 and 7 give
     * 5. With it, the pixel span from view's start to view2's end is capped at the helper's total
     * space. No children, no items or a null view give 0.
     */
    public static int getItemDistance(final RecyclerView.State progressOwner, final OrientationHelper helper, final View view, final View view2, final RecyclerView.LayoutManager layoutManager, final boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || progressOwner.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view));
    }
    /**
     * n counts the items before the lower position, or after the higher one in a reverse layout.
     * With 50 items and positions 10..14, n is 10, or 35 when reversed. Smooth mode converts n to
     * pixels and adds how far view has scrolled past the start padding.
     */
    public static int getItemOffset(final RecyclerView.State progressOwner, final OrientationHelper helper, final View view, final View view2, final RecyclerView.LayoutManager layoutManager, final boolean smoothScrollbarEnabled, final boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || progressOwner.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        final int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        final int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int n;
        if (reverseLayout) {
            n = Math.max(0, progressOwner.getItemCount() - max - 1);
        }
        else {
            n = Math.max(0, min);
        }
        if (!smoothScrollbarEnabled) {
            return n;
        }
        // Example: a span of 500 px over 5 items gives 100 px per item. With n = 10 and view
        // starting 30 px above the padding, the result is 1000 + 30 = 1030.
        return Math.round(n * ((float)Math.abs(helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view)) / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1)) + (helper.getStartAfterPadding() - helper.getDecoratedStart(view)));
    }
    /**
     * Without smooth scrolling, the extent is the item count. With it, the extent is the average
     * item size times the item count, e.g. 100 px × 50 = 5000.
     */
    public static int getItemSpan(final RecyclerView.State progressOwner, final OrientationHelper helper, final View view, final View view2, final RecyclerView.LayoutManager layoutManager, final boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || progressOwner.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return progressOwner.getItemCount();
        }
        return (int)((float)(helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view)) / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1) * progressOwner.getItemCount());
    }
    /**
     * The raw stream is closed in finally even when the copy fails. Copy errors return false,
     * while an unknown resource id throws from openRawResource.
     */
    public static boolean copyRawResourceToFile(final File file, final Resources resources, final int n) {
        InputStream openRawResource = null;
        try {
            openRawResource = resources.openRawResource(n);
            return copyStreamToFile(file, openRawResource);
        }
        finally {
            closeQuietly(openRawResource);
        }
    }
    /**
     * Disk writes are allowed for the duration, and the previous StrictMode thread policy is
     * restored in finally. The file is truncated rather than appended to. The input stream stays
     * open for the caller to close.
     */
    public static boolean copyStreamToFile(final File file, final InputStream inputStream) {
        final StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            final byte[] array = new byte[1024];
            while (true) {
                final int read = inputStream.read(array);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(array, 0, read);
            }
            return true;
        }
        catch (final IOException ex) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + ex.getMessage());
            return false;
        }
        finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }
    /**
     * Needs a public no-argument constructor. A missing or non-public constructor and
     * instantiation failures are wrapped in RuntimeException, while an InvocationTargetException
     * is rethrown as is through sneakyThrow. The cast to ViewModel fails with ClassCastException
     * for any other type.
     */
    public static ViewModel newInstanceOf(final Class clazz) {
        Constructor<?> declaredConstructor;
        try {
            declaredConstructor = clazz.getDeclaredConstructor();
        }
        catch (final NoSuchMethodException ex) {
            throw new RuntimeException("Cannot create an instance of " + clazz, ex);
        }
        if (!java.lang.reflect.Modifier.isPublic(declaredConstructor.getModifiers())) {
            throw new RuntimeException("Cannot create an instance of " + clazz);
        }
        Object object;
        try {
            object = declaredConstructor.newInstance();
        }
        catch (final InstantiationException ex2) {
            throw new RuntimeException("Cannot create an instance of " + clazz, ex2);
        }
        catch (final IllegalAccessException ex3) {
            throw new RuntimeException("Cannot create an instance of " + clazz, ex3);
        }
        catch (final InvocationTargetException ex4) {
            throw UiUtils.<RuntimeException>sneakyThrow(ex4);
        }
        Intrinsics.checkNotNull(object);
        return (ViewModel) object;
    }
    /**
     * n is the number of bytes of array to decode, and i is the target maximum dimension, or -1
     * for full size.
     */
    public static Bitmap decodeSampledBitmap(final byte[] array, final int n, int i) throws IOException {
        int rotation = 0;
        int orientation = 1;
        BitmapFactory.Options options;
        if (i != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(array, 0, n, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The sample size doubles until the halved longer side fits in i: 4000 px with i =
            // 1000 steps 4000, 2000, 1000, giving inSampleSize 4. If the bounds cannot be read,
            // the dimensions are -1, the loop does not run, and the null bitmap below raises
            // IOException.
            while (max > i) {
                options.inSampleSize *= 2;
                max /= 2;
            }
        } else {
            options = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, n, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            throw new IOException("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exifReader;
        try (ByteArrayInputStream stream = new ByteArrayInputStream(array)) {
            exifReader = new ExifInterface(stream);
        }
        final String exifEntry = exifReader.getAttribute("Orientation");
        if (exifEntry != null) {
            try {
                orientation = Integer.parseInt(exifEntry);
            }
            catch (final NumberFormatException ex) {
            }
        }
        // EXIF orientation 3 or 4 rotates by 180, 5 or 8 by 270, and 6 or 7 by 90. Orientation 1,
        // 2, or a missing or unparsable value keeps the bitmap as decoded.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // createBitmap applies the rotation to the full source area and returns a new bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }
    /**
     * b turns on case folding. Comparing upper cases, then the lower cases of those, matches pairs
     * such as 'i' and 'İ' (U+0130): their upper cases differ, but both lower to 'i'.
     */
    public static final boolean charsEqualIgnoreCase(final char c, final char c2, final boolean b) {
        if (c == c2) {
            return true;
        }
        if (!b) {
            return false;
        }
        final char upperCase = Character.toUpperCase(c);
        final char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }
    // Bit-level initial guess refined by two Newton steps.
    public static final float cubicRoot(final float n) {
        final long n2 = Float.floatToRawIntBits(n) & 8589934591L;
        final float n3 = Float.intBitsToFloat((int)(n2 / 3L) + 709952852);
        // Each step is Newton's method for x³ = n: x − (x − n/x²)/3. Two steps refine the
        // bit-level guess, so n = 8 ends close to 2.
        final float n4 = n3 - (n3 - n / (n3 * n3)) * 0.33333334f;
        return n4 - (n4 - n / (n4 * n4)) * 0.33333334f;
    }
    /**
     * This does the same bit-budget selection as packConstraints, but the budget is taken from the
     * height pair (minHeight, maxHeight). The capped width values are packed first and the height
     * values second.
     */
    public static long packMaxConstraints(final int minWidth, final int maxWidth, final int minHeight, final int maxHeight) {
        int next = 262142;
        final int min = Math.min(minHeight, 262142);
        int max;
        if (maxHeight == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        }
        else {
            max = Math.min(maxHeight, 262142);
        }
        int size;
        if (max == Integer.MAX_VALUE) {
            size = min;
        }
        else {
            size = max;
        }
        // Example: minHeight 0 and maxHeight 10000 give size 10000, so next is 65534 and a
        // maxWidth of 100000 is capped to 65534. An unbounded maxHeight with minHeight 0 leaves
        // next at 262142.
        if (size >= 8191) {
            if (size < 32767) {
                next = 65534;
            }
            else if (size < 65535) {
                next = 32766;
            }
            else {
                if (size >= 262143) {
                    ConstraintsKt.throwInvalidConstraintsSizeException(size);
                    throw new KotlinNothingValueException();
                }
                next = 8190;
            }
        }
        final int cappedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(next, maxWidth) : Integer.MAX_VALUE;
        // The budget is applied the other way round from packConstraints. Here the capped
        // minWidth/maxWidth go first and the clamped minHeight/maxHeight go last.
        return ConstraintsKt.createConstraints(Math.min(next, minWidth), cappedMaxWidth, min, max);
    }
    /**
     * Prefers the transition alpha. The first NoSuchMethodError switches every instance to plain
     * getAlpha, and nothing here switches it back.
     */
    public float getAlphaCompat(View view) {
        if (canUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError error) {
                canUseTransitionAlpha = false;
            }
        }

        return view.getAlpha();
    }

    /**
     * Mirrors getAlphaCompat: sets the transition alpha when it is available, else the plain
     * alpha. A failure in either method disables the transition path for both.
     */
    public void setAlphaCompat(View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError error) {
                canUseTransitionAlpha = false;
            }
        }

        view.setAlpha(alpha);
    }

    /**
     * Replaces a view's visibility bits directly in mViewFlags. -13 is ~12, which clears the
     * View.INVISIBLE (4) and View.GONE (8) bits before visibility is OR-ed in. A failed field
     * lookup is logged once, after which the call does nothing; IllegalAccessException is ignored.
     */
    public void setViewVisibilityFlags(View view, int visibility) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException exception) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }

            // This is set even after a failed lookup, so the reflection is attempted only once.
            viewFlagsFetched = true;
        }

        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                viewFlagsField.setInt(view, flags & -13 | visibility);
            } catch (IllegalAccessException exception) {
            }
        }

    }
    /**
     * Adapts the public GoogleApiClient callback types to the internal interfaces by cast. A
     * listener that implements neither internal interface fails with ClassCastException.
     */
    public Api.Client createClient(final Context context, final Looper looper, final ClientSettings clientConfig, final Object o, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return this.buildClient(context, looper, clientConfig, o, (ConnectionCallbacks)
                connectionCallbacks, (OnConnectionFailedListener) connectionFailedListener);
    }

    /**
     * The default throws UnsupportedOperationException. A subclass must override this before
     * createClient can return a client.
     */
    public Api.Client buildClient(final Context context, final Looper looper, final ClientSettings clientConfig, final Object o, final ConnectionCallbacks connectionListener, final OnConnectionFailedListener failureListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public abstract void applyEffect(final View registry, final float from, final float to);

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and any Throwable passes, checked
        // ones included. Callers write throw sneakyThrow(e) so the compiler sees a
        // RuntimeException.
        throw (T) thrown;
    }
}
