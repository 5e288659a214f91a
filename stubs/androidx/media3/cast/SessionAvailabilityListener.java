/*
 * Stand-in for androidx.media3.cast.SessionAvailabilityListener (media3-cast): told when a Cast
 * session starts and ends.
 */
package androidx.media3.cast;

public interface SessionAvailabilityListener
{
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
