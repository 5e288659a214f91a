/*
 * Stand-in for androidx.media3.extractor.text.webvtt.WebvttCssStyle (Media3): one ::cue style block,
 * its selector's target (id, tag, classes, voice) and the declarations it sets. Its fields, private
 * in Media3 behind setters, the copy of the style parser sets directly.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Set;

public final class WebvttCssStyle
{
    public String targetId;
    public String targetTag;
    public Set<String> targetClasses;
    public String targetVoice;
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int linethrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;
}
