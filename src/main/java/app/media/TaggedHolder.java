/*
 * Bundles many unrelated helpers into one class: each constructor picks a kind and fills the two
 * untyped slots, target and source, with the objects its feature needs, and each method casts
 * those slots back to the types it expects. The features include WebVTT parsing with CSS style
 * blocks, timestamp search in a program stream, registering readers from table entries, loading an
 * extension extractor, merging cast queue item state, caching service availability, failing
 * pending results and tasks, and a name=value toString builder. A method called on a holder from a
 * non-matching constructor reads slots of the wrong type. Some holders link to another holder
 * through a slot, as in onComplete, onBitmapLoaded and isPointerPressed.
 */
package app.media;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.WindowInsetsAnimation;

import app.cast.session.MultiTypeHolder;
import app.cast.session.NoOpCallbacks;
import com.google.android.gms.cast.MediaQueueItem;
import app.transport.cct.OutputOptions;
import androidx.media3.extractor.text.SubtitleParser;
import app.ui.util.UiUtils;

import androidx.collection.MutableIntList;
import androidx.media3.common.util.Assertions;
import castimage.BitmapCallback;
import castimage.ImageFetch;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Ascii;
import config.ReaderConfig;
import cues.CueSource;
import dialogs.DialogHost;
import androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult;
import androidx.media3.extractor.BinarySearchSeeker.TimestampSeeker;
import androidx.core.provider.FontRequestWorker.TypefaceResult;
import java.util.concurrent.Executor;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import androidx.core.graphics.Insets;
import jobs.StatusRunnable;
import layout.LayoutOwner;
import androidx.media3.common.ParserException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ColorParser;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ts.TsExtractor.PmtReader;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.cast.CastTimeline.ItemData;
import playback.PlaybackSession;
import pointer.PointerEvent;
import pointer.PointerIds;
import pools.ObjectPool;
import psbytes.StartCodes;
import callbacks.CallbackTask;
import state.AtomicState;
import support.Helpers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskSource;
import app.lambda.Strings;
import androidx.media3.extractor.ts.PsDurationReader;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import androidx.media3.extractor.ts.TsExtractor;
import ui.compose.Stop;
import ui.font.FontOperation;
import androidx.media3.extractor.text.webvtt.WebvttCssParser;
import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import androidx.media3.extractor.text.webvtt.WebvttParserUtil;
import androidx.media3.extractor.text.LegacySubtitleUtil;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements many callback interfaces at once, but only the methods matching the chosen kind find
 * the slot types they cast to.
 */
public final class TaggedHolder implements CastSession, CueSource, BitmapCallback, OnCompleteListener, SubtitleParser, TimestampSeeker, SectionPayloadReader {
    /**
     * Second slot, typed by the constructor; release() sets it to null, and onBitmapLoaded writes
     * a Bitmap into a linked holder's source.
     */
    public Object source;
    public Object target;
    /**
     * Tag fixed at construction; toString switches on it for kinds 17 and 24, and the int-only
     * constructor uses it to pick which containers to create.
     */
    public final int kind;

    public TaggedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedHolder(DialogHost host, AlertDialog alertDialog) {
        this.kind = 19;
        this.target = alertDialog;
        this.source = host;
    }

