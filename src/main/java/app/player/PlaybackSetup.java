package app.player;

import android.content.Context;
import android.net.Uri;

import app.functions.BinaryFunction;

import app.player2.PlayerHolder;

import app.evbenex.ShaderMode;

import assertions.Assertions;

import base.Unit;

import callbacks.Callback;
import callbacks.CallbackHolder;
import callbacks.CallbackTask;

import cast.CastContextFactory;
import cast.CastContextHolder;
import cast.CastOptions;
import cast.CastOptionsProvider;

import castsession.CastCategory;
import castsession.SessionContext;

import channels.ChannelType;

import checking.Preconditions;

import collections.LongSparseSet;
import collections.RangeFactory;

import coroutine.Continuation;

import drm.DrmBuilder;

import events.EventSource;

import exec.ExecutorRef;

import io.cytanor.pcr.androidauto.PcrLibraryService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import listeners.ListenerAdapter;

import media.ClipBuilder;
import media.ClipConfig;
import media.ClipMode;
import media.ItemMetadata;
import media.KeyConfig;
import media.MediaItem;
import media.MetadataBuilder;
import media.Options;
import media.OptionsHolder;
import media.RequestSpec;

import radio.service.RadioService;

import results.ResultChecks;

import runnables.TaskRunnable;

import scope.CoroutineScopeRef;

import state.MutableFlag;

import suspend.ContinuationImpl;

import taskcore.Task;

import tasks.TaskSource;

import text.StringOps;

import util.AppLog;

/**
 * Coroutine body shared by three call sites; {@code stage} selects which one runs.
 */
public final class PlaybackSetup extends ContinuationImpl implements BinaryFunction {
    /**
     * The three stages carry different types in primary and secondary: 0 is RadioService and
     * MutableFlag, 1 is a List and PcrLibraryService, 2 is Context and MutableFlag.
     */
    public final int stage;
	public final Object primary;
	public final Object secondary;
    
