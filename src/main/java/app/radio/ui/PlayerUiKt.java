/*
 * Builds the radio player's Compose UI through hand-expanded composable functions: a dot-grid
 * background, a bottom control row, key/value label rows, and a dialog with high- and low-quality
 * callbacks. Each function opens a restart group with a fixed key and decides through
 * shouldExecute whether to run its body or skip to the group end. Most of them first build a dirty
 * bitmask from the caller's changed flags and composer.changed checks. Layout nodes are emitted
 * inline as a fixed sequence: start, create or reuse, apply setters, end. Sizes come from
 * SizesKt.LocalSizes and colours from the local ColorScheme. When the composer keeps the group,
 * endRestartGroup gets a callback object that replays the call.
 */
package app.radio.ui;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.components.ActionContent;
import app.components.StaticContent;
import app.lambda.LayoutModifiers;
import app.player.PlaybackButtonContent;
import app.player2.RadioState;
import app.ui.theme.SizesKt;
import app.ui.theme.Sizes;

import io.cytanor.pcr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.Updaters;

import ui.compose.Buttons;
import ui.compose.Colors;
import ui.compose.Dialogs;
import ui.compose.IconComposables;
import ui.compose.Modifiers;
import ui.compose.TextComposables;
import castui.CastComposables;
import ui.nowplaying.NowPlayingColors;
import ui.nowplaying.QualityDialogContent;


public abstract class PlayerUiKt {
    /**
     * Composable lambda singletons built once in the static initializer. Every composition shares
     * the same instances instead of allocating new ones on each call.
     */
    public static final Function2 hiFiMarkSlot;
    public static final Function2 hiFiLabelSlot;
    public static final Function2 confirmSlot;
    public static final Function2 labelSlot;
    public static final Function2 loFiMarkSlot;
    public static final Function2 titleSlot;
    public static final Function2 loFiLabelSlot;

    static {
        // Each content object is wrapped with its own fixed key and tracking set to false. The
        // composer uses the key to identify the lambda, so the keys must stay distinct from one
        // another.
        DialogSlots confirmContent = new DialogSlots(12);
        confirmSlot = ComposableLambdaKt.composableLambdaInstance(-907294925, false, confirmContent);
        StaticContent labelContent = new StaticContent(1);
        labelSlot = ComposableLambdaKt.composableLambdaInstance(847616276, false, labelContent);
        DialogSlots titleContent = new DialogSlots(13);
        titleSlot = ComposableLambdaKt.composableLambdaInstance(1541337519, false, titleContent);
        DialogSlots loFiMarkContent = new DialogSlots(14);
        loFiMarkSlot = ComposableLambdaKt.composableLambdaInstance(582563152, false, loFiMarkContent);
        DialogSlots loFiLabelContent = new DialogSlots(15);
        loFiLabelSlot = ComposableLambdaKt.composableLambdaInstance(-2134100746, false, loFiLabelContent);
        DialogSlots hiFiMarkContent = new DialogSlots(16);
        hiFiMarkSlot = ComposableLambdaKt.composableLambdaInstance(240884238, false, hiFiMarkContent);
        DialogSlots hiFiLabelContent = new DialogSlots(17);
        hiFiLabelSlot = ComposableLambdaKt.composableLambdaInstance(1384177247, false, hiFiLabelContent);
    }

