package radio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import app.model.NowPlaying;
import app.model.Recents;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import station.StationServer;
import timber.log.Timber;

/** The view model's polling of the station's server (its period is 4 s in the tests). */
@RunWith(RobolectricTestRunner.class)
public class StationPollingTest
{
    private final RadioService vm;

    public StationPollingTest()
    {
        // The server has to be running before the view model starts, since its first poll starts
        // at once.
        StationServer.start();
        vm = new RadioService(RuntimeEnvironment.getApplication());
        store.put("radio", vm);
    }

    /**
     * Field initializers run before the constructor body, so store exists when the constructor
     * uses it, even though it is declared below.
     */
    private final ViewModelStore store = new ViewModelStore();

    @After
    public void clear()
    {
        // Clearing the view model cancels its polling loops.
        store.clear();
        Timber.uprootAll();
    }

    /** Runs the main looper, five times faster than real time, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException
    {
        // 20 s of real time is about 100 s of looper time.
        long end = System.currentTimeMillis() + 20000;
        while(!done.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void nowPlayingFollowsTheServer() throws InterruptedException
    {
        // Loading stays true from construction until the first now-playing result lands.
        assertTrue(vm.isLoading().getValue());
        await(() -> !vm.getNowPlaying().getValue().equals(NowPlaying.EMPTY));
        assertFalse(vm.isLoading().getValue());
        NowPlaying first = vm.getNowPlaying().getValue();
        assertNotEquals("Unknown", first.track);
        // The server changes track, so a later poll has to bring a different value.
        await(() -> !vm.getNowPlaying().getValue().equals(first));
    }

    @Test
    public void recentsFollowTheServer() throws InterruptedException
    {
        await(() -> !vm.getRecents().getValue().equals(Recents.EMPTY));
        List<?> first = (List<?>) vm.getRecents().getValue().recents;
        // Every label has the form "title (description)", with both parts non-empty.
        assertTrue(first.stream().allMatch(label -> ((String) label).matches(".+ \\(.+\\)")));
        // The feed is polled every 30 s; it then lists the track that was playing before.
        await(() -> !vm.getRecents().getValue().recents.equals(first));
    }

    @Test
    public void aFailedRequestKeepsWhatWasShownAndEndsLoading() throws InterruptedException
    {
        // The first poll starts at once; once it has landed, clearing stops any further one.
        await(() -> !vm.isLoading().getValue());
        store.clear();
        NowPlaying shown = new NowPlaying("T", "A", "L", "S");
        // The state is set up as if a poll were still loading with this track shown.
        vm.getNowPlaying().setValue(shown);
        vm.isLoading().setValue(true);
        vm.getClient().newCall(new Request.Builder().url("https://radio.example/rpc/station/missing").build())
            .enqueue(new HttpCallback(new StreamCallback(vm, 0), new StreamCallback(vm, 1), 14));
        await(() -> !vm.isLoading().getValue());
        // The failed request ends loading but leaves the shown track as it was.
        assertEquals(shown, vm.getNowPlaying().getValue());
    }
}
