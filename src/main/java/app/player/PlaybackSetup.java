/*
 * Runs one of three short coroutine bodies chosen by stage, each working on the two captured
 * objects. invoke turns a call into a fresh copy through create and then runs invokeSuspend on
 * that copy, so the captured objects pass unchanged into each run. Stage 0 sets the RMS meter flag
 * from the shader mode. Stage 1 builds a one-item streaming media list for the library service.
 * Stage 2 obtains or builds the Cast context and routes its outcome into a Compose state.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Assertions;
import androidx.mediarouter.media.MediaRouter;

import kotlin.jvm.functions.Function2;

import app.player2.PlayerHolder;
import app.transport.cct.CctUploader;

import app.evbenex.ShaderMode;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastContextFactory;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.SessionContext;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskSource;
import com.google.android.gms.tasks.TaskSource.CallbackTask;
import com.google.android.gms.tasks.TaskSource.TaskRunnable;
import com.google.common.collect.ImmutableList;

import io.cytanor.pcr.androidauto.PcrLibraryService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import radio.service.RadioService;

/**
 * Coroutine body shared by three call sites; {@code stage} selects which one runs.
 */
public final class PlaybackSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The three stages carry different types in primary and secondary: 0 is RadioService and
     * MutableState, 1 is a List and PcrLibraryService, 2 is Context and MutableState.
     */
    public final int stage;
	/**
	 * Set once in the constructor; create copies both into every new instance for the same stage.
	 */
	public final Object primary;
	public final Object secondary;
    
    /**
     * The 2 passed to SuspendLambda is the arity, matching the two arguments of invoke.
     */
    public PlaybackSetup(Object first, Object second, Continuation continuation, int stage) {
        super(2, continuation);
		this.stage = stage;
		primary = first;
		secondary = second;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int stage = this.stage;
		CoroutineScope scope = (CoroutineScope) receiver;
        final Continuation continuation = (Continuation) completion;
        // Stages 0 and 2 run for their side effects and return Unit whatever invokeSuspend gives;
        // only stage 1 returns the invokeSuspend result, the one-item media list.
        switch (stage) {
			case 0: {
				Unit unit = Unit.INSTANCE;
				
				// A new instance bound to the completion runs the body, so a run never changes
				// this object's final fields.
				PlaybackSetup task = (PlaybackSetup) create(scope, continuation);
				task.invokeSuspend(unit);
				
				return unit;
			}
			case 1: {
				PlaybackSetup task = (PlaybackSetup) create(scope, continuation);
				
				return task.invokeSuspend(Unit.INSTANCE);
			}
			default: {
				Unit unit = Unit.INSTANCE;
				
				PlaybackSetup task = (PlaybackSetup) create(scope, continuation);
				task.invokeSuspend(unit);
				
				return unit;
			}
		}
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int stage = this.stage;
        // The receiver is ignored; each branch casts the captured objects to its stage's types, so
        // a wrong pairing fails here with a ClassCastException.
        switch (stage) {
			case 0: {
				return new PlaybackSetup(((RadioService) primary), ((MutableState) secondary), continuation, 0);
			}
			case 1: {
				return new PlaybackSetup(((List) primary), ((PcrLibraryService) secondary), continuation, 1);
			}
			default: {
				return new PlaybackSetup(((Context) primary), ((MutableState) secondary), continuation, 2);
			}
		}
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
		Object unit = Unit.INSTANCE;
		
        boolean z = false;
		switch (stage) {
			case 0: {
				// A failed result from the previous step is rethrown before any work is done.
				ResultKt.throwOnFailure(result);
				RadioService viewModel = ((RadioService) primary);
				boolean state = true;
				// Any shader mode other than NONE turns the RMS meter on.
				if (((MutableState) secondary).getValue() == ShaderMode.NONE) {
					state = false;
				}
				// getClass on the controller throws a NullPointerException when it is null, so the
				// flag is only written when a controller exists.
				viewModel.getController().getClass();
				PlayerHolder.RMS_METER.enabled = state;
				return unit;
			}
			case 1: {
				PcrLibraryService service = ((PcrLibraryService) secondary);
				ResultKt.throwOnFailure(result);
				// CollectionsKt.first throws on an empty list; only the first item's mediaId is
				// read, and the returned item keeps that id.
				String mediaId = ((MediaItem) CollectionsKt.first((List) primary)).mediaId;
				
				String mediaIdHifi = "hifi";
				// The match ignores case, so an id such as "Channel-HiFi" picks the hi-fi stream
				// and artwork, and any other id picks the lo-fi pair.
				boolean isHifi = StringsKt.contains(mediaId, mediaIdHifi, true);
				
				String pcrStreamHiFi = "https://stream.example/stream";
				String pcrStreamLoFi = "https://stream.example/lofi";
				String StreamURI = isHifi ? pcrStreamHiFi : pcrStreamLoFi;
				
				String artworkUrl;
				if (StringsKt.contains(mediaId, mediaIdHifi, true)) {
					artworkUrl = "https://radio.example/images/aa_hifi.png";
					// Stored on the service first; the metadata below reads it back from there, so
					// the service keeps the artwork of the last item built.
					service.artworkUri = Uri.parse(artworkUrl);
				} else {
					artworkUrl = "https://radio.example/images/aa_lofi.png";
					service.artworkUri = Uri.parse(artworkUrl);
				}
				
				// Default builders and empty values fill the parts of the item that this stream
				// does not use.
				MediaItem.ClippingConfiguration.Builder clipBuilder = new MediaItem.ClippingConfiguration.Builder();
				MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder();
				List emptyList = Collections.EMPTY_LIST;
				ImmutableList immutableList = ImmutableList.of();
				MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
				MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
				
				Uri uri;
				uri = Uri.parse(StreamURI);
				// The metadata marks the item playable but not browsable, under a fixed title.
				MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
				Integer mediaType = new Integer(4);
				metadataBuilder.mediaType = mediaType;
				Uri artworkUri = service.artworkUri;
				metadataBuilder.artworkUri = artworkUri;
				String title = "Valley Sound";
				metadataBuilder.title = title;
				Boolean isBrowsable = false;
				metadataBuilder.isBrowsable = isBrowsable;
				Boolean isPlayable = true;
				metadataBuilder.isPlayable = isPlayable;
				MediaMetadata mediaMetadata = new MediaMetadata(metadataBuilder);
				// z is true when no DRM license URI is set; the check then requires a scheme
				// whenever a license URI is present.
				if (drmBuilder.licenseUri == null) {
					z = true;
				}
				Assertions.checkArgument(z || drmBuilder.scheme != null);
				
				MediaItem.LocalConfiguration localConfig = null;
				// Without a URI the item gets no local configuration; a DRM configuration is only
				// built when a scheme is set.
				if (uri != null) {
					MediaItem.DrmConfiguration drmConfiguration = null;
					if (drmBuilder.scheme != null) {
						drmConfiguration = new MediaItem.DrmConfiguration(drmBuilder);
					}
					
					localConfig = new MediaItem.LocalConfiguration(uri, null, drmConfiguration, null, emptyList, null, immutableList, -9223372036854775807L);
				}
				
				MediaItem[] items = new MediaItem[1];
				MediaItem.ClippingProperties clipConfig = new MediaItem.ClippingProperties(clipBuilder);
				MediaItem.LiveConfiguration liveConfig = new MediaItem.LiveConfiguration(liveBuilder);
				// The returned list holds exactly this one item.
				MediaItem mediaItem = new MediaItem(mediaId, clipConfig, localConfig, liveConfig, mediaMetadata, requestMetadata);
				items[0] = mediaItem;
				
				return ImmutableList.copyOf(items);
			}
			default: {
				ResultKt.throwOnFailure(result);
				Context context = ((Context) primary);
				Executor mainExecutor = context.getMainExecutor();
				
				Object category = CastContext.category;
				// This stage must run on the main thread; an existing CastContext instance is
				// reused instead of being built again.
				Preconditions.checkMainThread();
				CastContext castContextHolder = CastContext.instance;
				
				TaskSource task;
				
				// On first use the Cast context is built from the application context's options
				// provider, and the factory runs on the main executor, so the task's result
				// arrives later.
				if (castContextHolder == null) {
					Context applicationContext = context.getApplicationContext();
					OptionsProvider castOptionsProvider = CastContext.getProvider(applicationContext);
					CastOptions castOptions = castOptionsProvider.getCastOptions(applicationContext);
					SessionContext sessionContext = new SessionContext(applicationContext);
					
					com.google.android.gms.internal.cast.MediaRouteComponent castComponent = new com.google.android.gms.internal.cast.MediaRouteComponent(applicationContext, MediaRouter.getInstance(applicationContext), castOptions, sessionContext);
					CastContextFactory castContextFactory = new CastContextFactory(applicationContext, castOptions, castOptionsProvider, castComponent, sessionContext);
					Preconditions.checkNotNull(mainExecutor, "Executor must not be null");
					TaskSource taskSource = new TaskSource();
					mainExecutor.execute(new TaskRunnable(taskSource, castContextFactory));
					task = taskSource;
				} else {
					// With a cached instance the task is completed at once, before any listener is
					// attached.
					task = new TaskSource();
					task.setResult(castContextHolder);
				}
				
				MutableState selectorState = ((MutableState) secondary);
				// On success the state is updated through a MediaStateSetter of kind 3; on failure
				// the failure listener gets the same state, with its callback on the main thread.
				MediaStateSetter mediaStateSetter = new MediaStateSetter(selectorState, 3);
				// The two listeners are kinds 6 and 7 of app.transport.cct.CctUploader, a class whose
				// other kinds serve other libraries' code.
				CctUploader successListener = new CctUploader(6, mediaStateSetter);
				task.addOnSuccessListener(successListener);
				
				CctUploader failureListener = new CctUploader(7, selectorState);
				Executor executor = TaskExecutors.MAIN_THREAD;
				CallbackTask callbackTask = new CallbackTask(executor, (OnFailureListener) failureListener);
				task.task.addTask(callbackTask);
				// Runs after both listeners are attached; in the cached branch the result was set
				// before either listener existed.
				task.flushIfComplete();
				
				return unit;
			}
		}
    }
}
