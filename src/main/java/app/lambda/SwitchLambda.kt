/*
 * Turns one unary function type into many small callbacks: the constructor fixes a case number and
 * a captured value, and each invoke runs only the branch that matches that number. The branches
 * cover Compose runtime, scrolling, semantics, drawing and disposal callbacks, Android audio
 * volume, string formatting and serial descriptor naming. Every branch casts captured and arg to
 * the types it expects, so a wrong pairing fails with ClassCastException. The object keeps no
 * state of its own: branches change state held by the captured object, such as a scroll state, a
 * border node's cache, a recomposer or a Ref holder. Case numbers above 26 all fall through to the
 * descriptor formatter. The file-level suppressions let the code reach members that the libraries
 * mark internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.lambda

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.media.AudioManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.foundation.shrink
import androidx.compose.material3.PredictiveBackChildTransformOrigin
import androidx.compose.material3.TooltipState
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterSet
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.EmptyCanvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.DialogWrapper
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Function object whose behaviour is chosen by [caseIndex]; [captured] holds the value
 * the selected branch works on.
 */
class SwitchLambda(val caseIndex: Int, val captured: Any?) : UnaryFunction {

    // Only the first argument is kept; the second one is accepted and dropped.
    constructor(mutex: Mutex, ignored: Any?) : this(22, mutex)

