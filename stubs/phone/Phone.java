/*
 * Stand-in for the phone: the start of the program. It boots Robolectric (the Android host), which
 * creates the Application from the manifest, then opens MainActivity through its lifecycle and reads
 * commands on standard input, printing what each did.
 */
package phone;

import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Phone
{
    public static void main(String[] args)
    {
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.out.println("phone: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Player.STATE_IDLE (1) to STATE_ENDED (4) by name. */
    private static final String[] PLAYER_STATES = {"", "IDLE", "BUFFERING", "READY", "ENDED"};

    private ActivityController<io.cytanor.pcr.MainActivity> activity;
    /** The toast last printed; a tap prints the one it shows. */
    private Toast lastToast;

    @Test
    public void run() throws Exception
    {
        ShadowLog.stream = System.out;
        System.out.println("phone: application " + org.robolectric.RuntimeEnvironment.getApplication().getClass().getName() + " started");
        System.out.println("phone: station server listening on " + station.StationServer.start().address() + " (radio.example, stream.example)");
        open();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while((line = in.readLine()) != null)
        {
            line = line.trim();
            if(line.isEmpty())
            {
                continue;
            }
            if(!command(line.split("\\s+", 2)))
            {
                break;
            }
            System.out.flush();
        }
        activity.pause().stop().destroy();
        System.out.println("phone: bye");
    }

    private void open() throws InterruptedException
    {
        activity = Robolectric.buildActivity(io.cytanor.pcr.MainActivity.class).setup();
        System.out.println("phone: MainActivity resumed");
        Screen.show(activity.get().getContent(), activity.get()::onBackPressed);
        // A phone's main looper never stops: what the activity posted (the controller's connection) runs before the first command.
        do
        {
            waitFor(0.016);
        }
        while(!shadowOf(Looper.getMainLooper()).isIdle());
        System.out.println("phone: showing " + Screen.texts());
    }

    /** Runs one command; false ends the session. */
    private boolean command(String[] words) throws Exception
    {
        String arg = words.length > 1 ? words[1] : "";
        switch(words[0])
        {
            case "quit":
                return false;
            case "wait":
                waitFor(Double.parseDouble(arg));
                System.out.println("phone: waited " + arg + " s");
                System.out.println("phone: showing " + Screen.texts());
                return true;
            case "back":
                Screen.back();
                System.out.println("phone: back");
                settle();
                return true;
            case "shot":
                Screen.shot(arg);
                System.out.println("phone: wrote " + arg);
                return true;
            case "tap":
                if(arg.matches("[0-9.]+\\s+[0-9.]+"))
                {
                    String[] point = arg.split("\\s+");
                    System.out.println("phone: tapped " + arg + ": " + Screen.tap(Float.parseFloat(point[0]), Float.parseFloat(point[1])));
                }
                else
                {
                    System.out.println(Screen.tap(arg) ? "phone: tapped " + arg : "phone: nothing shows " + arg);
                }
                settle();
                return true;
            case "auto":
                auto(arg.split("\\s+", 2));
                return true;
            case "session":
                session(arg);
                return true;
            case "cast":
                cast(arg);
                return true;
            default:
                System.out.println("phone: unknown command " + words[0]);
                return true;
        }
    }

    /**
     * After a touch or back: runs the looper until the screen stops moving (what opened or closed
     * has come or gone, for three seconds at most), then prints the toast that it shows, the
     * activities that it started (the share chooser with the text that it sends) and the screen.
     */
    private void settle() throws InterruptedException
    {
        java.util.List<Object> before;
        int steps = 0;
        do
        {
            before = Screen.bounds();
            waitFor(0.1);
        }
        while(!before.equals(Screen.bounds()) && ++steps < 30);
        Toast toast = ShadowToast.getLatestToast();
        if(toast != null && toast != lastToast)
        {
            System.out.println("phone: toast " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
        }
        for(android.content.Intent started; (started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
        {
            android.content.Intent sent = started.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent.class);
            System.out.println("phone: started " + started.getAction() + (sent != null ? " sending \"" + sent.getStringExtra(android.content.Intent.EXTRA_TEXT) + "\"" : ""));
        }
        System.out.println("phone: showing " + Screen.texts());
    }

    /** The media notification's buttons: a MediaController on PcrMediaSessionService sends play, pause or stop. */
    private static void session(String action) throws Exception
    {
        androidx.media3.session.MediaBrowser controller = connect("io.cytanor.pcr.radio.PcrMediaSessionService");
        switch(action)
        {
            case "play" -> controller.play();
            case "pause" -> controller.pause();
            case "stop" -> controller.stop();
            default -> System.out.println("phone: session: unknown button " + action);
        }
        for(int i = 0; i < 50 && controller.getPlaybackState() == androidx.media3.common.Player.STATE_BUFFERING; i++)
        {
            waitFor(0.1);
        }
        System.out.println("phone: session " + action + ": the player is " + PLAYER_STATES[controller.getPlaybackState()] + (controller.isPlaying() ? ", playing" : ", not playing"));
        controller.release();
    }

    /** An Android Auto head unit: a MediaBrowser on PcrLibraryService lists a node's children or plays an item. */
    private static void auto(String[] words) throws Exception
    {
        String id = words.length > 1 ? words[1] : "ROOT";
        androidx.media3.session.MediaBrowser browser = connect("io.cytanor.pcr.androidauto.PcrLibraryService");
        if(words[0].equals("browse"))
        {
            for(androidx.media3.common.MediaItem item : browser.getChildren(id, 0, 100, null).get().value)
            {
                System.out.println("phone: auto browse " + id + ": " + item.mediaId + " \"" + item.mediaMetadata.title + "\" " + (Boolean.TRUE.equals(item.mediaMetadata.isBrowsable) ? "browsable" : "playable"));
            }
        }
        else if(words[0].equals("play"))
        {
            browser.setMediaItem(new androidx.media3.common.MediaItem.Builder().setMediaId(id).build());
            browser.prepare();
            browser.play();
            for(int i = 0; i < 50 && !(browser.isPlaying() && browser.getCurrentMediaItem().mediaId.equals(id)); i++)
            {
                waitFor(0.1);
            }
            androidx.media3.common.MediaItem item = browser.getCurrentMediaItem();
            System.out.println("phone: auto play " + id + ": the player is " + PLAYER_STATES[browser.getPlaybackState()] + (browser.isPlaying() ? ", playing " : ", not playing ") + (item != null && item.localConfiguration != null ? item.localConfiguration.uri + " (artwork " + item.mediaMetadata.artworkUri + ")" : "nothing"));
        }
        else
        {
            System.out.println("phone: auto: unknown command " + words[0]);
        }
        browser.release();
    }

    /** A Cast device connects or disconnects; a controller on PcrMediaSessionService tells where its playback goes. */
    private static void cast(String action) throws Exception
    {
        com.google.android.gms.cast.framework.CastContext castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(org.robolectric.RuntimeEnvironment.getApplication());
        switch(action)
        {
            case "connect" -> castContext.connectDevice();
            case "disconnect" -> castContext.disconnectDevice();
            default -> {
                System.out.println("phone: cast: unknown command " + action);
                return;
            }
        }
        androidx.media3.session.MediaBrowser controller = connect("io.cytanor.pcr.radio.PcrMediaSessionService");
        waitFor(0.5);
        String[] states = {"", "NO_DEVICES_AVAILABLE", "NOT_CONNECTED", "CONNECTING", "CONNECTED"};
        boolean remote = controller.getDeviceInfo().playbackType == androidx.media3.common.DeviceInfo.PLAYBACK_TYPE_REMOTE;
        System.out.println("phone: cast " + action + ": the Cast state is " + states[castContext.getCastState()] + "; playback goes to " + (remote ? "the Cast device" : "this phone") + (controller.isPlaying() ? ", playing" : ", not playing"));
        controller.release();
    }

    /** A browser connected to the named session service. */
    private static androidx.media3.session.MediaBrowser connect(String service) throws Exception
    {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.google.common.util.concurrent.ListenableFuture<androidx.media3.session.MediaBrowser> future = new androidx.media3.session.MediaBrowser.Builder(app, new androidx.media3.session.SessionToken(app, new android.content.ComponentName(app, service))).buildAsync();
        while(!future.isDone())
        {
            waitFor(0.016);
        }
        return future.get();
    }

    /** Runs the main looper in real time for the given seconds. */
    private static void waitFor(double seconds) throws InterruptedException
    {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while(System.nanoTime() < end)
        {
            // Unlike a device's main looper, which runs each message as it comes due, this one
            // runs only inside waitFor, advancing 16 ms of looper time per step. Each step also
            // renders a frame and sleeps 16 ms, so the looper clock falls behind the wall clock,
            // and work posted between commands waits until the next wait, tap, back or connect.
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            Screen.frame();
            Thread.sleep(16);
        }
    }
}
