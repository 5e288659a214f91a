package ui.nowplaying;

import android.content.Context;

import borders.Border;

import callbacks.ActionLambda;

import checks.NullChecks;

import composable.ComposableBlock;
import composable.ComposableBlocks;

import content.ActionPairContent;

import errors.Errors;

import functions.NullaryFunction;

import graphics.Colors;
import graphics.SolidBrush;

import io.cytanor.pcr.R;

import layout.Arrangement;
import layout.ModifierBase;
import layout.ModifierFactory;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SingletonLambda;
import layout.WeightElement;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ColorScheme;
import material.ContentColors;
import material.IconButtons;
import material.LocalColorScheme;
import material.SurfaceKt;

import app.model.NowPlaying;

import node.NodeFactory;
import node.NodeSetters;

import platform.AndroidLocals;

import app.player.PlaylistContent;

import resources.StringResources;

import runtime.EmojiMetadataHolder;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.MutableFlag;
import runtime.RestartScope;
import runtime.RuntimeUtils;
import runtime.SlotMarkers;

import app.radio.ui.PlayerUiKt;

import text.Strings;

import app.ui.theme.MotionDefaults;
import app.ui.theme.Sizes;

import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

public abstract class NowPlayingComposables
{

    public static final ComposableBlock playIcon = new ComposableBlock(1863803444, false, new SingletonLambda(5, (byte)0));
    public static final ComposableBlock skipIcon = new ComposableBlock(-404800896, false, new SingletonLambda(6, (byte)0));
    public static final ComposableBlock qualityIcon = new ComposableBlock(1354321399, false, new SingletonLambda(7, (byte)0));
    public static final ComposableBlock aboutIcon = new ComposableBlock(-697633632, false, new SingletonLambda(8, (byte)0));