    /**
     * The value of the matching when branch is the return value: side-effect branches give Unit,
     * others return a result that the caller reads.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Runs the stored functions in index order and ignores arg.
        0 -> {
            // Each entry is a function of no arguments.
            val vector = captured as MutableVector<Any?>
            // The backing array can be longer than the vector, so the loop is bounded by size and
            // not by content's length. Both are read once, before the loop, so entries added while
            // it runs are not called.
            val content = vector.content
            val size = vector.size
            for (i in 0 until size) {
                (content[i] as () -> Any?)()
            }
            Unit
        }
        // Returns the callback's own result. A null callback gives true without looking at arg.
        1 -> {
            // The callback is captured.
            val callback = captured as ((Any?) -> Any?)?
            if (callback != null) {
                callback(arg)
            } else {
                true
            }
        }
        // Example: if the stream maximum is 15 and arg is 50, then 50/100*15 = 7.5, and toInt
        // truncates it to volume 7.
        2 -> {
            val audioManager = captured as AudioManager?
            val percent = arg as Int
            // Maps a 0..100 value onto the music stream's volume range.
            val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
            val volume = (percent.toFloat() / 100 * max).toInt()

            // Passing 0 as flags sets no flags, such as showing the system volume UI.
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume,
                0
            )
            Unit
        }
        3 -> {
            // Records arg as read by the observer's current scope, using the current map's token.
            val observer = captured as SnapshotStateObserver
            // The read recording is done under observer.observedScopeMapsLock so concurrent reads
            // do not interleave with the scope map update.
            synchronized(observer.observedScopeMapsLock) {
                // A current map and a current scope must already be set. Otherwise the !! throws
                // NullPointerException.
                val scopeMap = observer.currentMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentScopeReads
                // The reads collection is created lazily, once per scope, and stored both on
                // scopeMap and in its scopeToValues map before use.
                if (reads == null) {
                    reads = MutableObjectIntMap<Any>()
                    scopeMap.currentScopeReads = reads
                    scopeMap.scopeToValues.set(scope, reads)
                }
                // arg must not be null; the !! rejects it before recording.
                scopeMap.recordRead(arg!!, token, scope, reads)
            }
            Unit
        }
        // Handles one drag step: the incoming value is negated into a scroll delta, and the branch
        // returns the consumed part negated back into the caller's sign.
        4 -> {
            val snapState = captured as LazyListState
            // A positive arg becomes a negative delta, which needs canScrollBackward; a negative
            // arg needs canScrollForward.
            var delta = -(arg as Float)
            var consumed = 0.0f
            // A negative delta is applied only when canScrollBackward allows it and a positive one
            // only when canScrollForward allows it; otherwise nothing is consumed and 0 is returned.
            if ((!(delta < 0.0f) || snapState.canScrollBackward) && (!(delta > 0.0f) || snapState.canScrollForward)) {
                // The pending scroll is expected to be within half a pixel of zero when a drag
                // step starts; a larger value is reported through throwIllegalStateException.
                if (!(Math.abs(snapState.scrollToBeConsumed) <= 0.5f)) {
                    throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                snapState.executeRequestsInHighPriorityMode = true
                snapState.scrollToBeConsumed += delta
                // Only once the accumulated scroll passes half a pixel is a whole-pixel move
                // attempted, so sub-pixel deltas keep accumulating in scrollToBeConsumed.
                if (Math.abs(snapState.scrollToBeConsumed) > 0.5f) {
                    val pending = snapState.scrollToBeConsumed
                    // Example: pending 3.7 rounds to 4, and pending -0.6 rounds to -1. That
                    // whole-pixel amount is what the copied layout is shifted by.
                    val rounded = Math.round(pending)
                    // Tries to shift the current measured layout by rounded pixels without
                    // measuring again. A null target sends the step to the remeasure path.
                    var target = (snapState.layoutInfo as LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(rounded, !snapState.hasLookaheadOccurred)
                    if (target != null) {
                        // When an approach layout exists, it must shift by the same amount. If its
                        // copy fails, target is dropped too, so both layouts are handled together
                        // by remeasuring.
                        val other = snapState.approachLayoutInfo
                        if (other != null) {
                            val otherTarget = other.copyWithScrollDeltaWithoutRemeasure(rounded, true)
                            if (otherTarget != null) {
                                snapState.approachLayoutInfo = otherTarget
                            } else {
                                target = null
                            }
                        }
                    }
                    if (target != null) {
                        // After the shifted layout is applied, the prefetch notice gets the amount
                        // taken out of scrollToBeConsumed by this step, which is pending minus
                        // what remains.
                        snapState.applyMeasureResult(target, snapState.hasLookaheadOccurred, true)
                        snapState.placementScopeInvalidator.invalidateScope()
                        snapState.notifyPrefetchOnScroll(pending - snapState.scrollToBeConsumed, target)
                    } else {
                        // Fallback when the layout could not be shifted: it forces a remeasure if
                        // a remeasurement node is present. Prefetch is still told about the step,
                        // using the current layoutInfo.
                        val node = snapState.remeasurement
                        node?.forceRemeasure()
                        snapState.notifyPrefetchOnScroll(pending - snapState.scrollToBeConsumed, snapState.layoutInfo)
                    }
                }
                // Any remainder above half a pixel counts as not consumed. Example: delta -10 with
                // -2 left gives delta -8, the pending value is cleared, and the branch returns 8.
                if (!(Math.abs(snapState.scrollToBeConsumed) <= 0.5f)) {
                    delta -= snapState.scrollToBeConsumed
                    snapState.scrollToBeConsumed = 0.0f
                }
                // When at most half a pixel remains, the whole delta counts as consumed.
                consumed = delta
            }
            -consumed
        }
        // Registers the pinnable item's onDisposed as the dispose action. The returned value is
        // the result built by onDispose.
        5 -> {
            val state = captured as LazyLayoutPinnableItem
            arg as DisposableEffectScope
            arg.onDispose { state.onDisposed() }
        }
        // Returns a disposable result, so the effect has a dispose step.
        6 -> {
            // The dispose step does nothing.
            arg as DisposableEffectScope
            arg.onDispose { }
        }
        // Same behaviour as case 1: the callback's result, or true when there is no callback.
        7 -> {
            val callback = captured as ((Any?) -> Any?)?
            if (callback != null) {
                callback(arg)
            } else {
                true
            }
        }
        // Visitor for a traversal of TraversableNode. It gathers the prefetch state of each node
        // it visits into the list held by the captured ObjectRef.
        8 -> {
            val statesRef = captured as Ref.ObjectRef<Any?>
            val node = arg as TraversableNode
            // Each visited node must be a TraversablePrefetchStateNode, or the cast throws.
            val state = (node as TraversablePrefetchStateNode).prefetchState
            // Collects the state of each visited node into the shared list.
            var states = statesRef.element as MutableList<Any?>?
            if (states != null) {
                states.add(state)
            } else {
                // On the first visit the ref holds no list yet, so a new one is made with this
                // state. The line below stores it back in the ref.
                states = mutableListOf(state)
            }
            statesRef.element = states
            // Nodes below a visited node are not visited, but the traversal goes on to the
            // remaining nodes.
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        // arg is a group index into the captured match groups, and the branch returns that group.
        9 -> (captured as MatchGroupCollection)[arg as Int]
        // Fills the whole draw area with the color held in the state.
        10 -> {
            val colorState = captured as State<Color>
            val scope = arg as DrawScope
            // The state is read inside the draw call, so the color is taken at the time of
            // drawing.
            val color = colorState.value
            // Nothing is drawn when the color equals Color.Unspecified.
            if (color != Color.Unspecified) {
                scope.drawRect(color)
            }
            Unit
        }
        // Sets only the vertical scale, as the ratio of the predictive-back X scale to the Y scale
        // for the current animation value.
        11 -> {
            val animatable = captured as Animatable<Float, AnimationVector1D>
            val scope = arg as GraphicsLayerScope
            val value = animatable.value
            val numerator = scope.calculatePredictiveBackScaleX(value)
            val denominator = scope.calculatePredictiveBackScaleY(value)
            // Example: X scale 0.9 and Y scale 0.95 give scaleY of about 0.947. A zero Y scale
            // falls back to 1 instead of dividing by zero.
            scope.scaleY = if (denominator != 0.0f) numerator / denominator else 1.0f
            scope.transformOrigin = PredictiveBackChildTransformOrigin
            Unit
        }
        // The dialog is shown when the effect enters, and the dispose action dismisses the same
        // dialog.
        12 -> {
            val dialog: Dialog = captured as DialogWrapper
            arg as DisposableEffectScope
            // The dialog is shown before its dispose step is made.
            dialog.show()
            arg.onDispose { dialog.dismiss() }
        }
        // Registers the tooltip state's onDispose as the effect's dispose action.
        13 -> {
            val state = captured as TooltipState
            arg as DisposableEffectScope
            arg.onDispose { state.onDispose() }
        }
        // Applies the captured property receiver to a ParentSemanticsNode and returns false.
        14 -> {
            val properties = captured as SemanticsPropertyReceiver
            val node = arg as ParentSemanticsNode
            // obtainSemantics sets the consumed flag, applies the properties and invalidates; the
            // next two steps apply and invalidate again.
            with(node) { properties.obtainSemantics() }
            node.properties.invoke(properties)
            node.invalidateSemantics()
            false
        }
        // Records arg as read in the captured composition; a null arg throws through the !!.
        15 -> {
            (captured as CompositionImpl).recordReadOf(arg!!)
            Unit
        }
        // Completion handler for a job: arg is the job's failure cause, or null. It shuts the
        // recomposer down.
        16 -> {
            val recomposer = captured as Recomposer
            val cause = arg as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            // All state changes below happen under the recomposer's stateLock, including those
            // made later in the completion callback.
            synchronized(recomposer.stateLock) {
                val job = recomposer.runnerJob
                if (job != null) {
                    // While a runner job exists, the state passes through ShuttingDown. ShutDown
                    // is set only when the runner job itself completes.
                    recomposer._state.value = Recomposer.State.ShuttingDown
                    job.cancel(cancellation)
                    // workContinuation is cleared when the runner is cancelled.
                    recomposer.workContinuation = null
                    job.invokeOnCompletion { runnerJobCause ->
                        synchronized(recomposer.stateLock) {
                            // closeCause becomes the original cause, with a runner failure added
                            // as suppressed unless that failure is a cancellation. When cause is
                            // null, closeCause is null and the runner's cause is not kept.
                            recomposer.closeCause = cause?.apply { if (runnerJobCause != null && runnerJobCause !is CancellationException) addSuppressed(runnerJobCause) }
                            recomposer._state.value = Recomposer.State.ShutDown
                        }
                    }
                } else {
                    // With no runner job, shutdown is immediate, and the cancellation, which wraps
                    // the cause, becomes closeCause.
                    recomposer.closeCause = cancellation
                    recomposer._state.value = Recomposer.State.ShutDown
                }
            }
            Unit
        }
        // Adds each value passed in to the captured set.
        17 -> {
            val set = captured as MutableScatterSet<Any?>
            // For StateObjectImpl values, the read is recorded for snapshot flows before the value
            // is added to the set.
            if (arg is StateObjectImpl) {
                arg.recordReadIn(ReaderKind.SnapshotFlow)
            }
            // A value already in the set is not added twice. A StateObjectImpl still gets its read
            // recorded on every call.
            set.add(arg)
            Unit
        }
        // Element formatter for collection strings. An element that is the collection itself
        // prints as a marker instead of recursing into its own toString; a null element prints as
        // "null".
        18 -> if (arg === (captured as AbstractCollection<*>)) "(this Collection)" else arg.toString()
        19 -> {
            val map = captured as AbstractMap<*, *>
            val entry = arg as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            // Example: key "a" with value 1 gives "a=1"; a key or value that is the map itself
            // prints as "(this Map)".
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        // Resolves a fallback typeface from the request's weight, style, synthesis and cache key,
        // and returns the value of the resolved state.
        20 -> {
            val resolver = captured as FontFamilyResolverImpl
            val request = arg as TypefaceRequest
            val fontWeight = request.fontWeight
            val fontStyle = request.fontStyle
            val fontSynthesis = request.fontSynthesis
            val resourceLoaderCacheKey = request.resourceLoaderCacheKey
            // Resolves the same request without its font family.
            resolver.resolve(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).value
        }
        // Passes each animation frame's value and its velocity, converted from the one-dimensional
        // vector back to a Float, to the two-argument consumer. The branch returns Unit.
        21 -> {
            val consumer = captured as BinaryFunction
            val converter = Float.VectorConverter
            val frame = arg as AnimationScope<Float, AnimationVector1D>
            consumer.invoke(frame.value, converter.convertFromVector(frame.velocityVector))
            Unit
        }
        // Unlocks the captured mutex once, with no owner, whether the completion cause is null or
        // not. On an unlocked mutex, kotlinx Mutex.unlock throws IllegalStateException.
        22 -> {
            val mutex = captured as Mutex
            arg as Throwable?
            mutex.unlock(null)
            Unit
        }
        // Builds the cached draw result for a border: content first, then the border drawn
        // according to the outline kind of the node's shape.
        23 -> {
            val border = captured as BorderModifierNode
            val cacheScope = arg as CacheDrawScope
            val width = border.width.value
            val result: DrawResult
            // Nothing is drawn, and only the content is drawn, when the scaled border width is
            // negative or the size's minDimension is not positive.
            if (cacheScope.density * width >= 0.0f && cacheScope.size.minDimension > 0.0f) {
                val strokeWidth: Float
                // A zero-width border is drawn as a 1px hairline. Otherwise the width in pixels is
                // rounded up: 1.2dp at density 2.625 gives 3.15, which becomes 4.
                if (border.width == Dp(0.0f)) {
                    strokeWidth = 1.0f
                } else {
                    val borderWidth = border.width.value
                    strokeWidth = ceil(cacheScope.density * borderWidth)
                }
                val minDimension = cacheScope.size.minDimension
                // The stroke is capped at half the smaller side, rounded up. For a 100x5 size,
                // ceil(2.5) = 3, so a 4px stroke becomes 3.
                val strokeWidthPx = Math.min(strokeWidth, ceil(minDimension / 2))
                val halfStroke = strokeWidthPx / 2
                // Packs halfStroke into both 32-bit halves, x high and y low, in the packed form
                // Offset uses. A 4px stroke gives Offset(2, 2).
                val strokeOffset = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val innerWidth = Float.fromBits((cacheScope.size.packedValue shr 32).toInt()) - strokeWidthPx
                val innerHeight = Float.fromBits((cacheScope.size.packedValue and 0xffffffffL).toInt()) - strokeWidthPx
                val innerWidthBits = innerWidth.toRawBits().toLong()
                // The packed Size of the stroke's centre line: width minus stroke, height minus
                // stroke. For 100x50 with stroke 4 that is 96x46, so a stroke centred at (2, 2)
                // reaches exactly to the edges.
                val borderSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or (innerWidthBits shl 32)
                val strokeTotal = strokeWidthPx * 2
                // When the stroke covers the whole shape, the shape is filled instead.
                val fillArea: Boolean
                // Example: min side 5 with stroke 3 gives 6 > 5, so the shape is filled. Min side
                // 50 with stroke 4 gives 8, so a border is stroked.
                if (strokeTotal > cacheScope.size.minDimension) {
                    fillArea = true
                } else {
                    fillArea = false
                }
                val outline = border.shape.createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                // For a generic path, the stroke is rendered into an offscreen bitmap, and then
                // everything outside the outline is erased from it.
                if (outline is Outline.Generic) {
                    val brush = border.brush
                    val outlinePath = outline.path
                    if (fillArea) {
                        result = cacheScope.onDrawWithContent { drawContent(); drawPath(outline.path, brush) }
                    } else {
                        val imageConfig: Int
                        val colorFilter: ColorFilter?
                        if (brush is SolidColor) {
                            val tint = brush.value.copy(alpha = 1.0f)
                            colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                            imageConfig = 1
                        } else {
                            imageConfig = 0
                            colorFilter = null
                        }
                        // The path's bounds decide the bitmap size and the translation. top and
                        // left are kept for both.
                        val bounds = outlinePath.getBounds()
                        val top = bounds.top
                        val left = bounds.left
                        // The cache and its path live on the border node and are created on first
                        // use. The path is reset on each build, so earlier contents never mix in.
                        if (border.borderCache == null) {
                            border.borderCache = BorderCache()
                        }
                        val cache = border.borderCache!!
                        var cachePath = cache.borderPath
                        if (cachePath == null) {
                            cachePath = androidx.compose.ui.graphics.Path()
                            cache.borderPath = cachePath
                        }
                        cachePath.reset()
                        val rectLeft = bounds.left
                        val rectBottom = bounds.bottom
                        val rectRight = bounds.right
                        val rectTop = bounds.top
                        // A NaN bound is reported through throwIllegalStateException before the
                        // rectangle is used.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            throwIllegalStateException("Invalid rectangle, make sure no value is NaN")
                        }
                        // (The rectangle goes through Android's path, which the Android-only
                        // AndroidPath wraps.)
                        if ((cachePath as AndroidPath).rectF == null) {
                            (cachePath as AndroidPath).rectF = RectF()
                        }
                        val rect = (cachePath as AndroidPath).rectF!!
                        rect.set(rectLeft, rectTop, rectRight, rectBottom)
                        val androidPath: Path = (cachePath as AndroidPath).internalPath
                        val addedRect = (cachePath as AndroidPath).rectF!!
                        // The whole bounding rectangle is added, so the difference below leaves
                        // only the area inside the bounds but outside the outline.
                        androidPath.addRect(addedRect, Path.Direction.CCW)
                        // Takes the outline out of the bounding rectangle (difference); the
                        // result is drawn later as the second pass.
                        cachePath.op(cachePath, outlinePath, PathOperation.Difference)
                        val bitmapRef = Ref.ObjectRef<ImageBitmap>()
                        // IntSize packed like Size: the bounds' width and height, each rounded up.
                        // A width of 100.5 from left 10.2 becomes 101.
                        val bitmapSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                        val drawCache = border.borderCache!!
                        var bitmap = drawCache.imageBitmap
                        var canvas = drawCache.canvas
                        val currentConfig: ImageBitmapConfig?
                        if (bitmap != null) {
                            val config = bitmap.config.value
                            currentConfig = ImageBitmapConfig(config)
                        } else {
                            currentConfig = null
                        }
                        val configMatches: Int
                        // configMatches becomes 1 when the cached bitmap's config value is 0 or
                        // equals imageConfig. It becomes 0 when there is no bitmap or the value
                        // differs.
                        if (currentConfig == null || currentConfig.value != 0) {
                            val bitmapConfig: ImageBitmapConfig?
                            if (bitmap != null) {
                                val config = bitmap.config.value
                                bitmapConfig = ImageBitmapConfig(config)
                            } else {
                                bitmapConfig = null
                            }
                            if (bitmapConfig == null || imageConfig != bitmapConfig.value) {
                                configMatches = 0
                            } else {
                                configMatches = 1
                            }
                        } else {
                            configMatches = 1
                        }
                        // The cached bitmap is reused only if it is large enough and of a fitting config.
                        var reuse = false
                        // The check compares the layout size, not bitmapSize, against the cached
                        // bitmap's dimensions. A bitmap with no canvas is never reused.
                        if (bitmap != null && canvas != null) {
                            val drawWidth = Float.fromBits((cacheScope.size.packedValue shr 32).toInt())
                            val cachedBitmap = bitmap
                            if (!(drawWidth > cachedBitmap.width) &&
                                !(Float.fromBits((cacheScope.size.packedValue and 0xffffffffL).toInt()) > cachedBitmap.height) &&
                                configMatches != 0
                            ) {
                                reuse = true
                            }
                        }
                        if (!reuse) {
                            // A new bitmap of bitmapSize with the chosen config replaces the
                            // cached one, and a new canvas is made over it; both are stored in the
                            // cache.
                            bitmap = ImageBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), ImageBitmapConfig(imageConfig))
                            drawCache.imageBitmap = bitmap
                            // (The canvas over the bitmap is Android's, which the Android-only
                            // AndroidCanvas and AndroidImageBitmap wrap.)
                            EmptyCanvas
                            canvas = AndroidCanvas() as androidx.compose.ui.graphics.Canvas
                            (canvas as AndroidCanvas).internalCanvas = Canvas((bitmap as AndroidImageBitmap).bitmap)
                            drawCache.canvas = canvas
                        }
                        // The CanvasDrawScope is cached on the node as well, and is redirected
                        // below instead of being made again.
                        var drawScope = drawCache.canvasDrawScope
                        if (drawScope == null) {
                            drawScope = CanvasDrawScope()
                            drawCache.canvasDrawScope = drawScope
                        }
                        val drawContext = drawScope.drawContext
                        val drawParams = drawScope.drawParams
                        val scaledSize = IntSize(bitmapSize).toSize()
                        val scope: DrawScope = drawScope
                        val layoutDirection = cacheScope.layoutDirection
                        // The scope's density, direction, canvas and size are saved here and
                        // restored after drawing, so the cached scope keeps its earlier parameters
                        // between builds.
                        val previousDensity = drawParams.density
                        val previousLayoutDirection = drawParams.layoutDirection
                        val previousCanvas = drawParams.canvas
                        val previousSize = drawParams.size
                        drawParams.density = cacheScope
                        drawParams.layoutDirection = layoutDirection
                        drawParams.canvas = canvas!!
                        drawParams.size = scaledSize
                        canvas!!.save()
                        // A reused bitmap still holds the last border, so the target area is
                        // cleared to transparent first.
                        scope.drawRect(Color.Black, size = scaledSize, blendMode = BlendMode.Clear)
                        val offsetX = -left
                        val offsetY = -top
                        // Moves the drawing so that the path's top-left bounds land on the bitmap
                        // origin.
                        drawContext.transform.translate(offsetX, offsetY)
                        try {
                            // The stroke is centred on the path, so doubling it and erasing
                            // outside the outline leaves exactly strokeWidthPx inside the shape.
                            scope.drawPath(outline.path, brush, style = Stroke(strokeTotal))
                            val scopeWidth = Float.fromBits((scope.size.packedValue shr 32).toInt())
                            // The erase path is enlarged by one pixel about the centre in each
                            // direction. A 100px wide scope scales by 1.01, so the cleared area
                            // reaches half a pixel past each side.
                            val scaleX = (scopeWidth + 1) / Float.fromBits((scope.size.packedValue shr 32).toInt())
                            val scaleY = (Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) + 1) /
                                    Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                            val center = scope.center
                            val savedSize = drawContext.size
                            drawContext.canvas.save()
                            try {
                                drawContext.transform.scale(scaleX, scaleY, center)
                                scope.drawPath(cachePath, brush, blendMode = BlendMode.Clear)
                            } finally {
                                // The canvas and size are restored in finally, so the scale does
                                // not persist even if drawing throws.
                                drawContext.canvas.restore()
                                drawContext.size = savedSize
                            }
                        } finally {
                            // The translation is undone in finally, even when a draw call above
                            // throws.
                            drawContext.transform.translate(-offsetX, -offsetY)
                        }
                        canvas.restore()
                        drawParams.density = previousDensity
                        drawParams.layoutDirection = previousLayoutDirection
                        drawParams.canvas = previousCanvas
                        drawParams.size = previousSize
                        // prepareToDraw is called after the bitmap is filled and before the draw
                        // callback uses it.
                        bitmap!!.prepareToDraw()
                        bitmapRef.element = bitmap
                        result = cacheScope.onDrawWithContent {
                            drawContent()
                            // srcSize limits drawing to the area just rendered, so a larger reused
                            // bitmap shows none of its extra pixels. The image is placed back at
                            // the bounds' top-left.
                            translate(bounds.left, bounds.top) { drawImage(bitmapRef.element, srcSize = IntSize(bitmapSize), colorFilter = colorFilter) }
                        }
                    }
                } else if (outline is Outline.Rounded) {
                    // Rounded outline: uses direct round-rect drawing when all corners share one
                    // radius, and a cut path otherwise.
                    val brush = border.brush
                    val roundRect = outline.roundRect
                    // When isSimple holds, the shape is drawn directly from its corner radius
                    // without building a path.
                    if (roundRect.isSimple) {
                        val cornerRadius = roundRect.topLeftCornerRadius
                        val stroke = Stroke(strokeWidthPx)
                        result = cacheScope.onDrawWithContent {
                            drawContent()
                            if (fillArea) {
                                drawRoundRect(brush, cornerRadius = cornerRadius)
                            } else if (cornerRadius.x < halfStroke) {
                                clipRect(strokeWidthPx, strokeWidthPx, size.width - strokeWidthPx, size.height - strokeWidthPx, ClipOp.Difference) {
                                    drawRoundRect(brush, cornerRadius = cornerRadius)
                                }
                            } else {
                                // Stroke inset by halfStroke. With stroke 4 and radius 8, the rect
                                // starts at (2, 2) with size borderSize and radius 6.
                                drawRoundRect(brush, Offset(strokeOffset), Size(borderSize), cornerRadius.shrink(halfStroke), style = stroke)
                            }
                        }
                    } else {
                        if (border.borderCache == null) {
                            border.borderCache = BorderCache()
                        }
                        val cache = border.borderCache!!
                        var cachePath = cache.borderPath
                        if (cachePath == null) {
                            cachePath = androidx.compose.ui.graphics.Path()
                            cache.borderPath = cachePath
                        }
                        cachePath.reset()
                        cachePath.addRoundRect(roundRect)
                        if (!fillArea) {
                            // Cuts out the inner rounded rectangle so that only the border remains.
                            val innerPath = androidx.compose.ui.graphics.Path()
                            // The inner rect runs from strokeWidthPx to width or height minus
                            // strokeWidthPx, and each corner radius is shrunk by the full stroke
                            // width.
                            val innerRight = roundRect.width - strokeWidthPx
                            val innerBottom = roundRect.height - strokeWidthPx
                            val topLeftRadius = roundRect.topLeftCornerRadius.shrink(strokeWidthPx)
                            val topRightRadius = roundRect.topRightCornerRadius.shrink(strokeWidthPx)
                            val bottomLeftRadius = roundRect.bottomLeftCornerRadius.shrink(strokeWidthPx)
                            val bottomRightRadius = roundRect.bottomRightCornerRadius.shrink(strokeWidthPx)
                            innerPath.addRoundRect(
                                RoundRect(
                                    strokeWidthPx, strokeWidthPx, innerRight, innerBottom,
                                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                )
                            )
                            cachePath.op(cachePath, innerPath, PathOperation.Difference)
                        }
                        // The path, either the full round rect or the ring left by the difference,
                        // is filled with the brush after the content.
                        result = cacheScope.onDrawWithContent { drawContent(); drawPath(cachePath, brush) }
                    }
                } else {
                    // An outline that is none of the three handled kinds throws
                    // NoWhenBranchMatchedException.
                    if (outline !is Outline.Rectangle) {
                        throw NoWhenBranchMatchedException()
                    }
                    val brush = border.brush
                    // Fill covers the whole size from the origin. A stroke uses the half-stroke
                    // offset and borderSize: for 100x50 with stroke 4, a rect at (2, 2) of 96x46
                    // stroked 4 wide covers the full 100x50.
                    val offset = if (fillArea) 0L else strokeOffset
                    val drawSize = if (fillArea) cacheScope.size.packedValue else borderSize
                    val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidthPx)
                    result = cacheScope.onDrawWithContent { drawContent(); drawRect(brush, Offset(offset), Size(drawSize), style = style) }
                }
            } else {
                // This is the result when the size or width check fails: only the content is
                // drawn, with no border.
                result = cacheScope.onDrawWithContent { drawContent() }
            }
            result
        }
        // Traversal visitor that tracks whether an enabled scrollable container has been seen.
        // Once found is true it stays true, and nodes are no longer cast or checked.
        24 -> {
            val found = captured as Ref.BooleanRef
            val node = arg as TraversableNode
            val matched: Boolean
            if (!found.element) {
                if (!(node as ScrollableContainerNode).enabled) {
                    matched = false
                } else {
                    matched = true
                }
            } else {
                matched = true
            }
            found.element = matched
            // Returns true while no enabled container has been seen, and false from the first one
            // onward.
            !matched
        }
        // Applies a scroll delta to a ScrollState, carrying fractional pixels between calls
        // through accumulator.
        25 -> {
            val scrollState = captured as ScrollState
            val delta = arg as Float
            // The earlier remainder is included. Example: value 10, delta 5.3, accumulator 0.4
            // gives target 15.7, consumed 5.7, which rounds to 6; the value becomes 16,
            // accumulator -0.3, and 5.3 is returned.
            val target = scrollState.value + delta + scrollState.accumulator
            // The new position is clamped to 0..maxValue; a target outside that range means only
            // part of delta is consumed.
            val clamped = target.coerceIn(0.0f, scrollState.maxValue.toFloat())
            val inBounds = target == clamped
            val consumed = clamped - scrollState.value
            val rounded = Math.round(consumed)
            // Only whole pixels are applied to the position: 2.4 consumed moves it by 2 and leaves
            // 0.4 in accumulator.
            scrollState.value = scrollState.value + rounded
            // Keeps the fractional part for the next call.
            scrollState.accumulator = consumed - rounded
            // Inside bounds the full delta is reported. Otherwise only the clamped distance is:
            // value 98, delta 5, max 100 gives 2.
            if (!inBounds) consumed else delta
        }
        // Runs the scroll through the logic's outer scroll scope, using the latest scroll source.
        // The branch returns the consumed amount as an Offset.
        26 -> {
            val scrollLogic = captured as ScrollingLogic
            val offset = arg as Offset
            val consumed = with(scrollLogic) { outerStateScope.performScroll(offset, latestScrollSource) }
            Offset(consumed.packedValue)
        }
        else -> {
            // Formats an element as "name: serialName". For example, an element "id" whose
            // descriptor is Int's gives "id: kotlin.Int".
            val descriptor = captured as PluginGeneratedSerialDescriptor
            val index = arg as Int
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }
    }
}
