package app.lambda

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.media.AudioManager
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import ui.compose.c3_2
import ui.compose.o3_2
import ui.compose.p5_2
import p0.s2_2
import w.o2_2

/**
 * Function object whose behaviour is chosen by [caseIndex]; [captured] holds the value
 * the selected branch works on.
 */
class SwitchLambda(val caseIndex: Int, val captured: Any?) : ac.c_2 {

    // Only the first argument is kept; the second one is accepted and dropped.
    constructor(mutex: uc.c_2, ignored: uc.b_2) : this(22, mutex)

    /**
     * Each branch casts captured and arg to the types it expects; a mismatch between caseIndex and
     * those types throws ClassCastException.
     */
    override fun b(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            val vector = captured as r0.e_2
            arg as b2.c1_2
            val content = vector.n
            val size = vector.p
            for (i in 0 until size) {
                (content[i] as b2.r0_2).b()
            }
            Unit
        }
        1 -> {
            val callback = (captured as a1.i_2).p
            if (callback != null) {
                callback.b(arg)
            } else {
                true
            }
        }
        2 -> {
            val audioManager = captured as AudioManager?
            val percent = arg as Int
            // Maps a 0..100 value onto the music stream's volume range.
            val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
            // Truncates toward zero: 50 with a max of 15 gives 7.5, set as 7; 100 gives the max
            // and 0 gives 0. With no AudioManager nothing is set.
            val volume = (percent.toFloat() / 100 * max).toInt()

            // Flag 0 sets the volume without showing any system UI or playing a sound.
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume,
                0
            )
            Unit
        }
        3 -> {
            val observer = captured as b1.z_2
            // The read recording is done under observer.g so concurrent reads do not interleave
            // with the scope map update.
            synchronized(observer.g) {
                val scopeMap = observer.i!!
                val scope = scopeMap.b!!
                val token = scopeMap.d
                var reads = scopeMap.c
                // The reads collection is created lazily, once per scope, and stored both on
                // scopeMap and in its f map before use.
                if (reads == null) {
                    reads = q.b0_2()
                    scopeMap.c = reads
                    scopeMap.f.m(scope, reads)
                }
                scopeMap.b(arg, token, scope, reads)
            }
            Unit
        }
        4 -> {
            val snapState = captured as c0.x_2
            var delta = -(arg as Float)
            var consumed = 0.0f
            // A negative delta is applied only when d() allows it and a positive one only when b()
            // allows it; otherwise nothing is consumed and 0 is returned.
            if ((!(delta < 0.0f) || snapState.d()) && (!(delta > 0.0f) || snapState.b())) {
                // The pending scroll is expected to be within half a pixel of zero when a drag
                // step starts; a larger value is reported through z.a_2.c.
                if (!(Math.abs(snapState.h) <= 0.5f)) {
                    z.a_2.c("entered drag with non-zero pending scroll")
                }
                snapState.d = true
                snapState.h += delta
                // Only once the accumulated scroll passes half a pixel is a whole-pixel move
                // attempted, so sub-pixel deltas keep accumulating in h.
                if (Math.abs(snapState.h) > 0.5f) {
                    val pending = snapState.h
                    // Math.round turns the accumulated value into whole pixels, e.g. 2.6 becomes 3
                    // and -0.7 becomes -1.
                    val rounded = Math.round(pending)
                    var target = (snapState.f.getValue() as c0.q_2).f(rounded, !snapState.b)
                    if (target != null) {
                        val other = snapState.c
                        // When a second target source exists, both must produce a result; if the
                        // second gives null, the first is discarded too.
                        if (other != null) {
                            val otherTarget = other.f(rounded, true)
                            if (otherTarget != null) {
                                snapState.c = otherTarget
                            } else {
                                target = null
                            }
                        }
                    }
                    if (target != null) {
                        snapState.f(target, snapState.b, true)
                        snapState.v.setValue(Unit)
                        // The part of the pending value not taken by the move is passed on
                        // together with the new target.
                        snapState.h(pending - snapState.h, target)
                    } else {
                        val node = snapState.k
                        node?.k()
                        snapState.h(pending - snapState.h, snapState.g())
                    }
                }
                // Any remainder over half a pixel is taken out of the consumed delta and cleared,
                // so it is not applied twice.
                if (!(Math.abs(snapState.h) <= 0.5f)) {
                    delta -= snapState.h
                    snapState.h = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        5 -> {
            val state = captured as d0.w_2
            arg as p0.i0_2
            b3.a_2(2, state)
        }
        6 -> {
            val state = captured as d0.d0_2
            arg as p0.i0_2
            b3.a_2(4, state)
        }
        7 -> {
            val callback = captured as a1.k?
            if (callback != null) {
                callback.b(arg)
            } else {
                true
            }
        }
        8 -> {
            val statesRef = captured as bc.s_2
            val node = arg as d2.y1_2
            val state = (node as d0.a1_2).B
            // Collects the state of each visited node into the shared list.
            var states = statesRef.o as MutableList<Any?>?
            if (states != null) {
                states.add(state)
            } else {
                // The first visited node starts a new list; later nodes are appended to it.
                states = pb.m_2.N(arrayOf(state))
            }
            statesRef.o = states
            // Child nodes are not visited, so only the outermost matching nodes in each subtree
            // are collected.
            d2.x1_2.SkipSubtreeAndContinueTraversal
        }
        9 -> (captured as jc.f_2).b(arg as Int)
        10 -> {
            val colorState = captured as s2_2
            val scope = arg as m1.d_2
            val color = (colorState.getValue() as k1.q_2).a
            // Nothing is drawn when the color equals k1.q_2.g.
            if (!k1.q_2.c(color, k1.q_2.g)) {
                m1.d_2.x(0.0f, 126, color, 0L, scope)
            }
            Unit
        }
        11 -> {
            val animatable = captured as t.c_2
            val scope = arg as k1.d0_2
            val value = (animatable.d() as Number).toFloat()
            val numerator = o3_2.d(scope, value)
            val denominator = o3_2.e(scope, value)
            // Guards against division by zero; a zero denominator leaves the factor at 1.
            scope.h(if (denominator != 0.0f) numerator / denominator else 1.0f)
            scope.n(o3_2.c)
            Unit
        }
        12 -> {
            val dialog: Dialog = captured as c3_2
            arg as p0.i0_2
            // The dialog is shown before b3.a_2 is called with it.
            dialog.show()
            b3.a_2(6, dialog)
        }
        13 -> {
            val state = captured as p5_2
            arg as p0.i0_2
            b3.a_2(7, state)
        }
        14 -> {
            val properties = captured as k2.x_2
            val node = (arg as d2.y1_2) as m0.z_2
            node.C = true
            node.B.b(properties)
            d2.l_2.m(node)
            // Returning false stops the traversal after the first matching node.
            false
        }
        15 -> {
            (captured as p0.x_2).z(arg)
            Unit
        }
        16 -> {
            val recomposer = captured as p0.v1_2
            val cause = arg as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            synchronized(recomposer.c) {
                val job = recomposer.d
                // With a running job the state becomes ShuttingDown and the job is cancelled; the
                // final ShutDown is left to the completion handler added to the job. Without a job
                // the cancellation is stored and the state goes straight to ShutDown.
                if (job != null) {
                    val stateFlow = recomposer.u
                    val shuttingDown = p0.s1_2.ShuttingDown
                    stateFlow.i(null, shuttingDown)
                    job.c(cancellation)
                    recomposer.r = null
                    job.k(CapturingLambda(recomposer, cause, 15))
                } else {
                    recomposer.e = cancellation
                    val stateFlow = recomposer.u
                    val shutDown = p0.s1_2.ShutDown
                    stateFlow.i(null, shutDown)
                }
            }
            Unit
        }
        17 -> {
            val set = captured as q.h0_2
            // For b1.e0_2 values, g(4) is called before the value is added to the set.
            if (arg is b1.e0_2) {
                arg.g(4)
            }
            set.a(arg)
            Unit
        }
        // Printing the collection itself as an element would recurse forever, so it is written as
        // a placeholder instead.
        18 -> if (arg === (captured as pb.a_2)) "(this Collection)" else arg.toString()
        19 -> {
            val map = captured as pb.e_2
            val entry = arg as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Keys and values that are the map itself are replaced by a placeholder for the same
            // reason.
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        20 -> {
            val resolver = captured as q2.j
            val request = arg as q2.a0_2
            val type = request.b
            val first = request.c
            val second = request.d
            val key = request.e
            // Resolves the same request without its first component.
            resolver.a(q2.a0_2(null, type, first, second, key)).getValue()
        }
        21 -> {
            val consumer = captured as ac.e_2
            val converter = t.d_2.j_2
            val frame = arg as t.i_2
            consumer.i(frame.e.getValue(), converter.b.b(frame.f))
            Unit
        }
        22 -> {
            val mutex = captured as uc.c_2
            arg as Throwable?
            mutex.f(null)
            Unit
        }
        23 -> {
            val border = captured as v.v_2
            val cacheScope = arg as h1.c_2
            val width = border.E
            val result: b1.l_2
            // Nothing is drawn, and n2.a0_2(26) is used, when the scaled border width is negative
            // or the size's b() is not positive.
            if (cacheScope.b() * width >= 0.0f && j1.e_2.b(cacheScope.n.c()) > 0.0f) {
                val strokeWidth: Float
                // A width equal to zero still draws a one-pixel stroke.
                if (y2.f_2.b(border.E, 0.0f)) {
                    strokeWidth = 1.0f
                } else {
                    val borderWidth = border.E
                    strokeWidth = ceil(cacheScope.b() * borderWidth)
                }
                val minDimension = j1.e_2.b(cacheScope.n.c())
                // The stroke is capped at half the smaller side, rounded up: on a 10 by 30 size a
                // 7 pixel stroke becomes 5.
                val strokeWidthPx = Math.min(strokeWidth, ceil(minDimension / 2))
                val halfStroke = strokeWidthPx / 2
                // Packs halfStroke into both 32-bit halves of a Long, giving an offset with equal
                // x and y.
                val strokeOffset = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val innerWidth = Float.fromBits((cacheScope.n.c() shr 32).toInt()) - strokeWidthPx
                val innerHeight = Float.fromBits((cacheScope.n.c() and 0xffffffffL).toInt()) - strokeWidthPx
                val innerWidthBits = innerWidth.toRawBits().toLong()
                // Width goes in the upper 32 bits and height in the lower, each reduced by one
                // stroke width so the stroke stays inside the bounds.
                val borderSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or (innerWidthBits shl 32)
                val strokeTotal = strokeWidthPx * 2
                // When the stroke covers the whole shape, the shape is filled instead.
                val fillArea: Boolean
                // For example a 5 pixel stroke on a 10 pixel side gives 10, not more than 10, so
                // it is still stroked.
                if (strokeTotal > j1.e_2.b(cacheScope.n.c())) {
                    fillArea = true
                } else {
                    fillArea = false
                }
                val outline = border.G.a(cacheScope.n.c(), cacheScope.n.getLayoutDirection(), cacheScope)
                if (outline is k1.z_2) {
                    val brush = border.F
                    val outlinePath = outline.f
                    if (fillArea) {
                        result = cacheScope.a(CapturingLambda(outline, brush, 25))
                    } else {
                        val imageConfig: Int
                        val colorFilter: k1.k?
                        if (brush != null) {
                            val tint = k1.q_2.b(1.0f, brush.f)
                            colorFilter = k1.k(5, tint)
                            imageConfig = 1
                        } else {
                            imageConfig = 0
                            colorFilter = null
                        }
                        val bounds = outlinePath.c()
                        val top = bounds.b
                        val left = bounds.a
                        if (border.D == null) {
                            border.D = v.r_2()
                        }
                        val cache = border.D!!
                        var cachePath = cache.d
                        if (cachePath == null) {
                            cachePath = k1.j.a()
                            cache.d = cachePath
                        }
                        cachePath.e()
                        val rectLeft = bounds.a
                        val rectBottom = bounds.d
                        val rectRight = bounds.c
                        val rectTop = bounds.b
                        // A NaN bound is reported through k1.j.b before the rectangle is used.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            k1.j.b("Invalid rectangle, make sure no value is NaN")
                        }
                        if (cachePath.b == null) {
                            cachePath.b = RectF()
                        }
                        val rect = cachePath.b!!
                        rect.set(rectLeft, rectTop, rectRight, rectBottom)
                        val androidPath: Path = cachePath.a
                        val addedRect = cachePath.b!!
                        androidPath.addRect(addedRect, Path.Direction.CCW)
                        // Combines the bounding rectangle with the outline using mode 0; the
                        // result is drawn later as the second pass.
                        cachePath.d(cachePath, outlinePath, 0)
                        val bitmapRef = bc.s_2()
                        val bitmapSize = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                                (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
                        val drawCache = border.D!!
                        var bitmap = drawCache.a
                        var canvas = drawCache.b
                        val currentConfig: k1.x_2?
                        if (bitmap != null) {
                            val config = bitmap.a()
                            currentConfig = k1.x_2(config)
                        } else {
                            currentConfig = null
                        }
                        val configMatches: Int
                        // A bitmap counts as matching when its config value is 0 or equals
                        // imageConfig.
                        if (currentConfig == null || currentConfig.a != 0) {
                            val bitmapConfig: k1.x_2?
                            if (bitmap != null) {
                                val config = bitmap.a()
                                bitmapConfig = k1.x_2(config)
                            } else {
                                bitmapConfig = null
                            }
                            if (bitmapConfig == null || imageConfig != bitmapConfig.a) {
                                configMatches = 0
                            } else {
                                configMatches = 1
                            }
                        } else {
                            configMatches = 1
                        }
                        // The cached bitmap is reused only if it is large enough and of a fitting config.
                        var reuse = false
                        if (bitmap != null && canvas != null) {
                            val drawWidth = Float.fromBits((cacheScope.n.c() shr 32).toInt())
                            val cachedBitmap = bitmap.a
                            // The cached bitmap is kept only when it is at least as wide and as
                            // high as the current size; otherwise a new bitmap and canvas replace
                            // both cache entries.
                            if (!(drawWidth > cachedBitmap.width) &&
                                !(Float.fromBits((cacheScope.n.c() and 0xffffffffL).toInt()) > cachedBitmap.height) &&
                                configMatches != 0
                            ) {
                                reuse = true
                            }
                        }
                        if (!reuse) {
                            bitmap = k1.v_2.e((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), imageConfig)
                            drawCache.a = bitmap
                            k1.c_2.a
                            canvas = k1.b_2()
                            canvas.a = Canvas(bitmap.a)
                            drawCache.b = canvas
                        }
                        var drawScope = drawCache.c
                        if (drawScope == null) {
                            drawScope = m1.b_2()
                            drawCache.c = drawScope
                        }
                        val drawContext = drawScope.o
                        val drawParams = drawScope.n
                        val scaledSize = t7.a_2.V(bitmapSize)
                        val scope: m1.d_2 = drawScope
                        val layoutDirection = cacheScope.n.getLayoutDirection()
                        // The previous draw parameters are saved here and restored after drawing,
                        // so the shared draw scope can be reused.
                        val previousDensity = drawParams.a
                        val previousLayoutDirection = drawParams.b
                        val previousCanvas = drawParams.c
                        val previousSize = drawParams.d
                        drawParams.a = cacheScope
                        drawParams.b = layoutDirection
                        drawParams.c = canvas
                        drawParams.d = scaledSize
                        canvas!!.j()
                        // Clears the reused bitmap over the whole size before drawing.
                        m1.d_2.x(0.0f, 58, k1.q_2.b, scaledSize, scope)
                        val offsetX = -left
                        val offsetY = -top
                        (drawContext.o as h5.w_2).w(offsetX, offsetY)
                        try {
                            m1.d_2.K(scope, outline.f, brush, 0.0f, m1.g_2(strokeTotal, 0.0f, 0, 0, 30), 52)
                            val scopeWidth = Float.fromBits((scope.c() shr 32).toInt())
                            // Scales up by one pixel on each axis around the center for the second
                            // draw, e.g. 100 wide gives 101/100.
                            val scaleX = (scopeWidth + 1) / Float.fromBits((scope.c() shr 32).toInt())
                            val scaleY = (Float.fromBits((scope.c() and 0xffffffffL).toInt()) + 1) /
                                    Float.fromBits((scope.c() and 0xffffffffL).toInt())
                            val center = scope.N()
                            val savedSize = drawContext.t()
                            drawContext.k().j()
                            try {
                                (drawContext.o as h5.w_2).r(scaleX, scaleY, center)
                                m1.d_2.K(scope, cachePath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.k().h()
                                drawContext.P(savedSize)
                            }
                        } finally {
                            (drawContext.o as h5.w_2).w(-offsetX, -offsetY)
                        }
                        canvas.h()
                        drawParams.a = previousDensity
                        drawParams.b = previousLayoutDirection
                        drawParams.c = previousCanvas
                        drawParams.d = previousSize
                        // prepareToDraw is called before the bitmap is handed to the draw step.
                        bitmap!!.a.prepareToDraw()
                        bitmapRef.o = bitmap
                        result = cacheScope.a(v.u_2(bounds, bitmapRef, bitmapSize, colorFilter))
                    }
                } else if (outline is k1.b0_2) {
                    val brush = border.F
                    val roundRect = outline.f
                    // When J(roundRect) holds, the shape is drawn directly from its corner radius
                    // without building a path.
                    if (dc.a_2.J(roundRect)) {
                        val cornerRadius = roundRect.e
                        val stroke = m1.g_2(strokeWidthPx, 0.0f, 0, 0, 30)
                        result = cacheScope.a(
                            v.t_2(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, strokeOffset, borderSize, stroke)
                        )
                    } else {
                        if (border.D == null) {
                            border.D = v.r_2()
                        }
                        val cache = border.D!!
                        var cachePath = cache.d
                        if (cachePath == null) {
                            cachePath = k1.j.a()
                            cache.d = cachePath
                        }
                        cachePath.e()
                        k1.h_2.b(cachePath, roundRect)
                        if (!fillArea) {
                            // Cuts out the inner rounded rectangle so that only the border remains.
                            val innerPath = k1.j.a()
                            val innerRight = roundRect.b() - strokeWidthPx
                            val innerBottom = roundRect.a() - strokeWidthPx
                            // Each inner corner radius is derived from the stroke width and the
                            // matching outer radius.
                            val topLeftRadius = v.p_2.m(strokeWidthPx, roundRect.e)
                            val topRightRadius = v.p_2.m(strokeWidthPx, roundRect.f)
                            val bottomLeftRadius = v.p_2.m(strokeWidthPx, roundRect.h)
                            val bottomRightRadius = v.p_2.m(strokeWidthPx, roundRect.g)
                            k1.h_2.b(
                                innerPath,
                                j1.d_2(
                                    strokeWidthPx, strokeWidthPx, innerRight, innerBottom,
                                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                )
                            )
                            cachePath.d(cachePath, innerPath, 0)
                        }
                        result = cacheScope.a(CapturingLambda(cachePath, brush, 24))
                    }
                } else {
                    // An outline that is none of the three handled kinds throws a9.b_2.
                    if (outline !is k1.a0_2) {
                        throw a9.b_2()
                    }
                    val brush = border.F
                    // Filling uses the full size at zero offset; stroking uses the inset size
                    // offset by half the stroke.
                    val offset = if (fillArea) 0L else strokeOffset
                    val drawSize = if (fillArea) cacheScope.n.c() else borderSize
                    val style: m1.c_2 = if (fillArea) m1.f_2.b else m1.g_2(strokeWidthPx, 0.0f, 0, 0, 30)
                    result = cacheScope.a(v.s_2(brush, offset, drawSize, style))
                }
            } else {
                result = cacheScope.a(n2.a0_2(26))
            }
            result
        }
        24 -> {
            val found = captured as bc.o_2
            val node = arg as d2.y1_2
            val matched: Boolean
            // Once a match is found the flag stays true; returning its negation ends the traversal
            // on the first match.
            if (!found.n) {
                if (!(node as w.v1_2).B) {
                    matched = false
                } else {
                    matched = true
                }
            } else {
                matched = true
            }
            found.n = matched
            !matched
        }
        25 -> {
            val scrollState = captured as v.h1_2
            val delta = arg as Float
            val position = scrollState.a
            val target = position.h() + delta + scrollState.f
            // The new position is clamped to 0..e.h(); a target outside that range means only part
            // of delta is consumed.
            val clamped = pb.m_2.x(target, 0.0f, scrollState.e.h().toFloat())
            val inBounds = target == clamped
            val consumed = clamped - position.h()
            val rounded = Math.round(consumed)
            // Only whole pixels are applied to the position: 2.4 consumed moves it by 2 and leaves
            // 0.4 in f.
            position.i(position.h() + rounded)
            // Keeps the fractional part for the next call.
            scrollState.f = consumed - rounded
            // When clamped, the amount actually consumed is returned; otherwise the full delta.
            if (!inBounds) consumed else delta
        }
        26 -> {
            val scrollLogic = captured as o2_2
            val offset = arg as j1.b_2
            val consumed = scrollLogic.c(scrollLogic.k, offset.a, scrollLogic.j_2)
            j1.b_2(consumed)
        }
        else -> {
            val descriptor = captured as zc.j
            val index = arg as Int
            "${descriptor.e[index]}: ${descriptor.j(index).b()}"
        }
    }
}
