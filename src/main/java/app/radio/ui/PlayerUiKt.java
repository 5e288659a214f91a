package app.radio.ui;

import app.lambda.c0_2;
import app.lambda.c1_2;
import app.lambda.p1_2;
import app.lambda.s_2;
import app.lambda.t1_2;
import app.lambda.u1_2;
import app.lambda.u_2;

import app.player.k;

import app.components.ActionContent;
import app.components.StaticContent;

import app.player2.RadioState;

import app.ui.theme.MotionDefaults;
import app.ui.theme.Sizes;

import ui.nowplaying.NowPlayingColors;
import ui.nowplaying.QualityDialogContent;

import ui.compose.b0_2;
import ui.compose.f5_2;
import ui.compose.w0_2;
import ui.compose.x0_2;
import ui.compose.y0_2;

import b2.q0_2;

import bc.j;

import c0.l_2;

import d1.i_2;
import d1.n_2;

import d2.e_2;
import d2.f_2;
import d2.g_2;

import io.cytanor.pcr.R;

import k1.v_2;

import p0.l1_2;
import p0.m_2;
import p0.q1_2;
import p0.q_2;
import p0.r_2;
import p0.t2_2;

import v.p_2;

public abstract class PlayerUiKt {
    public static final x0.d_2 closeSlot;
    public static final x0.d_2 dismissSlot;
    public static final x0.d_2 iconSlot;
    public static final x0.d_2 labelSlot;
    public static final x0.d_2 pauseSlot;
    public static final x0.d_2 playSlot;
    public static final x0.d_2 qualitySlot;

    static {
        a0.b_2 iconContent = new a0.b_2(12, (byte) 0);
        iconSlot = new x0.d_2(-907294925, false, iconContent);
        StaticContent labelContent = new StaticContent(1);
        labelSlot = new x0.d_2(847616276, false, labelContent);
        a0.b_2 playContent = new a0.b_2(13, (byte) 0);
        playSlot = new x0.d_2(1541337519, false, playContent);
        a0.b_2 pauseContent = new a0.b_2(14, (byte) 0);
        pauseSlot = new x0.d_2(582563152, false, pauseContent);
        a0.b_2 qualityContent = new a0.b_2(15, (byte) 0);
        qualitySlot = new x0.d_2(-2134100746, false, qualityContent);
        a0.b_2 closeContent = new a0.b_2(16, (byte) 0);
        closeSlot = new x0.d_2(240884238, false, closeContent);
        a0.b_2 dismissContent = new a0.b_2(17, (byte) 0);
        dismissSlot = new x0.d_2(1384177247, false, dismissContent);
    }

