/*
 * Emits one of three composable content blocks, chosen by kind, with payload, context and style
 * holding captured values whose types depend on kind. Kind 0 shows a lazy-list item column with
 * the now-playing details and an outlined button that toggles a sheet-visibility state. Kind 1
 * fills a card with a box that holds a padded column of track, artist and album labels and an
 * end-aligned row with a share icon button. Any other kind lists options in a bottom sheet, where
 * the first and last items take the outer corners. Layout nodes go straight through the composer,
 * and click actions are kept in remembered slots so recompositions reuse them.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;

import app.lambda.LayoutModifiers;
import app.model.NowPlaying;
import app.ui.common.LabelText;
import ui.nowplaying.NowPlayingComposables;
import app.ui.theme.Sizes;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import runtime.Updaters;

import ui.compose.Buttons;
import ui.compose.Colors;
import ui.compose.ListItems;
import ui.compose.Modifiers;
import ui.compose.TextComposables;

// Composable content blocks: the list item, the now-playing card body and the bottom sheet options.
public final class PlaylistContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own blocks, and every other value shows the
     * bottom sheet options.
     */
    public final int kind;
    /**
     * A State of NowPlaying for kind 0, a NowPlaying for kind 1, and a List of option strings for
     * the sheet.
     */
    public final Object payload;
    /**
     * A MutableState toggled by the button for kind 0, and an Android Context for kind 1 and the
     * sheet.
     */
    public final Object context;
    /**
     * A Sizes for kinds 0 and 1, and a ListItemColors for the sheet.
     */
    public final Object style;

    /**
     * Each block casts the fields to its own types, so kind must match the order and types of the
     * captured values.
     */
    public PlaylistContent(Object payload, Object context, Object style, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kindValue = kind;
        Unit unit = Unit.INSTANCE;
        // The Empty sentinel is compared against rememberedValue to detect the first composition
        // at a slot.
        Object empty = Composer.Companion.getEmpty();
        Object style = this.style;
        Object context = this.context;
        Object payload = this.payload;
        // All three content blocks follow the same node protocol: open with startReusableNode, create or reuse the
        // node, set policy, locals, key and modifier, then close with endNode().
        switch (kindValue) {
            case 0:
                {
                    State nowPlayingState = (State) payload;
                    MutableState sheetVisible = (MutableState) context;
                    Sizes dimensions = (Sizes) style;
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Throws before any node is emitted if the receiver scope is null.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body is skipped only when the 0x11 bits of changed equal exactly 16;
                    // skipToGroupEnd then keeps the slot table aligned.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The column stacks from top-start, and its modifier is plain
                        // Modifier.Companion, so it adds no padding or size of its own.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The composer's long key hash is folded to an int for the node's key
                        // setter.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        // setKeyHash writes the composite key only when it differs, and applyReuse then
                        // applies any pending update on the node.
                        Updaters.setKeyHash(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.applyReuse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // The State is read here during composition, so the item recomposes when
                        // the now-playing value changes.
                        NowPlayingComposables.NowPlayingDetails((NowPlaying) nowPlayingState.getValue(), composer, 0);
                        // The value 8 sets both the button's padding and its corner radius.
                        float spacing = 8;
                        Modifier buttonModifier = LayoutModifiers.padding(modifierCompanion, 0.0F, 6, spacing, 0.0F, 9);
                        Shape shape = Modifiers.roundedCornerShape(spacing);
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // Button colours take the colour scheme's surfaceContainerHigh, read from
                        // LocalColorScheme, so a theme change recomposes the button.
                        ButtonColors colors = Buttons.outlinedButtonColors(Colors.surfaceContainerHigh(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                        // The click action is built only on the first composition at this slot and
                        // reused afterwards.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            // The action captures sheetVisible, which is how the button changes
                            // the sheet's visibility.
                            onClick = new StateToggleAction(sheetVisible, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button content is a remembered composable lambda over
                        // PlaybackButtonContent, which gets the same dimensions.
                        ButtonKt.OutlinedButton((Function0) onClick, buttonModifier, false, shape, colors, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1748550062, true, new PlaybackButtonContent(dimensions, 0), composer, 54), composer,
                                805306374, 484);
                        // Closes the column node, with the details and the button as its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Sizes dimensions = (Sizes) style;
                    NowPlaying nowPlaying = (NowPlaying) payload;
                    Context androidContext = (Context) context;
                    ColumnScope cardScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Throws before any node is emitted if the card scope is null.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer box fills the card and aligns children top-start without
                        // propagating minimum constraints.
                        Modifier fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // The box node stays open until the last endNode, so the column and the
                        // row below become its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The updater functions are fetched once and reused for the box, the
                        // column and the row.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(setMeasurePolicy, boxPolicy, composer);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(setLocalMap, localMap, composer);
                        Integer key = compositeKey;
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.setKeyHash(composer, key, setCompositeKey);
                        Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updaters.applyReuse(composer, applyUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(setModifier, materialized, composer);
                        // padding2 fills three of the column's padding arguments and padding1 the
                        // second; padding1 also spaces the artist and album labels.
                        float paddingTop = dimensions.padding1;
                        float padding = dimensions.padding2;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier columnModifier = LayoutModifiers.padding(modifierCompanion, padding, paddingTop, padding, padding);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // This node is nested in the box because the box node is still open.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, columnPolicy, composer);
                        Updaters.set(setLocalMap, columnLocals, composer);
                        Updaters.setKeyHash(composer, columnKey, setCompositeKey);
                        Updaters.applyReuse(composer, applyUpdate);
                        Updaters.set(setModifier, columnMaterialized, composer);
                        String track = nowPlaying.track;
                        String album = nowPlaying.album;
                        String artist = nowPlaying.artist;
                        // Each field is shown only when it is non-empty, so an empty track, artist
                        // or album leaves neither a label nor a gap.
                        int length = track.length();
                        FontFamily fontFamily = FontFamily.Companion.getDefault();
                        if (length > 0) {
                            // Each branch opens exactly one replace group, closed right after it,
                            // and every empty branch uses the same key. A label can therefore
                            // appear or vanish between recompositions without shifting later
                            // slots. Example: with track "" only the empty group is opened and
                            // closed, and no text is emitted.
                            composer.startReplaceGroup(-128814271);
                            // The caption uses the small font at 0.75 alpha; the value beneath it
                            // uses the large font at full alpha.
                            TextComposables.text("Track", AlphaKt.alpha(modifierCompanion, 0.75F), 0L, null, dimensions.fontSmall,
                                    null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 32684);
                            TextComposables.text(nowPlaying.track, null, 0L, null, dimensions.fontLarge, null, fontFamily, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 32686);
                        } else {
                            composer.startReplaceGroup(-130794334);
                        }
                        composer.endReplaceGroup();
                        // Artist and album labels get padding1 above them; the track label
                        // does not, since it comes first.
                        if (artist.length() > 0) {
                            composer.startReplaceGroup(-128250908);
                            TextComposables.text("Artist",
                                    AlphaKt.alpha(LayoutModifiers.padding(modifierCompanion, 0.0F, dimensions.padding1, 0.0F, 0.0F, 13),
                                            0.75F),
                                    0L, null, dimensions.fontSmall, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 6, 0, 32684);
                            TextComposables.text(artist, null, 0L, null, dimensions.fontLarge, null, fontFamily, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 32686);
                        } else {
                            composer.startReplaceGroup(-130794334);
                        }
                        composer.endReplaceGroup();
                        if (album.length() > 0) {
                            composer.startReplaceGroup(-127629978);
                            TextComposables.text("Album",
                                    AlphaKt.alpha(LayoutModifiers.padding(modifierCompanion, 0.0F, dimensions.padding1, 0.0F, 0.0F, 13),
                                            0.75F),
                                    0L, null, dimensions.fontSmall, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 6, 0, 32684);
                            TextComposables.text(album, null, 0L, null, dimensions.fontLarge, null, fontFamily, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 32686);
                        } else {
                            composer.startReplaceGroup(-130794334);
                        }
                        composer.endReplaceGroup();
                        // Closes the text column; the row that follows is its sibling inside the
                        // box.
                        composer.endNode();
                        Modifier fillMaxWidth = LayoutModifiers.FILL_MAX_WIDTH;
                        // The row arranges to the end and aligns to the top, so the share button
                        // sits at the row's end edge.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 54);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, rowPolicy, composer);
                        Updaters.set(setLocalMap, rowLocals, composer);
                        Updaters.setKeyHash(composer, rowKey, setCompositeKey);
                        Updaters.applyReuse(composer, applyUpdate);
                        Updaters.set(setModifier, rowMaterialized, composer);
                        float iconPadding = 4;
                        // The icon button is faded to half alpha and padded by 4.
                        Modifier iconModifier = AlphaKt.alpha(
                                LayoutModifiers.padding(modifierCompanion, 0.0F, iconPadding, iconPadding, 0.0F, 9), 0.5F);
                        // Uses | rather than || so both checks always run and record their values;
                        // skipping one would misalign later slots.
                        boolean inputsChanged = composer.changedInstance(androidContext) | composer.changed(nowPlaying);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The share action is rebuilt only when the context or the now-playing
                            // value changes; otherwise the remembered one is reused.
                            onClick = new ActionLambda(androidContext, nowPlaying, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, iconModifier, false, null, null, null,
                                (Function2) NowPlayingComposables.shareIcon, composer, 1572864, 60);
                        // The first endNode closes the row and the second closes the box, matching
                        // the three nodes opened.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Context androidContext = (Context) context;
                    ListItemColors itemColors = (ListItemColors) style;
                    ColumnScope sheetScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Throws before any node is emitted if the sheet scope is null.
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The bottom sheet column gets a semantics modifier whose properties block
                        // sets none; the side padding of 16 leaves the bottom edge unpadded.
                        Function1 noProperties = properties -> Unit.INSTANCE;
                        Modifier semanticsModifier = SemanticsModifierKt.semantics(Modifier.Companion, false, noProperties);
                        float edgePadding = 16;
                        Modifier paddedModifier = LayoutModifiers.padding(semanticsModifier, edgePadding, edgePadding, edgePadding, 0.0F, 8);
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        // The segmented list gap of the expressive list items (material3 1.9 has no constant for it).
                        float spacing = 2;
                        // The column lays out its children from the top and start edges.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(spacing, Alignment.Companion.getTop()), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        Updaters.setKeyHash(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.applyReuse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // One replace group wraps the whole loop, so the number of options can
                        // change between recompositions.
                        composer.startReplaceGroup(-2092841380);
                        // The payload is iterated as an Iterable but its size is read through a
                        // List cast, so it must be a List.
                        Iterator iterator = ((Iterable) payload).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // nextIndex is taken before the overflow check and becomes the index
                            // of the next pass.
                            int nextIndex = index + 1;
                            // index can be negative only after int overflow; throwIndexOverflow reports that and
                            // never returns normally.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Removes every "()" in the option, matching case exactly; for example
                            // "shuffle()" becomes "shuffle".
                            String option = StringsKt.replace((String) item, "()", "", false);
                            int size = ((List) payload).size();
                            // Each item reads two remembered slots in a fixed order, the shape and
                            // then the click action, and that order must stay the same on every
                            // composition.
                            Shapes shapes = (Shapes) composer.consume(ShapesKt.getLocalShapes());
                            // material3 1.9's ListItem takes one shape, not the expressive item's set of
                            // shapes (pressed, focused, hovered, dragged): the item's shape is the
                            // theme's extra-small corner shape.
                            Shape itemShapes = ShapesKt.fromToken(shapes, ShapeKeyTokens.CornerExtraSmall);
                            Shape baseShape = itemShapes;
                            Shape cornerShape = ShapesKt.getValue(ShapeKeyTokens.CornerLarge, composer, 6);
                            // The shape is recomputed when the index, the list size, the base
                            // shape or the corner shape changes, and again on the first
                            // composition at this slot.
                            boolean inputsChanged = composer.changed(index) | composer.changed(size) | composer.changed(itemShapes)
                                    | composer.changed(cornerShape);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                // First and last options take the outer corners of the group.
                                if (size != 1) {
                                    // Example with 3 options: index 0 takes large top corners,
                                    // index 1 keeps the base shape, and index 2 takes large bottom
                                    // corners.
                                    if (index == 0) {
                                        if (baseShape instanceof CornerBasedShape && cornerShape instanceof CornerBasedShape) {
                                            CornerBasedShape base = (CornerBasedShape) baseShape;
                                            CornerBasedShape corner = (CornerBasedShape) cornerShape;
                                            // Arguments to copy run top-start, top-end,
                                            // bottom-end, bottom-start, so only the top pair
                                            // changes here.
                                            itemShapes = base.copy(corner.getTopStart(), corner.getTopEnd(), base.getBottomEnd(), base.getBottomStart());
                                        }
                                    } else if (index == size - 1 && baseShape instanceof CornerBasedShape
                                            && cornerShape instanceof CornerBasedShape) {
                                        CornerBasedShape base = (CornerBasedShape) baseShape;
                                        CornerBasedShape corner = (CornerBasedShape) cornerShape;
                                        CornerSize bottomCorner = corner.getBottomStart();
                                        // Keeps the base's top corners and takes both bottom
                                        // corners from the large shape.
                                        itemShapes = base.copy(base.getTopStart(), base.getTopEnd(), corner.getBottomEnd(), bottomCorner);
                                    }
                                }
                                // The resolved shape, changed or not, is stored so later
                                // recompositions reuse it until an input changes.
                                composer.updateRememberedValue(itemShapes);
                                remembered = itemShapes;
                            }
                            Shape resolvedShapes = (Shape) remembered;
                            // The click action is keyed on the context and the cleaned option
                            // text, so it is rebuilt when either changes.
                            boolean optionChanged = composer.changedInstance(androidContext) | composer.changed(option);
                            Object onClick = composer.rememberedValue();
                            if (optionChanged || onClick == empty) {
                                onClick = new ActionLambda(androidContext, option, 5);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each item shows the cleaned option text as its label, in the theme's
                            // list colours passed as style.
                            ListItems.ListItem((Function0) onClick, resolvedShapes, null, false, null, itemColors, null, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(2090748082, true, new LabelText(option, 0), composer, 54), composer, 6, 220);
                            index = nextIndex;
                        }
                        // This closes the group opened before the loop; the endNode() after it
                        // closes the column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind at 1, so invoke takes the now-playing card branch with these three values.
     */
    public PlaylistContent(Sizes style, NowPlaying payload, Context context) {
        kind = 1;
        this.style = style;
        this.payload = payload;
        this.context = context;
    }
}
