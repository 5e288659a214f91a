/*
 * Stand-in for androidx.media3.exoplayer.metadata.MetadataOutput: receives timed metadata. The app
 * passes it through.
 */
package androidx.media3.exoplayer.metadata;

public interface MetadataOutput
{
}