    public TaggedHolder(Object target, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Kind 24 builder for toString: addField appends name=value strings to the target list, and
     * the owner's simple class name becomes the prefix, so the owner must not be null when
     * toString runs.
     */
    public TaggedHolder(Object owner) {
        this.kind = 24;
        this.source = owner;
        this.target = new ArrayList<>();
    }

    public TaggedHolder(String str, UiUtils uiUtils, ClientKey options) {
        this.kind = 14;
        this.source = str;
        this.target = uiUtils;
    }

    /**
     * Kind 20 link used by onComplete: the owner's source must be a Map keyed by the completion,
     * and a null owner fails here with NullPointerException rather than later.
     */
    public TaggedHolder(TaggedHolder owner, TaskSource completion) {
        this.kind = 20;
        this.target = completion;
        Objects.requireNonNull(owner);
        this.source = owner;
    }

    /**
     * Kind 4 link used by onBitmapLoaded: the target holder receives the bitmap, and the non-null
     * fetch is restarted with it as callback.
     */
    public TaggedHolder(ImageFetch fetch, TaggedHolder holder) {
        this.kind = 4;
        this.target = holder;
        Objects.requireNonNull(fetch);
        this.source = fetch;
    }

    /**
     * Kind 5 keeps only the account from the settings; a null settings object gives a null target,
     * and source stays null.
     */
    public TaggedHolder(ClientSettings settings) {
        this.kind = 5;
        this.target = settings == null ? null : settings.account;
    }

    /**
     * Kind 0 for cancel(): the state starts at 0, and the operation is aborted only when
     * compareAndSet(1, 1) does not succeed.
     */
    public TaggedHolder(FontOperation operation) {
        this.kind = 0;
        this.target = operation;
        this.source = new AtomicState(0);
    }

    /**
     * Kind 12: target maps queue item ids to ItemData for updateItemState, and source maps content
     * ids to MediaItem for mapByContentId.
     */
    public TaggedHolder(PlaybackSession session) {
        this.kind = 12;
        this.target = new SparseArray<>();
        this.source = new HashMap<>();
    }

    /**
     * Kind 22 for searchForTimestamp: the source buffer is reused for each peeked window and
     * emptied by onSeekFinished.
     */
    public TaggedHolder(TimestampAdjuster adjuster) {
        this.kind = 22;
        this.target = adjuster;
        this.source = new ParsableByteArray();
    }

    /**
     * Picks both containers from the kind; any kind without its own case gets a NoOpCallbacks
     * target and an ObjectPool built with 16 as source.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 10 for addStop: stops go in the target list and their values in a parallel
            // float array that starts with five NaN slots.
            case 10:
                {
                    this.target = new ArrayList<>();
                    float[] stopValues = new float[5];
                    for (int slot = 0; slot < 5; slot++) {
                        stopValues[slot] = Float.NaN;
                    }
                    this.source = stopValues;
                    return;
                }
            case 11:
                this.target = new MutableIntList(0);
                this.source = new MutableIntList(0);
                return;
            // Kind 18 for notifyStatus: synchronized weak maps from pending results and task
            // sources to Boolean flags, so keys no longer referenced elsewhere can be dropped by
            // the garbage collector.
            case 18:
                this.target = Collections.synchronizedMap(new WeakHashMap<>());
                this.source = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            // Kind 21 for parse: target is the reusable input buffer, and source is the CSS parser
            // whose own buffer and builder read STYLE blocks.
            case 21:
                this.target = new ParsableByteArray();
                this.source = new WebvttCssParser();
                return;
            // Kind 25 for getClientAvailability: target caches results by minimum version, and
            // source performs the real check.
            case 25:
                {
                    GoogleApiAvailabilityLight checker = GoogleApiAvailabilityLight.INSTANCE;
                    this.target = new SparseIntArray();
                    this.source = checker;
                    return;
                }
            default:
                this.target = new NoOpCallbacks();
                this.source = new ObjectPool(16);
                return;
        }
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 17;
        this.target = Insets.toCompatInsets(bounds.getLowerBound());
        this.source = Insets.toCompatInsets(bounds.getUpperBound());
    }

    public TaggedHolder(ReaderConfig config) {
        this.kind = 3;
        this.source = config;
    }

    /**
     * Kind 23 for consume: the four-byte bit buffer holds one table entry at a time.
     */
    public TaggedHolder(TsExtractor extractor) {
        this.kind = 23;
        this.source = extractor;
        this.target = new ParsableBitArray(new byte[4], 4);
    }

    /**
     * Kind 6 for createExtractor: the flag turns true once the extension class is found missing,
     * and stays true.
     */
    public TaggedHolder(ConstructorSupplier supplier) {
        this.kind = 6;
        this.target = supplier;
        this.source = new AtomicBoolean(false);
    }

    /**
     * Returns the target's cues alone while the window's anchor is negative; otherwise the window
     * range from the anchor up to rangeEnd is collected with num and placed before the target's
     * cues. The target is asked with null, so num only affects the window part.
     */
    @Override
    public final List collectCues(Integer num) {
        List base = ((CueSource) this.target).collectCues(null);
        ListWindow augmented = (ListWindow) this.source;
        int anchor = augmented.anchor;
        if (anchor < 0) {
            return base;
        }
        return CollectionsKt.plus(Helpers.collectRange(augmented, num, anchor, augmented.rangeEnd(augmented.items, anchor)), base);
    }

    @Override
    public final void cancel() {
        if (!((AtomicState) this.source).compareAndSet(1, 1)) {
            ((FontOperation) this.target).abort();
        }
    }

    /**
     * Points the search buffer at the shared empty array so no bytes peeked before the seek stay
     * in it; searchForTimestamp resizes it on its next call.
     */
    @Override
    public final void onSeekFinished() {
        ParsableByteArray buffer = (ParsableByteArray) this.source;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.reset(empty, empty.length);
    }

    /**
     * Parses a WebVTT document held in bytes from offset up to offset + length. It validates the
     * header, skips the header block, then reads blocks one at a time, classified by their first
     * line, until the input ends, when all cues go to the callback. STYLE blocks add CSS rules
     * that apply to cues parsed after them.
     */
    @Override
    public final void parse(byte[] bytes, int offset, int length, OutputOptions outputOptions, Consumer callback) {
        ParsableByteArray input = (ParsableByteArray) this.target;
        // The limit is offset + length, not length, because reading starts at offset.
        input.reset(bytes, offset + length);
        input.setPosition(offset);
        ArrayList styles = new ArrayList();
        try {
            WebvttParserUtil.validateWebvttHeaderLine(input);
        } catch (ParserException parseError) {
            // A bad header surfaces as IllegalArgumentException, not ParserException.
            throw new IllegalArgumentException(parseError);
        }
        // Skips the rest of the header block up to its blank line; readLine returns null at the
        // end, which isEmpty also treats as empty, so the loop stops there too.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList();
        // Leaves only by returning at end of input or by an exception.
        while (true) {
            // 0 = end of input, 1 = comment, 2 = style block, 3 = cue
            int lineStart = 0;
            int token = -1;
            // Every branch sets token, so this reads exactly one line; an empty line falls through
            // to 3 and is handled as a cue block.
            while (token == -1) {
                lineStart = input.position;
                String line = input.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    token = 0;
                } else if ("STYLE".equals(line)) {
                    token = 2;
                } else if (line.startsWith("NOTE")) {
                    token = 1;
                } else {
                    token = 3;
                }
            }
            // Rewinds to the block's first line so each handler reads it again itself.
            input.setPosition(lineStart);
            if (token == 0) {
                // Cues are delivered only here, after the whole input has been read.
                LegacySubtitleUtil.toCuesWithTiming(new MultiTypeHolder(cues), outputOptions, callback);
                return;
            }
            if (token == 1) {
                // Skips the comment block through its terminating blank line.
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (token == 2) {
                // Styles must precede every cue, since each cue is parsed against the style list
                // as it stands at that point.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                input.readLine(StandardCharsets.UTF_8);
                WebvttCssParser cssParser = (WebvttCssParser) this.source;
                ParsableByteArray parsableByteArray = cssParser.buffer;
                StringBuilder sb = cssParser.builder;
                sb.setLength(0);
                // Marks the block start, finds the blank line that ends the block, then points the
                // CSS parser's buffer at the same bytes with its limit at the block end, so rule
                // parsing cannot read into the following cue.
                int position = input.position;
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                parsableByteArray.reset(input.data, input.position);
                parsableByteArray.setPosition(position);
                ArrayList styleList = new ArrayList();
                // Reads one ::cue rule per pass; the first text that is not a ::cue selector
                // followed by '{' ends the block, and rules already parsed are kept.
                while (true) {
                    WebvttCssParser.skipWhitespace(parsableByteArray);
                    String selector = null;
                    // Example: "::cue { color: red; }" gives selector "", which matches every cue,
                    // while "::cue(c.loud)" gives "c.loud"; any other text after ::cue leaves
                    // selector null.
                    if (parsableByteArray.bytesLeft() >= 5 && "::cue".equals(parsableByteArray.readString(5, StandardCharsets.UTF_8))) {
                        int pos = parsableByteArray.position;
                        String selectorToken = WebvttCssParser.nextToken(parsableByteArray, sb);
                        if (selectorToken != null) {
                            if ("{".equals(selectorToken)) {
                                parsableByteArray.setPosition(pos);
                                selector = "";
                            } else {
                                if ("(".equals(selectorToken)) {
                                    int searchPos = parsableByteArray.position;
                                    int end = parsableByteArray.limit;
                                    boolean closeBracketFound = false;
                                    // Scans for ')' and steps back onto it, so the selector text
                                    // excludes the bracket; without one the scan stops at the
                                    // limit and the ')' check below fails.
                                    while (searchPos < end && !closeBracketFound) {
                                        closeBracketFound = ((char) parsableByteArray.data[searchPos]) == ')';
                                        searchPos++;
                                    }
                                    searchPos--;
                                    selector = parsableByteArray.readString(searchPos - parsableByteArray.position, StandardCharsets.UTF_8).trim();
                                }
                                if (!")".equals(WebvttCssParser.nextToken(parsableByteArray, sb))) {
                                    selector = null;
                                }
                            }
                        }
                    }
                    // A null selector or a missing '{' ends the whole STYLE block, not just this
                    // rule.
                    if (selector == null || !"{".equals(WebvttCssParser.nextToken(parsableByteArray, sb))) {
                        break;
                    }
                    // A fresh style starts with empty targets and -1 in the int fields, which the
                    // declarations below may overwrite.
                    WebvttCssStyle style = new WebvttCssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.emptySet();
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.linethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    if (!selector.isEmpty()) {
                        // 91 is '['; an attribute part after the tag is matched against
                        // VOICE_PATTERN for the voice, then cut off whether or not it matched.
                        int contentStart = selector.indexOf(91);
                        if (contentStart != -1) {
                            Matcher voiceMatcher = WebvttCssParser.VOICE_PATTERN.matcher(selector.substring(contentStart));
                            if (voiceMatcher.matches()) {
                                String group = voiceMatcher.group(1);
                                group.getClass();
                                style.targetVoice = group;
                            }
                            selector = selector.substring(0, contentStart);
                        }
                        // Example: "c#intro.big.red" gives tag c, id intro and classes big and
                        // red; the -1 limit keeps empty segments, so "c." yields an empty class
                        // name.
                        String[] split = selector.split("\\.", -1);
                        String firstPart = split[0];
                        int hashIndex = firstPart.indexOf(35);
                        if (hashIndex != -1) {
                            style.targetTag = firstPart.substring(0, hashIndex);
                            style.targetId = firstPart.substring(hashIndex + 1);
                        } else {
                            style.targetTag = firstPart;
                        }
                        if (split.length > 1) {
                            int rest = split.length;
                            Assertions.checkArgument(rest <= split.length);
                            String[] copyOfRange = Arrays.copyOfRange(split, 1, rest);
                            style.targetClasses = new HashSet<>(Arrays.asList(copyOfRange));
                        }
                    }
                    String tokenHolder = null;
                    boolean blockEnd = false;
                    // Reads declarations until '}' or the end of the buffer; tokenHolder keeps the
                    // last token so the rule is kept only when it closed with '}'.
                    while (!blockEnd) {
                        int tokenStart = parsableByteArray.position;
                        tokenHolder = WebvttCssParser.nextToken(parsableByteArray, sb);
                        blockEnd = tokenHolder == null || "}".equals(tokenHolder);
                        if (blockEnd) {
                            continue;
                        }
                        parsableByteArray.setPosition(tokenStart);
                        WebvttCssParser.skipWhitespace(parsableByteArray);
                        String key = WebvttCssParser.readIdentifier(parsableByteArray, sb);
                        // A declaration without a name or ':' is skipped by resuming the token
                        // loop from the current position.
                        if (key.isEmpty() || !":".equals(WebvttCssParser.nextToken(parsableByteArray, sb))) {
                            continue;
                        }
                        WebvttCssParser.skipWhitespace(parsableByteArray);
                        StringBuilder valueBuilder = new StringBuilder();
                        String property = null;
                        // Joins value tokens until ';' or '}', leaving that token unread; reaching
                        // the end first leaves property null, and the declaration is dropped.
                        while (true) {
                            int valuePos = parsableByteArray.position;
                            String valueToken = WebvttCssParser.nextToken(parsableByteArray, sb);
                            if (valueToken == null) {
                                break;
                            }
                            if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                parsableByteArray.setPosition(valuePos);
                                property = valueBuilder.toString();
                                break;
                            }
                            valueBuilder.append(valueToken);
                        }
                        if (property == null || property.isEmpty()) {
                            continue;
                        }
                        // The value must be followed by ';', which is consumed, or by '}', which
                        // is put back; otherwise the declaration is ignored.
                        int afterValue = parsableByteArray.position;
                        String afterToken = WebvttCssParser.nextToken(parsableByteArray, sb);
                        boolean propertyEnded = ";".equals(afterToken);
                        if ("}".equals(afterToken)) {
                            // leave the block end for the enclosing loop
                            parsableByteArray.setPosition(afterValue);
                            propertyEnded = true;
                        }
                        if (!propertyEnded) {
                            continue;
                        }
                        // Trace for "color: red;": key color, property red, propertyEnded true, so
                        // fontColor comes from ColorParser and hasFontColor is set.
                        if ("color".equals(key)) {
                            style.fontColor = ColorParser.parseCssColor(property);
                            style.hasFontColor = true;
                        } else if ("background-color".equals(key)) {
                            style.backgroundColor = ColorParser.parseCssColor(property);
                            style.hasBackgroundColor = true;
                        } else if ("ruby-position".equals(key)) {
                            // Only over and under are recognised; any other value keeps -1.
                            if ("over".equals(property)) {
                                style.rubyPosition = 1;
                            } else if ("under".equals(property)) {
                                style.rubyPosition = 2;
                            }
                        } else if ("text-combine-upright".equals(key)) {
                            // all, or any value starting with digits, turns combining on; other
                            // values turn it off.
                            if ("all".equals(property)) {
                                style.combineUpright = true;
                            } else {
                                style.combineUpright = property.startsWith("digits");
                            }
                        } else if ("text-decoration".equals(key)) {
                            // Only underline is recognised here; other decorations leave the field
                            // at -1.
                            if ("underline".equals(property)) {
                                style.underline = 1;
                            }
                        } else if ("font-family".equals(key)) {
                            style.fontFamily = Ascii.toLowerCase(property);
                        } else if ("font-weight".equals(key)) {
                            if ("bold".equals(property)) {
                                style.bold = 1;
                            }
                        } else if ("font-style".equals(key)) {
                            if ("italic".equals(property)) {
                                style.italic = 1;
                            }
                        } else if ("font-size".equals(key)) {
                            // Units map to 3 for %, 2 for em and 1 for px; a value whose groups
                            // are 1.5 and em gives fontSizeUnit 2 and fontSize 1.5. A value the
                            // pattern rejects is logged and skipped, and a matched unit outside
                            // these three throws.
                            String dimensionValue = Ascii.toLowerCase(property);
                            Matcher sizeMatcher = WebvttCssParser.FONT_SIZE_PATTERN.matcher(dimensionValue);
                            if (!sizeMatcher.matches()) {
                                Log.w("WebvttCssParser", "Invalid font-size: '" + property + "'.");
                            } else {
                                String unit = sizeMatcher.group(2);
                                unit.getClass();
                                switch (unit) {
                                    case "%":
                                        style.fontSizeUnit = 3;
                                        break;
                                    case "em":
                                        style.fontSizeUnit = 2;
                                        break;
                                    case "px":
                                        style.fontSizeUnit = 1;
                                        break;
                                    default:
                                        throw new IllegalStateException();
                                }
                                String value = sizeMatcher.group(1);
                                value.getClass();
                                style.fontSize = Float.parseFloat(value);
                            }
                        }
                    }
                    // A rule cut off by the end of the block is discarded.
                    if ("}".equals(tokenHolder)) {
                        styleList.add(style);
                    }
                }
                styles.addAll(styleList);
                continue;
            }
            // A cue block either starts with the timing header or has an identifier line first, as
            // with "intro" followed by the header, which gives identifier intro; if neither line
            // matches, both lines are consumed and no cue is added.
            if (token == 3) {
                Pattern cueHeader = WebvttCueParser.CUE_HEADER;
                Charset charset = StandardCharsets.UTF_8;
                String line = input.readLine(charset);
                WebvttCueInfo cue = null;
                if (line != null) {
                    Matcher matcher = cueHeader.matcher(line);
                    if (matcher.matches()) {
                        cue = WebvttCueParser.parseCue(null, matcher, input, styles);
                    } else {
                        // the first line may be a cue identifier
                        String nextLine = input.readLine(charset);
                        if (nextLine != null) {
                            Matcher nextMatcher = cueHeader.matcher(nextLine);
                            if (nextMatcher.matches()) {
                                cue = WebvttCueParser.parseCue(line.trim(), nextMatcher, input, styles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * Peeks a window of up to 20000 bytes from the current position without consuming it, and
     * walks the packs in it. Each pack's SCR is adjusted and compared with targetTimestamp: the
     * first time past the target stops the search, a time less than 100000 below it returns its
     * offset, and any earlier one is remembered together with its pack end for the final result.
     */
    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // Example: position 1000 and length 5000 give a 4000-byte window; a longer remaining input
        // is capped at 20000.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray packetBuffer = (ParsableByteArray) this.source;
        packetBuffer.reset(bytesToSearch);
        input.peekFully(packetBuffer.data, 0, bytesToSearch);
        int endOfLastPack = -1;
        int startOfLastPacketPosition = -1;
        long lastScrTimeUsInRange = -9223372036854775807L;
        // Slides one byte at a time until a 442 start code is found; four bytes are needed to peek
        // a code.
        while (packetBuffer.bytesLeft() >= 4) {
            if (StartCodes.peekInt(packetBuffer.data, packetBuffer.position) != 442) {
                packetBuffer.skipBytes(1);
                continue;
            }
            packetBuffer.skipBytes(4);
            // An unset SCR skips the comparison, but the pack is still stepped over.
            long scr = PsDurationReader.readScrValueFromPack(packetBuffer);
            if (scr != -9223372036854775807L) {
                long timeUs = ((TimestampAdjuster) this.target).adjustTsTimestamp(scr);
                if (timeUs > targetTimestamp) {
                    if (lastScrTimeUsInRange == -9223372036854775807L) {
                        // The first timestamp found is already past targetTimestamp: report -1 with
                        // that time and the window start.
                        return new TimestampSearchResult(-1, timeUs, position);
                    }
                    // A later timestamp passed targetTimestamp: point just after the previous
                    // timestamp read.
                    return new TimestampSearchResult(0, -9223372036854775807L, position + startOfLastPacketPosition);
                }
                // Within 100000 of targetTimestamp counts as close enough, so the current offset
                // is returned.
                if (timeUs + 100000L > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + packetBuffer.position);
                }
                // Example: target 1000000 and time 800000 give 900000, not past the target, so
                // this pack's offset and time become the fallback.
                startOfLastPacketPosition = packetBuffer.position;
                lastScrTimeUsInRange = timeUs;
            }
            // skip to the end of the current pack
            int limit = packetBuffer.limit;
            if (packetBuffer.bytesLeft() < 10) {
                packetBuffer.setPosition(limit);
            } else {
                packetBuffer.skipBytes(9);
                int stuffing = packetBuffer.readUnsignedByte() & 7;
                if (packetBuffer.bytesLeft() < stuffing) {
                    packetBuffer.setPosition(limit);
                } else {
                    packetBuffer.skipBytes(stuffing);
                    if (packetBuffer.bytesLeft() >= 4) {
                        boolean truncated = false;
                        if (StartCodes.peekInt(packetBuffer.data, packetBuffer.position) == 443) {
                            packetBuffer.skipBytes(4);
                            int headerLength = packetBuffer.readUnsignedShort();
                            if (packetBuffer.bytesLeft() < headerLength) {
                                packetBuffer.setPosition(limit);
                                truncated = true;
                            } else {
                                packetBuffer.skipBytes(headerLength);
                            }
                        }
                        while (!truncated && packetBuffer.bytesLeft() >= 4) {
                            int code = StartCodes.peekInt(packetBuffer.data, packetBuffer.position);
                            if (code == 442 || code == 441 || (code >>> 8) != 1) {
                                break;
                            }
                            packetBuffer.skipBytes(4);
                            if (packetBuffer.bytesLeft() < 2) {
                                packetBuffer.setPosition(limit);
                                break;
                            }
                            int packetLength = packetBuffer.readUnsignedShort();
                            packetBuffer.setPosition(Math.min(packetBuffer.limit, packetBuffer.position + packetLength));
                        }
                    } else {
                        packetBuffer.setPosition(limit);
                    }
                }
            }
            endOfLastPack = packetBuffer.position;
        }
        if (lastScrTimeUsInRange != -9223372036854775807L) {
            // Every timestamp found was at or below targetTimestamp: return -2 with the last one
            // and the end of the last pack.
            return new TimestampSearchResult(-2, lastScrTimeUsInRange, position + endOfLastPack);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Looks up the first entry in the list held by the source holder whose id matches pointerId; no
     * match gives false.
     */
    public final boolean isPointerPressed(long pointerId) {
        // The source must be another TaggedHolder whose target is a List of PointerEvent; ids are
        // compared with PointerIds.same.
        List entries = (List) ((TaggedHolder) this.source).target;
        int size = entries.size();
        PointerEvent event = null;
        for (int i = 0; i < size; i++) {
            PointerEvent candidate = (PointerEvent) entries.get(i);
            if (PointerIds.same(candidate.id, pointerId)) {
                event = candidate;
                break;
            }
        }
        if (event != null) {
            return event.pressed;
        }
        return false;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Stores the bitmap in the linked holder before start(), so it is in place once the fetch
        // uses that holder as its callback.
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        taggedHolder.source = bitmap;
        ImageFetch fetch = (ImageFetch) this.source;
        fetch.callback = taggedHolder;
        fetch.start();
    }

    /**
     * Reads a table section: a first byte other than 0, or a second byte without its top bit,
     * rejects the section. After six more bytes, each four-byte entry holds a 16-bit number, three
     * skipped bits and a 13-bit id; a nonzero number registers a PmtReader section reader for that
     * id unless one exists, and counts it in remainingPmts.
     */
    @Override
    public final void consume(ParsableByteArray packet) {
        TsExtractor extractor = (TsExtractor) this.source;
        SparseArray sparseArray = extractor.payloadReaders;
        ParsableBitArray bitBuffer = (ParsableBitArray) this.target;
        if (packet.readUnsignedByte() != 0 || (packet.readUnsignedByte() & 128) == 0) {
            return;
        }
        packet.skipBytes(6);
        int length = packet.bytesLeft() / 4;
        for (int i = 0; i < length; i++) {
            packet.readBytes(bitBuffer.data, 0, 4);
            bitBuffer.setPosition(0);
            // Example: entry bytes 00 01 E1 00 give number 1 and, after the three skipped bits, id
            // 256.
            int elementaryType = bitBuffer.readBits(16);
            bitBuffer.skipBits(3);
            if (elementaryType == 0) {
                bitBuffer.skipBits(13);
            } else {
                int elementaryPid = bitBuffer.readBits(13);
                // A reader already present for the id is left in place, so duplicate entries
                // neither replace it nor raise remainingPmts again.
                if (sparseArray.get(elementaryPid) == null) {
                    sparseArray.put(elementaryPid, new SectionReader(new PmtReader(extractor, elementaryPid)));
                    extractor.remainingPmts++;
                }
            }
        }
        // Runs after all entries are handled, so key 0 no longer has a payload reader in the
        // extractor's map.
        sparseArray.remove(0);
    }

    /**
     * Does nothing; consume relies only on the extractor and bit buffer from the constructor.
     */
    @Override
    public final void init(TimestampAdjuster timestamps, ExtractorOutput extractorOutput, TrackIdGenerator trackIds) {
    }

    /**
     * Clears source before invalidating, so a second call finds null and does nothing; the target
     * must be a LayoutOwner.
     */
    public final void release() {
        if (this.source != null) {
            this.source = null;
            ((LayoutOwner) this.target).invalidate(true);
        }
    }

    /**
     * The owner's source is a Map keyed by task completions; with a kind 18 owner, the finished
     * task leaves the map that notifyStatus walks.
     */
    @Override
    public final void onComplete(TaskSource task) {
        ((Map) ((TaggedHolder) this.source).source).remove(this.target);
    }

    /**
     * Example: addField(3, "size") appends "size=3"; a null value is written as null through
     * String.valueOf, and the builder is sized exactly for the result.
     */
    public void addField(Object value, String name) {
        int nameLength = name.length();
        String text = String.valueOf(value);
        int textLength = text.length();
        String entry = Strings.join(new StringBuilder(nameLength + 1 + textLength), name, "=", text);
        ((ArrayList) this.target).add(entry);
    }

    /**
     * Keeps the float array parallel to the stop list: a stop past the array's end grows it to
     * size + 2, so the sixth stop makes it eight long, with the value at index 5. Slots added by
     * growth start at 0, not NaN.
     */
    public void addStop(Stop stop, float value) {
        ArrayList items = (ArrayList) this.target;
        items.add(stop);
        if (((float[]) this.source).length < items.size()) {
            this.source = Arrays.copyOf((float[]) this.source, items.size() + 2);
        }
        ((float[]) this.source)[items.size() - 1] = value;
    }

    /**
     * Looks up the extension constructor under the flag's lock until a lookup throws
     * ClassNotFoundException, after which every call returns null without trying again; other
     * lookup failures are wrapped in RuntimeException. While the flag is false the lookup runs on
     * each call, and the instance is built outside the lock.
     */
    public Extractor createExtractor(Object... args) {
        AtomicBoolean loaded = (AtomicBoolean) this.source;
        Constructor constructor = null;
        synchronized (loaded) {
            if (!((AtomicBoolean) this.source).get()) {
                try {
                    constructor = ((ConstructorSupplier) this.target).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.source).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Pairs list elements with queue entries by index, so entries must be at least as long as the
     * list; a null content id becomes the empty string, and a repeated id keeps the later item.
     */
    public void mapByContentId(List list, MediaQueueItem[] entries) {
        for (int i = 0; i < list.size(); i++) {
            HashMap map = (HashMap) this.source;
            MediaInfo info = entries[i].getMedia();
            String contentId = info.getContentId();
            if (contentId == null) {
                contentId = "";
            }
            map.put(contentId, (MediaItem) list.get(i));
        }
    }

    /**
     * A status of 0 passes the typeface to the callback; any other status is passed on instead,
     * and both are handed to the executor.
     */
    public void deliverResult(TypefaceResult result) {
        Executor executor = (Executor) this.source;
        FontRequestCallback callback = (FontRequestCallback) this.target;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new CallbackTask(callback, typeface, 13));
            return;
        }
        executor.execute(new StatusRunnable(status, 2, callback));
    }

    /**
     * Example: a stored durationUs of 5000000 and a stream duration of 7000 ms give 7000000, which
     * differs, so a new ItemData replaces the entry; when nothing differs, the stored instance is
     * put back unchanged.
     */
    public void updateItemState(int queueItemId, MediaItem item, MediaInfo info, String itemId, long defaultPositionUs) {
        SparseArray states = (SparseArray) this.target;
        // Values left unset fall back to the stored state, starting from ItemData.EMPTY.
        ItemData state = (ItemData) states.get(queueItemId, ItemData.EMPTY);
        long durationUs;
        long streamDurationMs;
        // A stream duration of -1 means no new duration, so the stored duration is kept.
        if (info != null && (streamDurationMs = info.getStreamDuration()) != -1L) {
            durationUs = Util.msToUs(streamDurationMs);
        } else {
            durationUs = -9223372036854775807L;
        }
        long newDurationUs = durationUs == -9223372036854775807L ? state.durationUs : durationUs;
        boolean live;
        // Without info the stored live flag is kept; with info, only stream type 2 counts as live.
        if (info == null) {
            live = state.isLive;
        } else {
            live = info.getStreamType() == 2;
        }
        if (defaultPositionUs == -9223372036854775807L) {
            defaultPositionUs = state.defaultPositionUs;
        }
        states.put(queueItemId, newDurationUs != state.durationUs || defaultPositionUs != state.defaultPositionUs || live != state.isLive || !itemId.equals(state.itemId) || !item.equals(state.item)
                ? new ItemData(newDurationUs, defaultPositionUs, live, item, itemId) : state);
    }

    /**
     * Reads the cache and handles a miss under two separate locks, so two threads may both miss,
     * but the second lock makes them compute and store one at a time. Every result, including
     * unavailability, is cached by minimum version.
     */
    public int getClientAvailability(Context context, Api.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.target;
        int cached;
        synchronized (cache) {
            cached = cache.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        synchronized (cache) {
            int result = -1;
            // Example: with 12000000 cached as 0, a request for 11000000 returns 0 without a
            // service call.
            for (int index = 0; index < cache.size(); index++) {
                int keyAt = cache.keyAt(index);
                // a newer version already known to be available covers this one
                if (keyAt > minVersion && cache.get(keyAt) == 0) {
                    result = 0;
                    break;
                }
            }
            if (result == -1) {
                result = ((GoogleApiAvailabilityLight) this.source).isGooglePlayServicesAvailable(context, minVersion);
            }
            cache.put(minVersion, result);
            return result;
        }
    }

    /**
     * Copies each map under its own lock and notifies from the copies, so callbacks run without
     * holding either lock and cannot change the maps being iterated; entries stay in the maps
     * afterwards.
     */
    public void notifyStatus(boolean includeAll, Status status) {
        Map pending = (Map) this.target;
        HashMap pendingCopy;
        synchronized (pending) {
            pendingCopy = new HashMap<>(pending);
        }
        Map completions = (Map) this.source;
        HashMap completionsCopy;
        synchronized (completions) {
            completionsCopy = new HashMap<>(completions);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
            // When includeAll is false, only entries whose value is true are notified.
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) completionsCopy.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetException(new ApiException(status));
        }
    }

    @Override
    public String toString() {
        // Kind 17 prints both insets, kind 24 prints the owner's simple class name and the fields,
        // as in Owner{size=3, mode=on}, and every other kind uses Object's form.
        switch (this.kind) {
            case 17:
                return "Bounds{lower=" + this.target + " upper=" + this.source + "}";
            case 24:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(this.source.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList fields = (ArrayList) this.target;
                    int size = fields.size();
                    for (int i = 0; i < size; i++) {
                        builder.append((String) fields.get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }
}