    public PlaybackSetup(Object first, Object second, Continuation continuation, int stage) {
        super(2, continuation);
		this.stage = stage;
		primary = first;
		secondary = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Stages 0 and 2 run the body and return Unit, while stage 1 returns the body's result,
        // which is the built media item list.
        int stage = this.stage;
		CoroutineScopeRef scope = (CoroutineScopeRef) p1;
        final Continuation continuation = (Continuation) p2;
        switch (stage) {
			case 0: {
				Unit unit = Unit.INSTANCE;
				
				// A fresh instance is created on every invocation so one PlaybackSetup can be
				// reused as a factory.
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
    public final Continuation create(Object p1, Continuation p2) {
        // The copy keeps the same stage so that invokeSuspend takes the same branch as the
        // instance that created it.
        int stage = this.stage;
		final Continuation continuation = p2;
        switch (stage) {
			case 0: {
				return new PlaybackSetup(((RadioService) primary), ((MutableFlag) secondary), continuation, 0);
			}
			case 1: {
				return new PlaybackSetup(((List) primary), ((PcrLibraryService) secondary), continuation, 1);
			}
			default: {
				return new PlaybackSetup(((Context) primary), ((MutableFlag) secondary), continuation, 2);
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
				ResultChecks.throwOnFailure(result);
				RadioService usageScope = ((RadioService) primary);
				boolean state = true;
				// Any shader mode other than NONE turns casting on.
				if (((MutableFlag) secondary).getValue() == ShaderMode.NONE) {
					state = false;
				}
				// This call only forces a null check on controller, throwing if it is null.
				usageScope.controller.getClass();
				PlayerHolder.LOCK.castEnabled = state;
				return unit;
			}
			case 1: {
				PcrLibraryService service = ((PcrLibraryService) secondary);
				ResultChecks.throwOnFailure(result);
				// Only the first item of the list is used; an empty list or a non-MediaItem
				// element fails here.
				String mediaId = ((MediaItem) LongSparseSet.first((List) primary)).mediaId;
				
				String mediaIdHifi = "hifi";
				// The match ignores case, so "HiFi" or "HIFI" in the id selects the high-fidelity
				// stream.
				boolean isHifi = StringOps.containsIgnoreCase(mediaId, mediaIdHifi, true);
				
				String pcrStreamHiFi = "https://stream.example/stream";
				String pcrStreamLoFi = "https://stream.example/lofi";
				String StreamURI = isHifi ? pcrStreamHiFi : pcrStreamLoFi;
				
				String artworkUrl;
				// This test repeats the isHifi check, so the artwork always matches the chosen
				// stream.
				if (StringOps.containsIgnoreCase(mediaId, mediaIdHifi, true)) {
					artworkUrl = "https://radio.example/images/aa_hifi.png";
					service.artworkUri = Uri.parse(artworkUrl);
				} else {
					artworkUrl = "https://radio.example/images/aa_lofi.png";
					service.artworkUri = Uri.parse(artworkUrl);
				}
				
				ClipBuilder clipBuilder = new ClipBuilder();
				DrmBuilder drmBuilder = new DrmBuilder();
				List emptyList = Collections.EMPTY_LIST;
				ChannelType immutableList = ChannelType.STREAM;
				Options options = new Options();
				ClipMode mediaClockOffsetHint = ClipMode.DEFAULT;
				
				Uri uri;
				uri = Uri.parse(StreamURI);
				MetadataBuilder metadataBuilder = new MetadataBuilder();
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
				ItemMetadata mediaMetadata = new ItemMetadata(metadataBuilder);
				// With no license URI the DRM check passes trivially; otherwise a uuid is
				// required.
				if (drmBuilder.licenseUri == null) {
					z = true;
				}
				Assertions.checkArgument(z || drmBuilder.uuid != null);
				
				RequestSpec localConfig = null;
				// Uri.parse never returns null, so a request spec is always built here.
				if (uri != null) {
					KeyConfig drmConfiguration = null;
					if (drmBuilder.uuid != null) {
						KeyConfig keyConfig = new KeyConfig(drmBuilder);
						drmConfiguration = keyConfig;
					}
					
					// This start value is Long.MIN_VALUE + 1.
					RequestSpec requestSpec = new RequestSpec(uri, null, drmConfiguration, null, emptyList, null, immutableList, -9223372036854775807L);
					localConfig = requestSpec;
				}
				
				MediaItem[] items = new MediaItem[1];
				ClipConfig clipConfig = new ClipConfig(clipBuilder);
				OptionsHolder optionsHolder = new OptionsHolder(options);
				MediaItem mediaItem = new MediaItem(mediaId, clipConfig, localConfig, optionsHolder, mediaMetadata, mediaClockOffsetHint);
				items[0] = mediaItem;
				
				List l = RangeFactory.of(items);
				return l;
			}
			default: {
				ResultChecks.throwOnFailure(result);
				Context context = ((Context) primary);
				Executor mainExecutor = AppLog.mainExecutor();
				
				CastCategory category = CastContextHolder.category;
				// Creating or reading the shared cast context must happen on the main thread.
				Preconditions.assertMainThread();
				CastContextHolder castContextHolder = CastContextHolder.instance;
				
				TaskSource task;
				
				// When no cast context exists yet, it is built asynchronously on the main executor
				// and the task completes later; otherwise the task is completed at once with the
				// existing holder.
				if (castContextHolder == null) {
					Context applicationContext = context.getApplicationContext();
					CastOptionsProvider castOptionsProvider = CastContextHolder.getProvider(applicationContext);
					CastOptions castOptions = castOptionsProvider.getCastOptions(applicationContext);
					SessionContext sessionContext = new SessionContext(applicationContext);
					
					com.google.android.gms.internal.cast.f0_2 castComponent = new com.google.android.gms.internal.cast.f0_2(applicationContext, EventSource.create(applicationContext), castOptions, sessionContext);
					CastContextFactory castContextFactory = new CastContextFactory(applicationContext, castOptions, castOptionsProvider, castComponent, sessionContext);
					// This check runs after the executor has already been used to build objects,
					// but before anything is posted to it.
					Preconditions.checkNotNull(mainExecutor, "Executor must not be null");
					TaskSource taskSource = new TaskSource();
					mainExecutor.execute(new TaskRunnable(taskSource, castContextFactory, 8));
					task = taskSource;
				} else {
					task = new TaskSource();
					task.setCastContext(castContextHolder);
				}
				
				MutableFlag flag = ((MutableFlag) secondary);
				MediaStateSetter mediaStateSetter = new MediaStateSetter(flag, 3);
				ListenerAdapter stateListener = new ListenerAdapter(6, mediaStateSetter);
				// Both listeners are registered before start so no completion is missed.
				task.addListener(stateListener);
				
				MutableFlag layoutWrapper = ((MutableFlag) secondary);
				ListenerAdapter flagListener = new ListenerAdapter(7, layoutWrapper);
				ExecutorRef executor = CallbackHolder.callbackExecutor;
				CallbackTask callbackTask = new CallbackTask((Executor) executor, (Callback) flagListener);
				CallbackTask registered = callbackTask;
				((Task) task.task).addTask(registered);
				task.start();
				
				return unit;
			}
		}
    }
}
