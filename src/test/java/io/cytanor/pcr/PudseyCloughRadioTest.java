package io.cytanor.pcr;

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
        // Timber's forest is static and outlives the Application of earlier tests in this JVM.
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof Timber.DebugTree));
        Timber.i("started");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("started")));
    }
}
