package io.cytanor.pcr.androidauto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.media3.exoplayer.ExoPlayer;

import bb.LibraryForwardingPlayer;
import bb.PcrLibrarySessionCallback;

import bc.Checks;

import c5.LongSparseSet;
import c5.QueueLoadTask;

import c7.ControllerInfo;
import c7.LibrarySession;
import c7.ServiceStub;
import c7.SessionBase;
import c7.SessionService;
import c7.SessionSettings;

import d7.WakeLockHolder;

import app.frame.PlayerWrapper;

import app.cache.ContextUtils;

import app.player2.PlayerHolder;

import y4.Assertions;

import java.util.ArrayList;

import lc.ScopeFactory;
import lc.SupervisorJob;

import pa.Sorting;

import rc.CoroutineScope;

import tc.IoDispatcher;

import x4.ClippingBuilder;
import x4.ClippingSettings;
import x4.LiveSettings;
import x4.LiveSettingsBuilder;
import x4.MediaItemEntry;
import x4.MediaMetadata;
import x4.MetadataBuilder;
import x4.Player;
import x4.RequestInfo;

/**
 * Media library service that hands out one LibrarySession, built in onCreate, to every controller
 * that connects.
 */
public final class PcrLibraryService extends SessionService {

    public LibrarySession librarySession;
    public Uri artworkUri;

    public final CoroutineScope scope;

    public PcrLibraryService() {
        super();
        IoDispatcher io = IoDispatcher.INSTANCE;
        SupervisorJob job = new SupervisorJob(null);
        scope = ScopeFactory.create(ContextUtils.plus(io, job));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Only a bind with the library-service action receives the session stub; every other
        // action goes to the base class.
        if ("androidx.media3.session.MediaLibraryService".equals(intent.getAction())) {
            ServiceStub stub = this.serviceStub;
            // getClass() here works as a null check, so a missing stub throws instead of being
            // returned.
            stub.getClass();
            return stub;
        }
        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Context applicationContext = getApplicationContext();
        Checks.checkValue(applicationContext, "getApplicationContext(...)");
        ExoPlayer player = PlayerHolder.getPlayer(applicationContext);

        PlayerWrapper forwardingPlayer = new LibraryForwardingPlayer(player, this);

        PcrLibrarySessionCallback libraryCallback = new PcrLibrarySessionCallback(this);

        // The forwarded player has to be able to advertise a session, or the session cannot be
        // built.
        Assertions.checkArgument(((Player) forwardingPlayer.wrapped).canAdvertiseSession());

        Bundle sessionExtras = new Bundle();
        Bundle tokenExtras = new Bundle();
        Sorting emptyList = Sorting.EMPTY;
        // The millisecond suffix gives each created session its own id, so a session built again
        // after onTaskRemoved does not reuse the previous id.
        String id = "PCR_ANDROID_AUTO_" + System.currentTimeMillis();
        id.getClass();

        Object token = SessionBase.DEFAULT_TOKEN;
        int playerFlags = (Integer) SessionSettings.FLAGS.get();

        QueueLoadTask task = new QueueLoadTask(this);
        task.priority = playerFlags;
        task.enabled = true;
        LongSparseSet defaultCommands = new LongSparseSet(task);

        WakeLockHolder playerCommands = new WakeLockHolder(11, defaultCommands);

        // The three empty lists mean the session starts with no custom layout or extra command
        // buttons.
        librarySession = new LibrarySession(this, id, forwardingPlayer, null, emptyList, emptyList, emptyList, libraryCallback, sessionExtras, tokenExtras, playerCommands, 2);
    }

    @Override
    public final SessionBase onGetSession(ControllerInfo controllerInfo) {
        // This returns null after onTaskRemoved has released the session.
        return librarySession;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // The callback is closed after the session is released, and the field is cleared so a
        // second removal does nothing.
        if(librarySession != null) {
            librarySession.release();
            librarySession.getCallback().close();
            librarySession = null;
        }
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Any parentId other than "ROOT" returns both playable stations, so an unknown id still lists
     * them; a null parentId throws.
     */
    public static ArrayList<MediaItemEntry> getChildren(String parentId){
        Integer radioStationType = 4;
        ArrayList<MediaItemEntry> items = new ArrayList<>();
        // The root holds one browsable, non-playable folder titled with the station name. It
        // reuses the id "PCR__HIFI", so the same id serves both as a folder and as a playable
        // item.
        if (parentId.equals("ROOT")) {
            MetadataBuilder rootMetadata = new MetadataBuilder();
            rootMetadata.mediaType = 31;
            rootMetadata.title = "Pudsey Clough Radio";
            rootMetadata.isBrowsable = Boolean.TRUE;
            rootMetadata.isPlayable = Boolean.FALSE;
            MediaItemEntry hifi = new MediaItemEntry(
                    "PCR__HIFI",
                    new ClippingSettings(new ClippingBuilder()),
                    null,
                    new LiveSettings(new LiveSettingsBuilder()),
                    new MediaMetadata(rootMetadata),
                    RequestInfo.EMPTY
            );
            items.add(hifi);
            return items;
        }

        // Each station is a playable leaf with its own artwork, of media type 4.
        MetadataBuilder hifiMetadata = new MetadataBuilder();
        hifiMetadata.mediaType = radioStationType;
        hifiMetadata.title = "HiFi";
        hifiMetadata.artworkUri = Uri.parse("https://radio.example/images/pcr_aa_hifi.png");
        hifiMetadata.isBrowsable = Boolean.FALSE;
        hifiMetadata.isPlayable = Boolean.TRUE;
        MediaItemEntry hifi = new MediaItemEntry(
                "PCR__HIFI",
                new ClippingSettings(new ClippingBuilder()),
                null,
                new LiveSettings(new LiveSettingsBuilder()),
                new MediaMetadata(hifiMetadata),
                RequestInfo.EMPTY
        );
        items.add(hifi);


        MetadataBuilder lofiMetadata = new MetadataBuilder();
        lofiMetadata.mediaType = radioStationType;
        lofiMetadata.title = "LoFi";
        lofiMetadata.artworkUri = Uri.parse("https://radio.example/images/pcr_aa_lofi.png");
        lofiMetadata.isBrowsable = Boolean.FALSE;
        lofiMetadata.isPlayable = Boolean.TRUE;
        MediaItemEntry lofi = new MediaItemEntry(
                "PCR__LOFI",
                new ClippingSettings(new ClippingBuilder()),
                null,
                new LiveSettings(new LiveSettingsBuilder()),
                new MediaMetadata(lofiMetadata),
                RequestInfo.EMPTY
        );

        items.add(lofi);

        return items;
    }
}
