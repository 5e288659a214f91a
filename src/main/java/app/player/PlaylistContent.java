package app.player;

import app.lambda.c1_2;
import app.lambda.p1_2;
import app.lambda.s_2;
import app.lambda.t1_2;
import app.lambda.u1_2;
import app.lambda.u_2;
import app.lambda.v_2;

import android.content.Context;

import app.model.NowPlaying;
import app.ui.common.LabelText;
import ui.nowplaying.NowPlayingComposables;
import app.ui.theme.Dimensions;

import b2.q0_2;

import java.util.Iterator;
import java.util.List;

import k1.f0_2;

import ui.compose.b0_2;
import ui.compose.b2_2;
import ui.compose.c0_2;
import ui.compose.d2_2;
import ui.compose.f5_2;
import ui.compose.m4_2;
import ui.compose.n4_2;
import ui.compose.o2_2;
import ui.compose.p2_2;
import ui.compose.x0_2;
import ui.compose.y0_2;

import p0.l1_2;
import p0.r_2;
import p0.s2_2;
import p0.w0_2;

// Composable content blocks: the list item, the now-playing card body and the bottom sheet options.
public final class PlaylistContent implements ac.f_2 {
    public final int kind;
    public final Object payload;
    public final Object context;
    public final Object style;

    public PlaylistContent(Object payload, Object context, Object style, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.style = style;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        int kindValue = kind;
        ob.n_2 unit = ob.n_2.a;
        p0.f_2 empty = p0.m_2.a;
        Object style = this.style;
        Object context = this.context;
        Object payload = this.payload;
        // All three content blocks follow the same node protocol: open with Z, create or reuse the
        // node, set policy, locals, key and modifier, then close with p(true).
        switch (kindValue) {
            case 0:
                {
                    s2_2 nowPlayingState = (s2_2) payload;
                    w0_2 sheetVisible = (w0_2) context;
                    Dimensions dimensions = (Dimensions) style;
                    c0.c_2 itemScope = (c0.c_2) p1;
                    p0.q_2 composer = (p0.q_2) p2;
                    int changed = (Integer) p3;
                    bc.j.e(itemScope, "$this$item");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        u_2 measurePolicy = s_2.a(a0.h_2.c, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        l1_2 localMap = composer.l();
                        d1.n_2 modifierCompanion = d1.n_2.a;
                        d1.q_2 materialized = d1.a_2.b(modifierCompanion, composer);
                        d2.h_2.a.getClass();
                        d2.f_2 factory = d2.g_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        r_2.z(d2.g_2.f, measurePolicy, composer);
                        r_2.z(d2.g_2.e, localMap, composer);
                        // r writes the composite key only when it differs, and v then applies any
                        // pending update on the node.
                        r_2.r(composer, compositeKey, d2.g_2.g);
                        r_2.v(composer, d2.g_2.h);
                        r_2.z(d2.g_2.d, materialized, composer);
                        NowPlayingComposables.nowPlayingDetails((NowPlaying) nowPlayingState.getValue(), composer, 0);
                        // The single spacing value of 8 is used both for the button's offset and
                        // for its corner radius.
                        float spacing = 8;
                        d1.q_2 buttonModifier = c1_2.x(modifierCompanion, 0.0F, 6, spacing, 0.0F, 9);
                        g0.e_2 shape = g0.f_2.a(spacing);
                        p1_2 contentPadding = c0_2.a;
                        b0_2 colors = c0_2.b(((l0.w0_2) composer.j(x0_2.a)).F, composer);
                        // The click action is created once, on first composition, and kept
                        // afterwards, since sheetVisible is the same state object each time.
                        Object onClick = composer.L();
                        if (onClick == empty) {
                            onClick = new ActionLambda(sheetVisible, 7);
                            composer.g0(onClick);
                        }
                        y0_2.h((ac.a_2) onClick, buttonModifier, false, shape, colors, null, null,
                                x0.i_2.c(1748550062, new PlaybackButtonContent(dimensions, 0), composer), composer,
                                805306374, 484);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    Dimensions dimensions = (Dimensions) style;
                    NowPlaying nowPlaying = (NowPlaying) payload;
                    Context androidContext = (Context) context;
                    v_2 cardScope = (v_2) p1;
                    p0.q_2 composer = (p0.q_2) p2;
                    int changed = (Integer) p3;
                    bc.j.e(cardScope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        a0.c0_2 fillMaxSize = c1_2.b;
                        // The outer box fills the card; the column inside it carries the padding
                        // taken from dimensions, with the top padding separate from the other
                        // three sides.
                        q0_2 boxPolicy = a0.n_2.d(d1.c_2.n, false);
                        int compositeKey = Long.hashCode(composer.T);
                        l1_2 localMap = composer.l();
                        d1.q_2 materialized = d1.a_2.b(fillMaxSize, composer);
                        d2.h_2.a.getClass();
                        d2.f_2 factory = d2.g_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        d2.e_2 setMeasurePolicy = d2.g_2.f;
                        r_2.z(setMeasurePolicy, boxPolicy, composer);
                        d2.e_2 setLocalMap = d2.g_2.e;
                        r_2.z(setLocalMap, localMap, composer);
                        Integer key = compositeKey;
                        d2.e_2 setCompositeKey = d2.g_2.g;
                        r_2.r(composer, key, setCompositeKey);
                        d2.d_2 applyUpdate = d2.g_2.h;
                        r_2.v(composer, applyUpdate);
                        d2.e_2 setModifier = d2.g_2.d;
                        r_2.z(setModifier, materialized, composer);
                        // The four values map to left, top, right and bottom, so only the top uses
                        // contentPaddingTop.
                        float paddingTop = dimensions.contentPaddingTop;
                        float padding = dimensions.contentPadding;
                        d1.n_2 modifierCompanion = d1.n_2.a;
                        d1.q_2 columnModifier = c1_2.w(modifierCompanion, padding, paddingTop, padding, padding);
                        u_2 columnPolicy = s_2.a(a0.h_2.c, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        l1_2 columnLocals = composer.l();
                        d1.q_2 columnMaterialized = d1.a_2.b(columnModifier, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        r_2.z(setMeasurePolicy, columnPolicy, composer);
                        r_2.z(setLocalMap, columnLocals, composer);
                        r_2.r(composer, columnKey, setCompositeKey);
                        r_2.v(composer, applyUpdate);
                        r_2.z(setModifier, columnMaterialized, composer);
                        String track = nowPlaying.track;
                        String album = nowPlaying.album;
                        String artist = nowPlaying.artist;
                        int length = track.length();
                        q2.u_2 fontFamily = q2.i_2.p;
                        // An empty track skips both the label and the value, but a replaceable
                        // group is still opened and closed, so the slot structure is the same on
                        // both branches.
                        if (length > 0) {
                            composer.W(-128814271);
                            // The labels are drawn at 0.75 alpha to set them below the values.
                            f5_2.b("Track", h1.g_2.a(modifierCompanion, 0.75F), 0L, null, dimensions.labelTextSize,
                                    null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 261996);
                            f5_2.b(nowPlaying.track, null, 0L, null, dimensions.valueTextSize, null, fontFamily, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 261998);
                        } else {
                            composer.W(-130794334);
                        }
                        composer.p(false);
                        // Artist and album labels get sectionSpacing above them; the track label
                        // does not, since it comes first.
                        if (artist.length() > 0) {
                            composer.W(-128250908);
                            f5_2.b("Artist",
                                    h1.g_2.a(c1_2.x(modifierCompanion, 0.0F, dimensions.sectionSpacing, 0.0F, 0.0F, 13),
                                            0.75F),
                                    0L, null, dimensions.labelTextSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 6, 261996);
                            f5_2.b(artist, null, 0L, null, dimensions.valueTextSize, null, fontFamily, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 261998);
                        } else {
                            composer.W(-130794334);
                        }
                        composer.p(false);
                        if (album.length() > 0) {
                            composer.W(-127629978);
                            f5_2.b("Album",
                                    h1.g_2.a(c1_2.x(modifierCompanion, 0.0F, dimensions.sectionSpacing, 0.0F, 0.0F, 13),
                                            0.75F),
                                    0L, null, dimensions.labelTextSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 6, 261996);
                            f5_2.b(album, null, 0L, null, dimensions.valueTextSize, null, fontFamily, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 261998);
                        } else {
                            composer.W(-130794334);
                        }
                        composer.p(false);
                        // This closes the column; the row below is a sibling inside the box.
                        composer.p(true);
                        a0.c0_2 fillMaxWidth = c1_2.a;
                        u1_2 rowPolicy = t1_2.a(a0.h_2.b, d1.c_2.w, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        l1_2 rowLocals = composer.l();
                        d1.q_2 rowMaterialized = d1.a_2.b(fillMaxWidth, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        r_2.z(setMeasurePolicy, rowPolicy, composer);
                        r_2.z(setLocalMap, rowLocals, composer);
                        r_2.r(composer, rowKey, setCompositeKey);
                        r_2.v(composer, applyUpdate);
                        r_2.z(setModifier, rowMaterialized, composer);
                        float iconPadding = 4;
                        d1.q_2 iconModifier = h1.g_2.a(
                                c1_2.x(modifierCompanion, 0.0F, iconPadding, iconPadding, 0.0F, 9), 0.5F);
                        // The action is rebuilt whenever the context or the now-playing value
                        // changes, so that a click always uses the current track.
                        boolean inputsChanged = composer.h(androidContext) | composer.f(nowPlaying);
                        Object onClick = composer.L();
                        // A single | evaluates both change checks, so both comparisons are
                        // recorded every time.
                        if (inputsChanged || onClick == empty) {
                            onClick = new ContextAction(androidContext, nowPlaying, 4);
                            composer.g0(onClick);
                        }
                        y0_2.d((ac.a_2) onClick, iconModifier, false, null, null,
                                NowPlayingComposables.actionButtonContent, composer, 1572864, 60);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    Context androidContext = (Context) context;
                    b2_2 itemColors = (b2_2) style;
                    v_2 sheetScope = (v_2) p1;
                    p0.q_2 composer = (p0.q_2) p2;
                    int changed = (Integer) p3;
                    bc.j.e(sheetScope, "$this$ModalBottomSheet");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The bottom sheet column merges its semantics with these insets; the side
                        // padding of 16 leaves the bottom edge unpadded.
                        a0.l_2 insets = new a0.l_2(12);
                        d1.q_2 semanticsModifier = k2.n_2.a(d1.n_2.a, false, insets);
                        float edgePadding = 16;
                        d1.q_2 paddedModifier = c1_2.x(semanticsModifier, edgePadding, edgePadding, edgePadding, 0.0F, 8);
                        a0.d_2 topArrangement = a0.h_2.a;
                        float spacing = d2_2.b;
                        u_2 measurePolicy = s_2.a(new a0.f_2(spacing, new a0.b_2(0, (byte) 0)), composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        l1_2 localMap = composer.l();
                        d1.q_2 materialized = d1.a_2.b(paddedModifier, composer);
                        d2.h_2.a.getClass();
                        d2.f_2 factory = d2.g_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        r_2.z(d2.g_2.f, measurePolicy, composer);
                        r_2.z(d2.g_2.e, localMap, composer);
                        r_2.r(composer, compositeKey, d2.g_2.g);
                        r_2.v(composer, d2.g_2.h);
                        r_2.z(d2.g_2.d, materialized, composer);
                        composer.W(-2092841380);
                        // payload is read both as an Iterable and as a List, so it must be a List;
                        // an empty list draws no options.
                        Iterator iterator = ((Iterable) payload).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index can be negative only after int overflow; U reports that and
                            // never returns normally.
                            if (index < 0) {
                                pb.m_2.U();
                                throw null;
                            }
                            // Each "()" in an option is removed before display and before it is
                            // passed to the click action, so "Play()" becomes "Play".
                            String option = jc.n_2.t0((String) item, "()", "");
                            p1_2 contentPadding = d2_2.a;
                            // The size is taken again on every iteration, so the first and last
                            // positions are decided against the current list.
                            int size = ((List) payload).size();
                            m4_2 shapes = (m4_2) composer.j(n4_2.a);
                            p2_2 itemShapes = shapes.i;
                            // The default item shapes are built lazily and stored in shapes.i, so
                            // they are created only once per shapes instance.
                            if (itemShapes == null) {
                                itemShapes = new p2_2(n4_2.a(shapes, o0.m_2.f), n4_2.a(shapes, o0.m_2.D),
                                        n4_2.a(shapes, o0.m_2.B), n4_2.a(shapes, o0.m_2.r), n4_2.a(shapes, o0.m_2.s),
                                        n4_2.a(shapes, o0.q_2.m));
                                shapes.i = itemShapes;
                            }
                            f0_2 baseShape = itemShapes.a;
                            f0_2 cornerShape = n4_2.b(o0.m_2.a, composer);
                            // Shapes are recomputed when the position, the list size, or either
                            // source shape changes.
                            boolean inputsChanged = composer.d(index) | composer.d(size) | composer.f(itemShapes)
                                    | composer.f(cornerShape);
                            Object remembered = composer.L();
                            if (inputsChanged || remembered == empty) {
                                // First and last options take the outer corners of the group.
                                if (size != 1) {
                                    if (index == 0) {
                                        if (baseShape instanceof g0.e_2 && cornerShape instanceof g0.e_2) {
                                            g0.e_2 base = (g0.e_2) baseShape;
                                            g0.e_2 corner = (g0.e_2) cornerShape;
                                            itemShapes = p2_2.a(itemShapes,
                                                    g0.e_2.b(base, corner.a_3, corner.b, null, null, 12));
                                        }
                                    } else if (index == size - 1 && baseShape instanceof g0.e_2
                                            && cornerShape instanceof g0.e_2) {
                                        g0.e_2 base = (g0.e_2) baseShape;
                                        g0.e_2 corner = (g0.e_2) cornerShape;
                                        g0.a_2 bottomCorner = corner.d;
                                        itemShapes = p2_2.a(itemShapes,
                                                g0.e_2.b(base, null, null, corner.c, bottomCorner, 3));
                                    }
                                }
                                composer.g0(itemShapes);
                                remembered = itemShapes;
                            }
                            p2_2 resolvedShapes = (p2_2) remembered;
                            boolean optionChanged = composer.h(androidContext) | composer.f(option);
                            Object onClick = composer.L();
                            if (optionChanged || onClick == empty) {
                                onClick = new ContextAction(androidContext, option, 5);
                                composer.g0(onClick);
                            }
                            o2_2.g((ac.a_2) onClick, resolvedShapes, null, false, null, itemColors, null, null,
                                    x0.i_2.c(2090748082, new LabelText(option, 0), composer), composer, 6);
                            index = nextIndex;
                        }
                        // This closes the group opened before the loop; the p(true) after it
                        // closes the column node.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    public PlaylistContent(Dimensions style, NowPlaying payload, Context context) {
        kind = 1;
        this.style = style;
        this.payload = payload;
        this.context = context;
    }
}
