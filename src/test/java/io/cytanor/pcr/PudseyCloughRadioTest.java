/*
 * Checks that the test Application is PudseyCloughRadio and that its onCreate plants exactly one
 * Timber tree whose output reaches Android's log, which Robolectric's ShadowLog captures.
 */
package io.cytanor.pcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class PudseyCloughRadioTest
{
    @Test
    public void startPlantsTheLoggingTree()
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PudseyCloughRadio);
        // Timber's forest is process-wide: other tests' applications planted theirs too.
        Timber.uprootAll();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, Timber.treeCount());
        Timber.i("started");
        // The message is found only if the planted tree forwards it to android.util.Log.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("started")));
    }
}
