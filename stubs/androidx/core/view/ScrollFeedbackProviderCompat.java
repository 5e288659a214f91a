/*
 * Stand-in for androidx.core.view.ScrollFeedbackProviderCompat (androidx.core): here only the
 * interface of its implementations (private in androidx.core), which the no-op one copied into
 * NoOpCallbacks implements.
 */
package androidx.core.view;

public final class ScrollFeedbackProviderCompat
{
    private ScrollFeedbackProviderCompat()
    {
    }

    public interface ScrollFeedbackProviderImpl
    {
        void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);

        void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);
    }
}
