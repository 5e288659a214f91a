/*
 * Compose UI for the now-playing screen, written directly against the Compose runtime. Each
 * composable opens a restart group, uses changed-parameter bits to decide whether it may skip, and
 * on exit registers a callback that reruns it on recomposition. NowPlayingPlayer draws a bordered
 * card whose body comes from PlaylistContent. NowPlayingDetails lays out a full-width row with an
 * optional programme entry and a trailing weighted spacer. QualityMenu builds a top app bar whose
 * title comes from ActionPairContent and whose actions are a NowPlayingMenu. NowPlayingLambda and
 * QualityMenuLambda are the rerun callbacks.
 */
package ui.nowplaying;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

import app.lambda.LayoutModifiers;
import app.radio.ui.DialogSlots;

import content.ActionPairContent;

import io.cytanor.pcr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.NowPlaying;

import app.player.PlaylistContent;

import runtime.Updaters;

import app.radio.ui.PlayerUiKt;

import app.ui.theme.SizesKt;
import app.ui.theme.Sizes;

import ui.compose.AppBars;
import ui.compose.Borders;
import ui.compose.Cards;
import ui.compose.Colors;

public abstract class NowPlayingComposables
{

    /**
     * Composable slots created once when the class loads and shared by every caller.
     * NowPlayingMenu uses menuIcon as its icon button content, and qualityLabel and aboutLabel as
     * its two item texts.
     */
    public static final ComposableLambda shareIcon = ComposableLambdaKt.composableLambdaInstance(1863803444, false, new DialogSlots(5));
    public static final ComposableLambda menuIcon = ComposableLambdaKt.composableLambdaInstance(-404800896, false, new DialogSlots(6));
    public static final ComposableLambda qualityLabel = ComposableLambdaKt.composableLambdaInstance(1354321399, false, new DialogSlots(7));
    public static final ComposableLambda aboutLabel = ComposableLambdaKt.composableLambdaInstance(-697633632, false, new DialogSlots(8));

    public static final void NowPlayingPlayer(final NowPlaying nowPlaying, Composer composer, final int flags)
    {
        int changed;

        Intrinsics.checkNotNullParameter(nowPlaying, "nowPlaying");
        composer.startRestartGroup(-1248277807);
        // Bits 1 to 3 of changed describe nowPlaying: 4 means it differs from the last composition
        // and 2 means it is the same. With flags 0 and an unchanged value, changed is 2, so
        // changed & 3 equals 2 and shouldExecute may skip. A changed value gives 4, the low bits
        // are 0, and the body runs. Bit 0 of flags forces the body to run.
        changed = (composer.changed(nowPlaying) ? 4 : 2) | flags;
        if(composer.shouldExecute((changed & 3) != 2, changed & 1))
        {
            // Context and sizes are read from composition locals here and captured by
            // PlaylistContent, which draws the card's body.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Sizes dimens = composer.consume(SizesKt.LocalSizes);
            final Modifier modifier = LayoutModifiers.FILL_MAX_WIDTH;
            ProvidableCompositionLocal<ColorScheme> colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
            // The border uses the scheme's primary color at 25% alpha.
            long borderColor = Colors.copy(0.25F, Colors.primary(composer.consume(colorSchemeKey)));
            final BorderStroke border = Borders.BorderStroke(1, Borders.SolidColor(borderColor));
            final CardColors colors = CardDefaults.INSTANCE.cardColors(composer, 6);
            // The container is the scheme's surfaceContainerHigh at half alpha; the content and
            // disabled colors keep the card defaults.
            long containerColor = Colors.copy(0.5F, Colors.surfaceContainerHigh(composer.consume(colorSchemeKey)));
            long contentColor = Cards.contentColor(colors);
            long disabledContainerColor = Cards.disabledContainerColor(colors);
            long disabledContentColor = Cards.disabledContentColor(colors);
            // 16 marks an unspecified color, which falls back to the default container color.
            if(containerColor == 16L)
            {
                containerColor = Cards.containerColor(colors);
            }
            CardColors cardColors = Cards.CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // The click handler does nothing. It is remembered so that every recomposition passes
            // the same instance to Card rather than a new lambda.
            Object lambda = composer.rememberedValue();
            if(lambda == Composer.Companion.getEmpty())
            {
                lambda = (Function0) () -> Unit.INSTANCE;
                composer.updateRememberedValue(lambda);
            }
            // The false is a placeholder: the default mask (172) leaves enabled, shape, elevation
            // and interaction source at their defaults, so the card is enabled in the colors above.
            CardKt.Card((Function0)lambda, modifier, false, null, cardColors, null, border, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1128723780, true, new PlaylistContent(dimens, nowPlaying, context), composer, 54), composer, 100663350, 172);
        }
        else
        {
            // Skipping leaves the card emitted by the previous composition in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The registered NowPlayingLambda with kind 0 then calls this method again with the same
        // nowPlaying.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null)
        {
            scope.updateScope(new NowPlayingLambda(nowPlaying, flags, 0));
        }
    }