    /**
     * Redraws only when changed is non-zero or the composer cannot skip; otherwise the group is
     * skipped.
     */
    public static final void DotGridBackground(int changed, q_2 composer) {
        composer.X(-471608331);
        if (composer.O(changed & 1, changed != 0)) {
            long dotColor;
            // The dot colour follows the branch chosen by p_2.k, using the container colour or the
            // content colour at 30% alpha.
            if (p_2.k(composer)) {
                dotColor = k1.q_2.b(0.3F, NowPlayingColors.containerColor);
            } else {
                dotColor = k1.q_2.b(0.3F, NowPlayingColors.contentColor);
            }
            float dotRadius = (float) 1.2;
            c0_2 fillMaxSize = c1_2.b;
            // The painter is remembered and rebuilt only when the colour changes, so
            // recompositions with the same colour reuse it.
            boolean colorChanged = composer.e(dotColor);
            Object painter = composer.L();
            if (colorChanged || painter == m_2.a) {
                painter = new DotGridPainter(dotRadius, dotColor);
                composer.g0(painter);
            }
            p_2.a(fillMaxSize, (ac.c_2) painter, composer, 6);
        } else {
            io.cytanor.pcr.R();
        }
        // Registers a restart lambda so this function can recompose on its own.
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new a0.b_2(changed);
        }
    }

    public static final void RadioPlayerPanel(RadioState state, boolean expanded, ac.a_2 onToggleUI, ac.a_2 onVolumeChange,
            ac.a_2 onRemoteVolumeChange, ac.a_2 onPauseRadio, ac.a_2 onPlayRadio, q_2 composer, int changed) {
        j.e(state, "state");
        j.e(onToggleUI, "onToggleUI");
        j.e(onVolumeChange, "onVolumeChange");
        j.e(onRemoteVolumeChange, "onRemoteVolumeChange");
        j.e(onPauseRadio, "onPauseRadio");
        j.e(onPlayRadio, "onPlayRadio");
        composer.X(611123753);
        // Each parameter gets two bits in dirty: the higher bit when the composer reports a
        // change, the lower when unchanged. onToggleUI and onVolumeChange get no bits.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.g(expanded) ? 32 : 16) | (composer.h(onRemoteVolumeChange) ? 16384 : 8192)
                | (composer.h(onPauseRadio) ? 131072 : 65536) | (composer.h(onPlayRadio) ? 1048576 : 524288);
        // The mask picks the unchanged bits of tracked parameters; the body is skipped only when
        // all of them report unchanged.
        if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
            Sizes sizes = (Sizes) composer.j(MotionDefaults.defaultSpring);
            c0_2 fillMaxWidth = c1_2.a;
            t2_2 localColors = x0_2.a;
            long panelColor = k1.q_2.b(0.5F, ((w0_2) composer.j(localColors)).F);
            k1.c0_2 rectangle = v_2.b;
            d1.q_2 panelBackground = p_2.c(fillMaxWidth, panelColor, rectangle);
            float paddingHorizontal = sizes.paddingHorizontal;
            float buttonWidth = sizes.buttonWidth;
            float buttonHeight = sizes.buttonHeight;
            float iconButtonSize = sizes.iconButtonSize;
            d1.q_2 rowModifier = c1_2.w(panelBackground, paddingHorizontal, sizes.paddingTop, paddingHorizontal, sizes.paddingBottom);
            d1.h_2 verticalAlignment = d1.c_2.x;
            u1_2 rowPolicy = t1_2.a(a0.h_2.f, verticalAlignment, composer, 54);
            // Each layout node below follows the same order: start the node, create it when
            // inserting or reuse it otherwise, then set policy, locals, hash and modifier. The set
            // calls must stay in this order.
            int rowHash = Long.hashCode(composer.T);
            l1_2 rowLocals = composer.l();
            d1.q_2 rowNodeModifier = d1.a_2.b(rowModifier, composer);
            f_2 nodeFactory = g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            e_2 setPolicy = g_2.f;
            r_2.z(setPolicy, rowPolicy, composer);
            e_2 setLocals = g_2.e;
            r_2.z(setLocals, rowLocals, composer);
            Integer rowHashKey = rowHash;
            e_2 setHash = g_2.g;
            r_2.r(composer, rowHashKey, setHash);
            d2.d_2 applyHash = g_2.h;
            r_2.v(composer, applyHash);
            e_2 setModifier = g_2.d;
            r_2.z(setModifier, rowNodeModifier, composer);

            // Volume button
            n_2 modifier = n_2.a;
            d1.q_2 volumeSize = c1_2.y(modifier, iconButtonSize);
            g0.e_2 circle = g0.f_2.a;
            d1.q_2 volumeBackground = p_2.c(h1.g_2.b(volumeSize, circle), ((w0_2) composer.j(localColors)).F, rectangle);
            // The volume click is rebuilt when state changes or when the onRemoteVolumeChange bits
            // show a change; a change to onVolumeChange alone keeps the old click.
            boolean volumeKeysChanged = composer.h(state) | (dirty & 0xe000) == 16384;
            Object volumeClick = composer.L();
            p0.f_2 empty = m_2.a;
            if (volumeKeysChanged || volumeClick == empty) {
                volumeClick = new l_2(state, onRemoteVolumeChange, onVolumeChange, 3);
                composer.g0(volumeClick);
            }
            d1.q_2 volumeClickable = p_2.g(volumeBackground, (ac.a_2) volumeClick);
            i_2 center = d1.c_2.r;
            q0_2 volumeBoxPolicy = a0.n_2.d(center, false);
            int volumeHash = Long.hashCode(composer.T);
            l1_2 volumeLocals = composer.l();
            d1.q_2 volumeNodeModifier = d1.a_2.b(volumeClickable, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            r_2.z(setPolicy, volumeBoxPolicy, composer);
            r_2.z(setLocals, volumeLocals, composer);
            r_2.r(composer, volumeHash, setHash);
            r_2.v(composer, applyHash);
            r_2.z(setModifier, volumeNodeModifier, composer);
            float iconSize = 30;
            d1.q_2 volumeIconSize = c1_2.y(modifier, iconSize);
            l0.q1_2.a(t7.a_2.N(R.drawable.volume_up_40px, composer), null, volumeIconSize, 0L, composer, 440, 8);
            // Closes the volume box node opened above.
            composer.p(true);
            c1_2.f(c1_2.y(modifier, iconButtonSize), composer);

            // Loading, pause or play button
            if (state.isLoading) {
                // Each branch has its own group key so switching between loading, playing and
                // stopped does not mix remembered slots.
                composer.W(1320968670);
                d1.q_2 buttonSize = c1_2.F(c1_2.q(modifier, buttonHeight), buttonWidth);
                g0.e_2 buttonShape = g0.f_2.a(8);
                p1_2 contentPadding = l0.c0_2.a;
                b0_2 buttonColors = l0.c0_2.b(((w0_2) composer.j(localColors)).F, composer);
                // While loading, the button gets a remembered no-op click that is created once.
                Object noOpClick = composer.L();
                if (noOpClick == empty) {
                    noOpClick = new a1.j(7);
                    composer.g0(noOpClick);
                }
                y0_2.h((ac.a_2) noOpClick, buttonSize, false, buttonShape, buttonColors, null, null, x0.i_2.c(-884278374, new k(sizes, 1), composer), composer,
                        805306374, 484);
                composer.p(false);
            } else if (state.isPlaying) {
                composer.W(1321806414);
                d1.q_2 buttonSize = c1_2.F(c1_2.q(modifier, buttonHeight), buttonWidth);
                g0.e_2 buttonShape = g0.f_2.a(8);
                p1_2 contentPadding = l0.c0_2.a;
                y0_2.h(onPauseRadio, buttonSize, false, buttonShape, l0.c0_2.b(((w0_2) composer.j(localColors)).F, composer), null, null,
                        x0.i_2.c(-1198039037, new k(sizes, 2), composer), composer, dirty >> 15 & 0xe | 0x30000000, 484);
                composer.p(false);
            } else {
                composer.W(1322453508);
                d1.q_2 buttonSize = c1_2.F(c1_2.q(modifier, buttonHeight), buttonWidth);
                g0.e_2 buttonShape = g0.f_2.a(8);
                p1_2 contentPadding = l0.c0_2.a;
                y0_2.h(onPlayRadio, buttonSize, false, buttonShape, l0.c0_2.b(((w0_2) composer.j(localColors)).F, composer), null, null,
                        x0.i_2.c(-1406788573, new k(sizes, 3), composer), composer, dirty >> 18 & 0xe | 0x30000000, 484);
                composer.p(false);
            }

            // Expand/collapse toggle, the arrow rotates by 180 degrees
            float rotation = ((Number) t.e_2.a(expanded ? 0.0F : 180.0F, t.d_2.o(300, null, 6), composer, 3120, 20).getValue())
                    .floatValue();
            // At exactly 0 degrees no rotation layer is added to the modifier.
            d1.q_2 toggleBackground = p_2.c(h1.g_2.b(c1_2.y(rotation == 0.0F ? modifier : v_2.p(modifier, 0.0F, rotation, null, 524031), iconButtonSize),
                    circle), ((w0_2) composer.j(localColors)).F, rectangle);
            // The toggle click is remembered once and never rebuilt, so a new onToggleUI passed
            // later is not picked up.
            Object toggleClick = composer.L();
            if (toggleClick == empty) {
                toggleClick = new dd.k(onToggleUI, 3);
                composer.g0(toggleClick);
            }
            d1.q_2 toggleClickable = p_2.g(toggleBackground, (ac.a_2) toggleClick);
            q0_2 toggleBoxPolicy = a0.n_2.d(center, false);
            int toggleHash = Long.hashCode(composer.T);
            l1_2 toggleLocals = composer.l();
            d1.q_2 toggleNodeModifier = d1.a_2.b(toggleClickable, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            r_2.z(setPolicy, toggleBoxPolicy, composer);
            r_2.z(setLocals, toggleLocals, composer);
            r_2.r(composer, toggleHash, setHash);
            r_2.v(composer, applyHash);
            r_2.z(setModifier, toggleNodeModifier, composer);
            d1.q_2 toggleIconSize = c1_2.y(modifier, iconSize);
            l0.q1_2.a(t7.a_2.N(R.drawable.ic_down, composer), null, toggleIconSize, 0L, composer, 440, 8);
            composer.p(true);

            d1.q_2 lastBackground = p_2.c(h1.g_2.b(c1_2.y(modifier, iconButtonSize), circle), ((w0_2) composer.j(localColors)).F, rectangle);
            q0_2 lastBoxPolicy = a0.n_2.d(d1.c_2.n, false);
            int lastHash = Long.hashCode(composer.T);
            l1_2 lastLocals = composer.l();
            d1.q_2 lastNodeModifier = d1.a_2.b(lastBackground, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            r_2.z(setPolicy, lastBoxPolicy, composer);
            r_2.z(setLocals, lastLocals, composer);
            r_2.r(composer, lastHash, setHash);
            r_2.v(composer, applyHash);
            r_2.z(setModifier, lastNodeModifier, composer);
            w4.m_2.a(null, composer, 0);
            composer.p(true);
            // The first close ends the last box and the second ends the row.
            composer.p(true);
        } else {
            io.cytanor.pcr.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda keeps the original changed value, not dirty.
            scope.d = new RadioControlsContent(state, expanded, onToggleUI, onVolumeChange, onRemoteVolumeChange, onPauseRadio, onPlayRadio, changed);
        }
    }

    public static final void KeyValueRow(String key, String value, q_2 composer, int changed) {
        j.e(key, "key");
        j.e(value, "value");
        composer.X(458672913);
        // Same dirty scheme: key uses bits 1 and 2, value uses bits 4 and 5.
        int dirty = (composer.f(key) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Sizes sizes = (Sizes) composer.j(MotionDefaults.defaultSpring);
            u_2 columnPolicy = s_2.a(a0.h_2.c, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            l1_2 columnLocals = composer.l();
            n_2 modifier = n_2.a;
            d1.q_2 columnNodeModifier = d1.a_2.b(modifier, composer);
            f_2 nodeFactory = g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            r_2.z(g_2.f, columnPolicy, composer);
            r_2.z(g_2.e, columnLocals, composer);
            r_2.r(composer, columnHash, g_2.g);
            r_2.v(composer, g_2.h);
            r_2.z(g_2.d, columnNodeModifier, composer);
            // The key's dirty bits move into the text slot of LabelText; 6 marks the given
            // modifier as static. Defaults 8 set no default bit, so the font size is used as
            // passed.
            LabelText(h1.g_2.a(modifier, 0.75F), key, sizes.fontSmall, composer, dirty << 3 & 0x70 | 6, 8);
            // Defaults 9 set bit 0, so the modifier falls back to the plain one; the value's bits
            // are already in the text slot.
            LabelText(null, value, sizes.fontLarge, composer, dirty & 0x70, 9);
            composer.p(true);
        } else {
            io.cytanor.pcr.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new d0.v_2(key, value, changed, 4);
        }
    }

    public static final void LabelText(d1.q_2 modifier, String text, long fontSize, q_2 composer, int changed, int defaults) {
        j.e(text, "text");
        composer.X(-618690585);
        // bit 0 of defaults: modifier not given, bit 2: font size not given
        int modifierDefault = defaults & 1;
        int dirty;
        d1.q_2 actualModifier;
        // A defaulted modifier counts as unchanged, so it never forces recomposition.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            // A defaulted font size is marked unchanged as well.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(fontSize) ? 256 : 128;
        }
        // Bits 0xc00 are always set, so the slot those bits cover never triggers a redraw.
        int fullDirty = dirty | 0xc00;
        if (composer.O(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            actualModifier = modifierDefault != 0 ? n_2.a : actualModifier;
            if (fontSizeDefault != 0) {
                // When no font size is given it falls back to 13.
                fontSize = y4.f_2.d0(13);
            }
            composer.W(-1856157296);
            long textColor = ((w0_2) composer.j(x0_2.a)).q;
            composer.p(false);
            f5_2.b(text, actualModifier, textColor, null, fontSize, null, q2.i_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    fullDirty >> 3 & 0xe | fullDirty << 3 & 0x70 | fullDirty << 6 & 0xe000, 261992);
        } else {
            io.cytanor.pcr.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and font size but the original
            // defaults.
            scope.d = new LabelTextContent(actualModifier, text, fontSize, changed, defaults);
        }
    }

    public static final void QualityDialog(RadioState state, ac.a_2 onHighQuality, ac.a_2 onLowQuality, ac.a_2 onDismiss, q_2 composer, int changed) {
        j.e(state, "state");
        j.e(onHighQuality, "onHighQuality");
        j.e(onLowQuality, "onLowQuality");
        j.e(onDismiss, "onDismiss");
        composer.X(441923707);
        // onDismiss has no dirty bits; the dismiss request below is remembered once, so a new
        // onDismiss is not picked up.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onHighQuality) ? 32 : 16) | (composer.h(onLowQuality) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Sizes sizes = (Sizes) composer.j(MotionDefaults.defaultSpring);
            Object dismissRequest = composer.L();
            if (dismissRequest == m_2.a) {
                dismissRequest = new dd.k(onDismiss, 4);
                composer.g0(dismissRequest);
            }
            ac.a_2 onDismissRequest = (ac.a_2) dismissRequest;
            x0.d_2 dismissButton = x0.i_2.c(-1830462351, new ActionContent(onDismiss, 2, (byte) 0), composer);
            x0.d_2 content = x0.i_2.c(-1067729842, new QualityDialogContent(state, onLowQuality, sizes, onHighQuality), composer);
            // iconSlot and playSlot are the static icon and confirm content of the dialog.
            y0_2.a(onDismissRequest, iconSlot, null, dismissButton, playSlot, content, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
        } else {
            io.cytanor.pcr.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new QualityDialogContent(state, onHighQuality, onLowQuality, onDismiss, changed);
        }
    }
}
