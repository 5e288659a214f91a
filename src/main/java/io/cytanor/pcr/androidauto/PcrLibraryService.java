/*
 * Hosts a media library session built on the shared ExoPlayer from PlayerHolder. onCreate wraps
 * that player in LibraryForwardingPlayer, pairs it with PcrLibrarySessionCallback and a cached
 * artwork loader, and stores the resulting MediaLibrarySession, which onGetSession hands back for
 * every controller. onTaskRemoved and onDestroy both go through releaseSession. The static
 * getChildren builds the browse tree: one browsable entry under ROOT and two playable live entries
 * under any other parent id.
 */
package io.cytanor.pcr.androidauto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaItem.ClippingConfiguration;
import androidx.media3.common.MediaItem.ClippingProperties;
import androidx.media3.common.MediaItem.LiveConfiguration;
import androidx.media3.common.MediaItem.RequestMetadata;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaLibraryService.MediaLibrarySession;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSession.ControllerInfo;

import bb.LibraryForwardingPlayer;
import bb.PcrLibrarySessionCallback;

import app.player2.PlayerHolder;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PcrLibraryService extends MediaLibraryService {

    /**
     * Set in onCreate and cleared by releaseSession, so it is null before creation and after
     * release, and onGetSession then returns null.
     */
    public MediaLibrarySession librarySession;
    public Uri artworkUri;

    /**
     * Background scope on the IO dispatcher with a supervisor job, so a failing child coroutine
     * does not cancel its siblings.
     */
    public final CoroutineScope scope;

    public PcrLibraryService() {
        super();
        CoroutineDispatcher io = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(io.plus(job));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent gets no binder at all.
        if (intent == null) {
            return null;
        }
        // Binds that use the library-service action get the session binder directly; any other
        // action falls through to the superclass.
        if ("androidx.media3.session.MediaLibraryService".equals(intent.getAction())) {
            IBinder stub = this.getServiceBinder();
            // getClass() throws NullPointerException if the binder is null, instead of returning
            // null to the caller.
            stub.getClass();
            return stub;
        }
        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ExoPlayer player = PlayerHolder.getPlayer(applicationContext);

        // Session commands reach the shared ExoPlayer through this wrapper, which is also given
        // the service.
        ForwardingPlayer forwardingPlayer = new LibraryForwardingPlayer(player, this);

        PcrLibrarySessionCallback libraryCallback = new PcrLibrarySessionCallback(this);

        // The session can only advertise a player that allows it; otherwise checkArgument throws
        // IllegalArgumentException and creation stops here.
        Assertions.checkArgument(forwardingPlayer.getWrappedPlayer().canAdvertiseSession());

        Bundle sessionExtras = new Bundle();
        Bundle tokenExtras = new Bundle();
        ImmutableList<CommandButton> emptyList = ImmutableList.of();
        // The millisecond timestamp suffix makes ids from creations at different times differ.
        String id = "PCR_ANDROID_AUTO_" + System.currentTimeMillis();
        id.getClass();

        Object token = MediaSession.STATIC_LOCK;
        ListeningExecutorService executorService = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();

        DataSourceBitmapLoader.Builder loaderBuilder = new DataSourceBitmapLoader.Builder(this);
        loaderBuilder.executorService = executorService;
        loaderBuilder.makeShared = true;
        DataSourceBitmapLoader dataSourceLoader = new DataSourceBitmapLoader(loaderBuilder);

        // Artwork is fetched on the shared executor, and the cache wrapper reuses the last decoded
        // bitmap when the same URI is asked for again.
        CacheBitmapLoader bitmapLoader = new CacheBitmapLoader(dataSourceLoader);

        // Kept in the field so onGetSession and releaseSession act on this one instance.
        librarySession = new MediaLibrarySession(this, id, forwardingPlayer, null, emptyList, emptyList, emptyList, libraryCallback, sessionExtras, tokenExtras, bitmapLoader, 2);
    }

    @Override
    public final MediaLibrarySession onGetSession(ControllerInfo controllerInfo) {
        return librarySession;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // The session is released before stopSelf, and the later onDestroy call to releaseSession
        // then finds the field already null.
        releaseSession();
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public final void onDestroy() {
        releaseSession();
        super.onDestroy();
    }

    /** Runs on task removal and again at destroy. */
    public final void releaseSession() {
        // The callback is closed after the session is released, and the field is cleared so a
        // second call does nothing.
        if(librarySession != null) {
            librarySession.release();
            ((PcrLibrarySessionCallback) librarySession.getCallback()).close();
            librarySession = null;
        }
    }

    /**
     * parentId must be non-null, since equals is called on it. ROOT yields one browsable,
     * non-playable entry; every other id, known or not, yields HiFi then LoFi, both playable.
     * Example: getChildren("ROOT") returns a list of size 1, getChildren("PCR__HIFI") a list of
     * size 2.
     */
    public static ArrayList<MediaItem> getChildren(String parentId){
        Integer radioStationType = 4;
        ArrayList<MediaItem> items = new ArrayList<>();
        if (parentId.equals("ROOT")) {
            MediaMetadata.Builder rootMetadata = new MediaMetadata.Builder();
            rootMetadata.mediaType = 31;
            rootMetadata.title = "Pudsey Clough Radio";
            rootMetadata.isBrowsable = Boolean.TRUE;
            rootMetadata.isPlayable = Boolean.FALSE;
            // Browsing into this entry calls getChildren with "PCR__HIFI", which takes the
            // non-ROOT branch and lists both stations.
            MediaItem hifi = new MediaItem(
                    "PCR__HIFI",
                    new ClippingProperties(new ClippingConfiguration.Builder()),
                    null,
                    new LiveConfiguration(new LiveConfiguration.Builder()),
                    new MediaMetadata(rootMetadata),
                    RequestMetadata.EMPTY
            );
            items.add(hifi);
            return items;
        }

        MediaMetadata.Builder hifiMetadata = new MediaMetadata.Builder();
        hifiMetadata.mediaType = radioStationType;
        hifiMetadata.title = "HiFi";
        hifiMetadata.artworkUri = Uri.parse("https://radio.example/images/pcr_aa_hifi.png");
        hifiMetadata.isBrowsable = Boolean.FALSE;
        hifiMetadata.isPlayable = Boolean.TRUE;
        // The null local configuration means the item carries no playback URI; clipping and live
        // settings are defaults and request metadata is empty.
        MediaItem hifi = new MediaItem(
                "PCR__HIFI",
                new ClippingProperties(new ClippingConfiguration.Builder()),
                null,
                new LiveConfiguration(new LiveConfiguration.Builder()),
                new MediaMetadata(hifiMetadata),
                RequestMetadata.EMPTY
        );
        items.add(hifi);


        MediaMetadata.Builder lofiMetadata = new MediaMetadata.Builder();
        lofiMetadata.mediaType = radioStationType;
        lofiMetadata.title = "LoFi";
        lofiMetadata.artworkUri = Uri.parse("https://radio.example/images/pcr_aa_lofi.png");
        lofiMetadata.isBrowsable = Boolean.FALSE;
        lofiMetadata.isPlayable = Boolean.TRUE;
        MediaItem lofi = new MediaItem(
                "PCR__LOFI",
                new ClippingProperties(new ClippingConfiguration.Builder()),
                null,
                new LiveConfiguration(new LiveConfiguration.Builder()),
                new MediaMetadata(lofiMetadata),
                RequestMetadata.EMPTY
        );

        items.add(lofi);

        return items;
    }
}