    /**
     * Fills its parent with the grid drawn by DotGridPainter. The body runs when changed is
     * non-zero; otherwise shouldExecute lets the composer skip it.
     */
    public static final void DotGridBackground(int changed, Composer composer) {
        composer.startRestartGroup(-471608331);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long dotColor;
            // The dot colour follows the branch chosen by isSystemInDarkTheme, using the container colour or the
            // content colour at 30% alpha.
            if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                dotColor = Colors.copy(0.3F, NowPlayingColors.containerColor);
            } else {
                dotColor = Colors.copy(0.3F, NowPlayingColors.contentColor);
            }
            // The radius is a constant, so only the colour needs to key the remembered painter.
            float dotRadius = (float) 1.2;
            Modifier fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            // A new painter is built only when dotColor differs from the previous composition or
            // on first composition, when the slot still holds Composer.Empty. Otherwise Canvas
            // receives the same instance as before.
            boolean colorChanged = composer.changed(dotColor);
            Object painter = composer.rememberedValue();
            if (colorChanged || painter == Composer.Companion.getEmpty()) {
                painter = new DotGridPainter(dotRadius, dotColor);
                composer.updateRememberedValue(painter);
            }
            CanvasKt.Canvas(fillMaxSize, (Function1) painter, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise the scope is given a DialogSlots built from changed, which runs when the group
        // recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogSlots(changed, 0));
        }
    }

    /**
     * Emits one row of five children: a volume circle, an empty spacer, a playback button, a
     * rotating toggle circle, and a circle holding the media route button. The playback button is
     * chosen from state.loading and state.playing.
     */
    public static final void RadioPlayerPanel(RadioState state, boolean expanded, Function0 onToggleUI, Function0 onVolumeChange,
            Function0 onRemoteVolumeChange, Function0 onPauseRadio, Function0 onPlayRadio, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onToggleUI, "onToggleUI");
        Intrinsics.checkNotNullParameter(onVolumeChange, "onVolumeChange");
        Intrinsics.checkNotNullParameter(onRemoteVolumeChange, "onRemoteVolumeChange");
        Intrinsics.checkNotNullParameter(onPauseRadio, "onPauseRadio");
        Intrinsics.checkNotNullParameter(onPlayRadio, "onPlayRadio");
        composer.startRestartGroup(611123753);
        // Each argument occupies three bits at offset 3 * index + 1: 2/4 for state, 16/32 for
        // expanded, 8192/16384, 65536/131072 and 524288/1048576 for the last three callbacks. The
        // lower value of each pair means unchanged. onToggleUI and onVolumeChange are not compared
        // here, so their bits come only from the caller's changed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changedInstance(onRemoteVolumeChange) ? 16384 : 8192)
                | (composer.changedInstance(onPauseRadio) ? 131072 : 65536) | (composer.changedInstance(onPlayRadio) ? 1048576 : 524288);
        // The mask keeps bit 0 and the "unchanged" bit of every slot. Skipping requires 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288 = 599186 with bit 0 clear. That happens only when the
        // caller supplies 128 and 1024 and every compared argument reports unchanged.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Sizes sizes = composer.consume(SizesKt.LocalSizes);
            Modifier fillMaxWidth = LayoutModifiers.FILL_MAX_WIDTH;
            ProvidableCompositionLocal<ColorScheme> localColors = ColorSchemeKt.getLocalColorScheme();
            // The row background uses surfaceContainerHigh passed through Colors.copy with 0.5,
            // while every circle below uses the unmodified colour.
            long panelColor = Colors.copy(0.5F, Colors.surfaceContainerHigh(composer.consume(localColors)));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier panelBackground = Modifiers.background(fillMaxWidth, panelColor, rectangle);
            float paddingHorizontal = sizes.padding2;
            float buttonWidth = sizes.playPauseButtonWidth;
            float buttonHeight = sizes.buttonHeight;
            float iconButtonSize = sizes.bottomBarCircleSize;
            // Padding comes after the background in the chain, so the translucent background also
            // covers the padded margin. padding2 is passed on both horizontal sides.
            Modifier rowModifier = LayoutModifiers.padding(panelBackground, paddingHorizontal, sizes.padding1, paddingHorizontal, sizes.padding3);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // SpaceEvenly puts equal gaps around the five children.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the row node: a new node is created on first composition and the existing one
            // is reused on recomposition. The Updaters calls that follow apply to this current
            // node and must precede its children. The last endNode of the method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter functions fetched for the row are reused unchanged by every box node
            // below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(setPolicy, rowPolicy, composer);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(setLocals, rowLocals, composer);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.setKeyHash(composer, rowHashKey, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.applyReuse(composer, applyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(setModifier, rowNodeModifier, composer);

            // Volume button
            Modifier.Companion modifier = Modifier.Companion;
            // The volume circle is sized, then clipped to a circle, then given its background, so
            // the clip bounds both the colour and the click area.
            Modifier volumeSize = LayoutModifiers.size(modifier, iconButtonSize);
            CornerBasedShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier volumeBackground = Modifiers.background(ClipKt.clip(volumeSize, circle), Colors.surfaceContainerHigh(composer.consume(localColors)), rectangle);
            // The remembered click handler is rebuilt when the state instance changes or when the
            // onRemoteVolumeChange slot reports different, i.e. (dirty & 0xe000) == 16384.
            boolean volumeKeysChanged = composer.changedInstance(state) | (dirty & 0xe000) == 16384;
            Object volumeClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (volumeKeysChanged || volumeClick == empty) {
                // state.remote is read at click time, so each click picks the remote or the local
                // volume callback according to the current state.
                volumeClick = (Function0) () -> state.remote ? onRemoteVolumeChange.invoke() : onVolumeChange.invoke();
                composer.updateRememberedValue(volumeClick);
            }
            Modifier volumeClickable = Modifiers.clickable(volumeBackground, (Function0) volumeClick);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy volumeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int volumeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap volumeLocals = composer.getCurrentCompositionLocalMap();
            Modifier volumeNodeModifier = ComposedModifierKt.materializeModifier(composer, volumeClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, volumeBoxPolicy, composer);
            Updaters.set(setLocals, volumeLocals, composer);
            Updaters.setKeyHash(composer, volumeHash, setHash);
            Updaters.applyReuse(composer, applyHash);
            Updaters.set(setModifier, volumeNodeModifier, composer);
            // One icon size of 30 is shared by the volume and toggle icons, inside circles of
            // iconButtonSize.
            float iconSize = 30;
            Modifier volumeIconSize = LayoutModifiers.size(modifier, iconSize);
            IconComposables.Icon(Resources_androidKt.painterResource(R.drawable.volume_up_40px, composer, 0), null, volumeIconSize, 0L, composer, 440, 8);
            composer.endNode();
            // An empty square of circle size sits between the volume circle and the playback
            // button.
            SpacerKt.Spacer(LayoutModifiers.size(modifier, iconButtonSize), composer, 0);

            // Loading, pause or play button
            if (state.loading) {
                // Each branch has its own replace-group key, so switching between loading, playing
                // and idle replaces the button subtree and its remembered values instead of
                // reusing them.
                composer.startReplaceGroup(1320968670);
                Modifier buttonSize = LayoutModifiers.width(LayoutModifiers.height(modifier, buttonHeight), buttonWidth);
                Shape buttonShape = Modifiers.roundedCornerShape(8);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors buttonColors = Buttons.outlinedButtonColors(Colors.surfaceContainerHigh(composer.consume(localColors)), composer, 0);
                // While loading, the button gets a no-op click handler that is remembered once
                // with no keys.
                Object noOpClick = composer.rememberedValue();
                if (noOpClick == empty) {
                    noOpClick = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(noOpClick);
                }
                ButtonKt.OutlinedButton((Function0) noOpClick, buttonSize, false, buttonShape, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-884278374, true, new PlaybackButtonContent(sizes, 1), composer, 54), composer,
                        805306374, 484);
                composer.endReplaceGroup();
            } else if (state.playing) {
                composer.startReplaceGroup(1321806414);
                Modifier buttonSize = LayoutModifiers.width(LayoutModifiers.height(modifier, buttonHeight), buttonWidth);
                Shape buttonShape = Modifiers.roundedCornerShape(8);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                // dirty >> 15 & 0xe moves onPauseRadio's bits 16-18 down to bits 1-3, the slot of
                // OutlinedButton's onClick. For example, 131072 (different) becomes 4.
                ButtonKt.OutlinedButton(onPauseRadio, buttonSize, false, buttonShape, Buttons.outlinedButtonColors(Colors.surfaceContainerHigh(composer.consume(localColors)), composer, 0), null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1198039037, true, new PlaybackButtonContent(sizes, 2), composer, 54), composer, dirty >> 15 & 0xe | 0x30000000, 484);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1322453508);
                Modifier buttonSize = LayoutModifiers.width(LayoutModifiers.height(modifier, buttonHeight), buttonWidth);
                Shape buttonShape = Modifiers.roundedCornerShape(8);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                // Similarly, dirty >> 18 & 0xe moves onPlayRadio's bits 19-21 into the onClick
                // slot, so 1048576 becomes 4.
                ButtonKt.OutlinedButton(onPlayRadio, buttonSize, false, buttonShape, Buttons.outlinedButtonColors(Colors.surfaceContainerHigh(composer.consume(localColors)), composer, 0), null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1406788573, true, new PlaybackButtonContent(sizes, 3), composer, 54), composer, dirty >> 18 & 0xe | 0x30000000, 484);
                composer.endReplaceGroup();
            }

            // Expand/collapse toggle, the arrow rotates by 180 degrees
            float rotation = ((Number) AnimateAsStateKt.animateFloatAsState(expanded ? 0.0F : 180.0F, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, null, null, composer, 48, 28).getValue())
                    .floatValue();
            // rotate is added only when the angle is non-zero, and it comes before size, clip and
            // background, so the whole circle turns with its icon.
            Modifier toggleBackground = Modifiers.background(ClipKt.clip(LayoutModifiers.size(rotation == 0.0F ? modifier : Modifiers.rotate(modifier, rotation), iconButtonSize),
                    circle), Colors.surfaceContainerHigh(composer.consume(localColors)), rectangle);
            // The toggle handler is remembered once, without keys, and wraps the onToggleUI seen
            // on first composition.
            Object toggleClick = composer.rememberedValue();
            if (toggleClick == empty) {
                toggleClick = (Function0) onToggleUI::invoke;
                composer.updateRememberedValue(toggleClick);
            }
            Modifier toggleClickable = Modifiers.clickable(toggleBackground, (Function0) toggleClick);
            MeasurePolicy toggleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int toggleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
            Modifier toggleNodeModifier = ComposedModifierKt.materializeModifier(composer, toggleClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, toggleBoxPolicy, composer);
            Updaters.set(setLocals, toggleLocals, composer);
            Updaters.setKeyHash(composer, toggleHash, setHash);
            Updaters.applyReuse(composer, applyHash);
            Updaters.set(setModifier, toggleNodeModifier, composer);
            Modifier toggleIconSize = LayoutModifiers.size(modifier, iconSize);
            IconComposables.Icon(Resources_androidKt.painterResource(R.drawable.ic_down, composer, 0), null, toggleIconSize, 0L, composer, 440, 8);
            composer.endNode();

            // The last circle uses TopStart alignment and has no click modifier of its own; input
            // is handled by the MediaRouteButton inside it.
            Modifier lastBackground = Modifiers.background(ClipKt.clip(LayoutModifiers.size(modifier, iconButtonSize), circle), Colors.surfaceContainerHigh(composer.consume(localColors)), rectangle);
            MeasurePolicy lastBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int lastHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap lastLocals = composer.getCurrentCompositionLocalMap();
            Modifier lastNodeModifier = ComposedModifierKt.materializeModifier(composer, lastBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, lastBoxPolicy, composer);
            Updaters.set(setLocals, lastLocals, composer);
            Updaters.setKeyHash(composer, lastHash, setHash);
            Updaters.applyReuse(composer, applyHash);
            Updaters.set(setModifier, lastNodeModifier, composer);
            CastComposables.MediaRouteButton(null, composer, 0);
            composer.endNode();
            // The second endNode closes the row node opened before the volume circle.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // On recomposition the scope replays the call through RadioControlsContent, which carries
        // all seven arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioControlsContent(state, expanded, onToggleUI, onVolumeChange, onRemoteVolumeChange, onPauseRadio, onPlayRadio, changed));
        }
    }

    /**
     * Stacks key over value in a column. The key is drawn at 0.75 alpha with sizes.fontSmall and
     * the value with sizes.fontLarge.
     */
    public static final void KeyValueRow(String key, String value, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(458672913);
        // key takes slot 0 (2 unchanged, 4 changed) and value takes slot 1 (16 unchanged, 32
        // changed).
        int dirty = (composer.changed(key) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        // The body is skipped only when both report unchanged and bit 0 is clear: dirty & 0x13 ==
        // 2 + 16 = 18.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Sizes sizes = composer.consume(SizesKt.LocalSizes);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
            Updaters.setKeyHash(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.applyReuse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(ComposeUiNode.Companion.getSetModifier(), columnNodeModifier, composer);
            // dirty << 3 & 0x70 shifts key's slot-0 bits into LabelText's text slot. defaults 8
            // sets neither bit 0 nor bit 2, so the alpha modifier and fontSmall are both used.
            LabelText(AlphaKt.alpha(modifier, 0.75F), key, sizes.fontSmall, composer, dirty << 3 & 0x70 | 6, 8);
            // defaults 9 sets bit 0, so LabelText replaces the null modifier with
            // Modifier.Companion. dirty & 0x70 passes value's slot-1 bits straight to the text
            // slot.
            LabelText(null, value, sizes.fontLarge, composer, dirty & 0x70, 9);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the call with bit 0 set in changed, so the rerun does not
            // skip.
            scope.updateScope((c, ch) -> { KeyValueRow(key, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows text in the onSurface colour of the local ColorScheme. fontSize falls back to 13 sp
     * when defaults bit 2 is set.
     */
    public static final void LabelText(Modifier modifier, String text, long fontSize, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-618690585);
        // bit 0 of defaults: modifier not given, bit 2: font size not given
        int modifierDefault = defaults & 1;
        // If the modifier was left out, its slot is set to 6 without comparing. If the caller gave
        // no bits for it (changed & 6 == 0), the composer compares it. Otherwise the caller's bits
        // are kept.
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // text is compared only when the caller sent no bits for slot 1.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        // fontSize follows the same rule on slot 2: 0x180 when defaulted, otherwise compared only
        // if the caller sent no bits.
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fontSize) ? 256 : 128;
        }
        // OR-ing in 0xc00 always sets bit 10. The skip test therefore reduces to modifier, text
        // and fontSize all reporting unchanged (2 + 16 + 128 + 1024 = 1170) with bit 0 clear.
        int fullDirty = dirty | 0xc00;
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            // Defaults are resolved only when the body runs. The restart callback receives the
            // original defaults, so a rerun resolves them again.
            actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
            if (fontSizeDefault != 0) {
                fontSize = TextUnitKt.getSp(13);
            }
            // The colour read sits in its own replace group so the ColorScheme lookup forms a
            // separate group in the slot table.
            composer.startReplaceGroup(-1856157296);
            long textColor = Colors.onSurface(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
            // The flags are reshuffled into text's slot order. >> 3 moves text from slot 1 to slot
            // 0, << 3 moves the modifier from slot 0 to slot 1, and << 6 & 0xe000 moves fontSize's
            // bits 7-9 to bits 13-15, the fifth argument.
            TextComposables.text(text, actualModifier, textColor, null, fontSize, null, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 0, 0, null, composer,
                    fullDirty >> 3 & 0xe | fullDirty << 3 & 0x70 | fullDirty << 6 & 0xe000, 0, 32680);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier and fontSize are passed as they stand, together with the unchanged
            // defaults, so LabelText re-applies the 13 sp and Modifier.Companion fallbacks itself.
            scope.updateScope(new LabelTextContent(actualModifier, text, fontSize, changed, defaults));
        }
    }

    /**
     * Shows an AlertDialog whose body, QualityDialogContent, gets the state, both quality
     * callbacks and the sizes. Its dismiss button and dismiss request both end in onDismiss.
     */
    public static final void QualityDialog(RadioState state, Function0 onHighQuality, Function0 onLowQuality, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onHighQuality, "onHighQuality");
        Intrinsics.checkNotNullParameter(onLowQuality, "onLowQuality");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(441923707);
        // onDismiss is not compared, so its slot bits come only from the caller's changed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onHighQuality) ? 32 : 16) | (composer.changedInstance(onLowQuality) ? 256 : 128);
        // Skipping needs the state, onHighQuality and onLowQuality slots unchanged and bit 10
        // supplied by the caller, giving 2 + 16 + 128 + 1024 = 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Sizes sizes = composer.consume(SizesKt.LocalSizes);
            // The dismiss request wraps onDismiss and is remembered once, with no keys.
            Object dismissRequest = composer.rememberedValue();
            if (dismissRequest == Composer.Companion.getEmpty()) {
                dismissRequest = (Function0) onDismiss::invoke;
                composer.updateRememberedValue(dismissRequest);
            }
            Function0 onDismissRequest = (Function0) dismissRequest;
            // Both dialog lambdas go through rememberComposableLambda with fixed keys, so they
            // keep their identity across recompositions while their captured values update.
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(-1830462351, true, new ActionContent(onDismiss, 2, (byte) 0), composer, 54);
            Function2 content = ComposableLambdaKt.rememberComposableLambda(-1067729842, true, new QualityDialogContent(state, onLowQuality, sizes, onHighQuality), composer, 54);
            // confirmSlot and titleSlot are the dialog's static confirm button (empty) and title.
            Dialogs.AlertDialog(onDismissRequest, confirmSlot, null, dismissButton, titleSlot, content, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 224304, 0, 8132);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback is the five-argument QualityDialogContent built from this call's
        // arguments and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QualityDialogContent(state, onHighQuality, onLowQuality, onDismiss, changed));
        }
    }
}