    public static final void NowPlayingPlayer(final NowPlaying nowPlaying, EmojiMetadataHolder composer, final int flags)
    {
        int changed;

        NullChecks.checkParameter(nowPlaying, "nowPlaying");
        composer.startRestartGroup(-1248277807);
        // Bit 4 marks nowPlaying as changed and bit 2 as unchanged; both are merged with the
        // caller's flags.
        changed = (composer.changed(nowPlaying) ? 4 : 2) | flags;
        // The body is skipped only when the low two bits read exactly 2 (unchanged) and the
        // composer allows skipping.
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
        {
            Context context = (Context)composer.consume(AndroidLocals.context);
            Sizes dimens = (Sizes)composer.consume(MotionDefaults.localSizes);
            final ModifierBase modifier = ModifierFactory.fillMaxWidth;
            LocalKey colorSchemeKey = LocalColorScheme.key;
            // The border uses the scheme's border color at 25% alpha.
            long borderColor = Colors.withAlpha(0.25F, ((ColorScheme)composer.consume(colorSchemeKey)).borderBase);
            final Border border = new Border(1, new SolidBrush(borderColor));
            final ContentColors colors = IconButtons.colors(composer);
            long containerColor = Colors.withAlpha(0.5F, ((ColorScheme)composer.consume(colorSchemeKey)).buttonBase);
            long contentColor = colors.contentColor;
            long disabledContainerColor = colors.disabledContainerColor;
            long disabledContentColor = colors.disabledContentColor;
            // 16 marks an unspecified color, which falls back to the default container color.
            if(containerColor == 16L)
            {
                containerColor = colors.containerColor;
            }
            ContentColors buttonColors = new ContentColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // The click action is created once on first composition and reused on later
            // recompositions.
            Object lambda = composer.rememberedValue();
            if(lambda == SlotMarkers.empty)
            {
                lambda = new ActionLambda(7);
                composer.updateRememberedValue(lambda);
            }
            // The icon button is always passed false, so it is never enabled; the disabled colors
            // set above are the ones it shows.
            IconButtons.button((NullaryFunction)lambda, modifier, false, null, buttonColors, null, border,
                    ComposableBlocks.remember(-1128723780, new PlaylistContent(dimens, nowPlaying, context), composer), composer, 100663350);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own, so a lambda that
        // re-invokes it with the same arguments is stored.
        RestartScope scope = composer.endRestartGroup();
        if(scope != null)
        {
            // Kind 0 makes NowPlayingLambda call NowPlayingPlayer again.
            scope.block = new NowPlayingLambda(nowPlaying, flags, 0);
        }
    }

    public static final void NowPlayingDetails(final NowPlaying nowPlaying, EmojiMetadataHolder composer, final int flags)
    {
        int changed;

        NullChecks.checkParameter(nowPlaying, "nowPlaying");
        composer.startRestartGroup(1210324209);
        changed = (composer.changed(nowPlaying) ? 4 : 2) | flags;
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
        {
            Sizes dimens = (Sizes)composer.consume(MotionDefaults.localSizes);
            // A full-width row 90 high, padded on the left and right by the theme's horizontal
            // padding.
            final ModifierChain modifier = ModifierFactory.padding(ModifierFactory.height(ModifierFactory.fillMaxWidth, 90), 0F, dimens.horizontalPadding, 0F, dimens.horizontalPadding, 5);
            VerticalAlignment alignment = Alignments.vertical;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.horizontal, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalsMap();
            ModifierChain materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.factory;
            // A new layout node is created only while inserting; otherwise the existing node at
            // this slot is reused.
            composer.startReusableNode();
            if(composer.inserting)
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written onto the node before
            // its children are composed.
            RuntimeUtils.set(NodeSetters.setMeasurePolicy, measurePolicy, composer);
            RuntimeUtils.set(NodeSetters.setLocals, locals, composer);
            RuntimeUtils.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            RuntimeUtils.applyUpdate(composer, NodeSetters.initialize);
            RuntimeUtils.set(NodeSetters.setModifier, materialized, composer);
            // The programme row is shown only for a non-empty programme; each branch opens its own
            // group key so the two layouts keep separate slots.
            if(nowPlaying.programme.length() > 0)
            {
                composer.startReplaceGroup(971936804);
                PlayerUiKt.KeyValueRow(StringResources.get(R.string.programme, composer), Strings.trim(nowPlaying.programme).toString(), composer, 0);
            }
            else
            {
                composer.startReplaceGroup(970769685);
            }
            // Closes the replace group opened in either branch.
            composer.end(false);
            // The weight is the constant 1, so this check always passes.
            if(!(1.0F > 0.0))
            {
                Errors.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weighted spacer takes up whatever width the row has left.
            ModifierFactory.spacer(new WeightElement(1.0F, true), composer);
            // Closes the reusable row node.
            composer.end(true);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if(scope != null)
        {
            // Kind 1 makes NowPlayingLambda call NowPlayingDetails again.
            scope.block = new NowPlayingLambda(nowPlaying, flags, 1);
        }
    }

    public static final void QualityMenu(final NullaryFunction onStreamQuality, final NullaryFunction onNextAGSL, final NullaryFunction onNextAGSLMode, final NullaryFunction onAbout, EmojiMetadataHolder composer, final int flags)
    {
        int changed;

        NullChecks.checkParameter(onStreamQuality, "onStreamQuality");
        NullChecks.checkParameter(onNextAGSL, "onNextAGSL");
        NullChecks.checkParameter(onNextAGSLMode, "onNextAGSLMode");
        NullChecks.checkParameter(onAbout, "onAbout");
        composer.startRestartGroup(2079827505);
        // Only onNextAGSL (bits 16/32) and onNextAGSLMode (bits 128/256) are checked for changes;
        // onStreamQuality and onAbout do not affect skipping.
        changed = flags | (composer.changedInstance(onNextAGSL) ? 32 : 16) | (composer.changedInstance(onNextAGSLMode) ? 256 : 128);
        // Mask 1171 covers bit 1 and the low two bits of each parameter field; 1170 means every
        // checked parameter is unchanged.
        if(composer.shouldExecute(changed & 1, (changed & 1171) != 1170))
        {
            Object remembered = composer.rememberedValue();
            if(remembered == SlotMarkers.empty)
            {
                // The menu's expanded state starts as false and lives across recompositions.
                remembered = RuntimeUtils.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableFlag expanded = (MutableFlag)remembered;
            ButtonColors buttonColors = ButtonDefaults.colors(composer);
            // The bar background is transparent; the unspecified-color check below does not apply
            // to it.
            long containerColor = Colors.transparent;
            long contentColor = buttonColors.contentColor;
            long disabledContainerColor = buttonColors.disabledContainerColor;
            long disabledContentColor = buttonColors.disabledContentColor;
            long borderColor = buttonColors.borderColor;
            long disabledBorderColor = buttonColors.disabledBorderColor;
            if(containerColor == 16L)
            {
                containerColor = buttonColors.containerColor;
            }
            ButtonColors barColors = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, borderColor, disabledBorderColor);
            // The top bar receives the two AGSL actions as content and the quality and about
            // actions through the menu.
            SurfaceKt.topAppBar(ComposableBlocks.remember(-690654739, new ActionPairContent(onNextAGSLMode, onNextAGSL, 3), composer), null, null, ComposableBlocks.remember(-1377957406, new NowPlayingMenu(expanded, onStreamQuality, onAbout), composer), 0F, null, barColors, null, composer, 3078);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if(scope != null)
        {
            // The stored lambda recomposes QualityMenu with the same four callbacks and flags.
            scope.block = new QualityMenuLambda(onStreamQuality, onNextAGSL, onNextAGSLMode, onAbout, flags);
        }
    }
}
