/*
 * Stand-in for androidx.media3.extractor.Extractor (Media3): reads a container format. The copy of
 * the extension loader (app.media.TaggedHolder kind 6) makes extension extractors by reflection;
 * nothing here implements one.
 */
package androidx.media3.extractor;

public interface Extractor
{
}