    public static final void NowPlayingDetails(final NowPlaying nowPlaying, Composer composer, final int flags)
    {
        int changed;

        Intrinsics.checkNotNullParameter(nowPlaying, "nowPlaying");
        composer.startRestartGroup(1210324209);
        // Same skip rule as NowPlayingPlayer: the row is skipped only when nowPlaying is unchanged
        // and no force bit is set.
        changed = (composer.changed(nowPlaying) ? 4 : 2) | flags;
        if(composer.shouldExecute((changed & 3) != 2, changed & 1))
        {
            Sizes dimens = composer.consume(SizesKt.LocalSizes);
            // A full-width row 90 high, padded at the top and bottom by the theme's first padding
            // (mask 5 leaves start and end at 0).
            final Modifier modifier = LayoutModifiers.padding(LayoutModifiers.height(LayoutModifiers.FILL_MAX_WIDTH, 90), 0F, dimens.padding1, 0F, dimens.padding1, 5);
            // This and the node steps that follow expand a Row inline: children are placed from
            // the start and centered vertically.
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused. The updaters below then write the measure policy, composition locals, key
            // hash and modifier into that node.
            composer.startReusableNode();
            if(composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            Updaters.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.applyReuse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // The programme row is shown only when show is non-empty, and the value is trimmed for
            // display. A show made only of spaces still produces the row, with an empty value.
            if(nowPlaying.show.length() > 0)
            {
                // Each branch opens a replace group with its own key, so Compose treats the
                // programme row and its absence as different content when show switches between
                // empty and non-empty.
                composer.startReplaceGroup(971936804);
                PlayerUiKt.KeyValueRow(Resources_androidKt.stringResource(R.string.programme, composer, 0), StringsKt.trim((CharSequence)nowPlaying.show).toString(), composer, 0);
            }
            else
            {
                composer.startReplaceGroup(970769685);
            }
            composer.endReplaceGroup();
            if(!(1.0F > 0.0))
            {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A spacer with weight 1 fills the remaining width, so the row's content stays packed
            // at the start.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // endNode closes the node opened by startReusableNode and must come before the restart
            // group ends.
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null)
        {
            scope.updateScope(new NowPlayingLambda(nowPlaying, flags, 1));
        }
    }

    public static final void QualityMenu(final Function0 onStreamQuality, final Function0 onNextAGSL, final Function0 onNextAGSLMode, final Function0 onAbout, Composer composer, final int flags)
    {
        int changed;

        Intrinsics.checkNotNullParameter(onStreamQuality, "onStreamQuality");
        Intrinsics.checkNotNullParameter(onNextAGSL, "onNextAGSL");
        Intrinsics.checkNotNullParameter(onNextAGSLMode, "onNextAGSLMode");
        Intrinsics.checkNotNullParameter(onAbout, "onAbout");
        composer.startRestartGroup(2079827505);
        // Only onNextAGSL and onNextAGSLMode are compared here, giving 32 or 16 and 256 or 128.
        // The bits for onStreamQuality and onAbout come only from flags.
        changed = flags | (composer.changedInstance(onNextAGSL) ? 32 : 16) | (composer.changedInstance(onNextAGSLMode) ? 256 : 128);
        // Mask 1171 keeps the bit values 1, 2, 16, 128 and 1024, and skipping needs the result to
        // be 1170. For example, flags 1026 with both compared callbacks unchanged gives 1026 | 16
        // | 128 = 1170, so the bar is skipped. If onNextAGSL changed, 32 replaces 16, the masked
        // value becomes 1154, and the body runs.
        if(composer.shouldExecute((changed & 1171) != 1170, changed & 1))
        {
            // The menu's open state starts false and is remembered across recompositions. The same
            // MutableState is handed to NowPlayingMenu, which opens and closes it.
            Object remembered = composer.rememberedValue();
            if(remembered == Composer.Companion.getEmpty())
            {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState)remembered;
            TopAppBarColors defaultColors = TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 6);
            // The bar background is the value from Colors.transparent(). If that equals the
            // unspecified marker 16, it falls back to the default container color; all other bar
            // colors keep their defaults.
            long containerColor = Colors.transparent();
            long scrolledContainerColor = AppBars.scrolledContainerColor(defaultColors);
            long navigationIconContentColor = AppBars.navigationIconContentColor(defaultColors);
            long titleContentColor = AppBars.titleContentColor(defaultColors);
            long actionIconContentColor = AppBars.actionIconContentColor(defaultColors);
            long subtitleContentColor = AppBars.subtitleContentColor(defaultColors);
            if(containerColor == 16L)
            {
                containerColor = AppBars.containerColor(defaultColors);
            }
            TopAppBarColors barColors = AppBars.TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, subtitleContentColor);
            // The title slot is ActionPairContent over the two AGSL callbacks. The actions slot is
            // NowPlayingMenu built with the kind-0 constructor, which draws the overflow button
            // and its dropdown.
            AppBars.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-690654739, true, new ActionPairContent(onNextAGSLMode, onNextAGSL, 3), composer, 54), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1377957406, true, new NowPlayingMenu(expanded, onStreamQuality, onAbout), composer, 54), 0F, null, barColors, null, composer, 3078, 182);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null)
        {
            // On recomposition, QualityMenuLambda reruns this method with the same four callbacks
            // and flags.
            scope.updateScope(new QualityMenuLambda(onStreamQuality, onNextAGSL, onNextAGSLMode, onAbout, flags));
        }
    }
}
