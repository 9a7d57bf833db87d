/*
 * Starts SDK initialization on the calling thread and hands the server work to background
 * executors. An atomic isInitializing flag in SearchViewModel admits one init at a time; calls
 * made while it is set are queued in pendingInitRequests and replayed oldest-first by
 * processPendingInit. initialize registers the INIT registry entry, sets up SyncManager and
 * logging, records package names, turns away non-main processes, installs the listener and crash
 * handler, and finally submits PreInitTask, StartupTask and InitializationTask.
 * initializeWithCallbacks fills in the hash and wrapper from stored state before delegating to
 * initialize.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeOptions
import java.util.UUID

internal object PlaytimeInitializer {

	/**
	 * Requests deferred while another init holds the flag, consumed first-in first-out.
	 */
	val pendingInitRequests = mutableListOf<PendingInitRequest>()

	fun initialize(
		context: Context, sdkHash: String?, options: PlaytimeOptions? = PlaytimeOptions(), listener: PlaytimeInitialisationListener? = null,
		initType: InitType
	) {
		// Only the caller that flips the flag from false to true continues; every other caller is
		// queued.
		if(!SearchViewModel.isInitializing.compareAndSet(false, true)) {
			Logger.d("PlaytimeInitializer", "Already initializing. Queueing init request.")
			pendingInitRequests.add(PendingInitRequest(sdkHash, options, listener, initType))
			return
		}

		val key = InstanceKey.INIT
		if (!InstanceRegistry.containsInstance(key)) {
			when (key) {
				InstanceKey.INIT -> {
					InstanceRegistry.putInstance(key, RegistryEntry())
				}
			}
		}
		SyncManager.setup(context)
		Logger.setup(context)
		val packageName = context.packageName
		try {
			// mainPackage is set only when PackageUtils.isValid rejects the name, while
			// currentPackage is always set; a failure here is only logged, so init carries on.
			if (!PackageUtils.isValid(packageName)) {
				ProcessState.mainPackage.set(packageName)
			}
			ProcessState.currentPackage.set(context.packageName)
		} catch (e: Exception) {
			Logger.w(
				"Playtime",
				"Exception while setting up package name",
				e
			)
		}


		// On a non-main process the flag is cleared and the next queued request is replayed; that
		// replay runs in the same process, so it fails the same way and the queue drains one error
		// per request.
		if (!ProcessState.isMainProcess()) {
			Logger.log(
				"Init() Method should only run on the main process"
			)
			InstanceRegistry.removeInstance(key =InstanceKey.INIT)
			listener?.let {
				listener.onInitialisationError(PlaytimeException.Errors.INIT_NOT_RUN_IN_MAIN.throwable)
			}
			SearchViewModel.isInitializing.set(false)
			processPendingInit()
			return
		}
		val wrappedListener = ListenerWrapper(listener)
		SearchViewModel.initListener = wrappedListener
		val preferences = SyncManager.preferences()
		val initializer = InitializerState(context, preferences, initType)
		val autoInit = initType == InitType.AUTO


		initializer.startTime = System.nanoTime()
		if (!SearchViewModel.isInitialized.get()) {
			// "aj" gets a fresh UUID on every initialize call until the SDK reports itself
			// initialized.
			preferences.put("aj", UUID.randomUUID().toString())
		}
		try {
			val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
			// The type check keeps repeated init calls from wrapping the handler more than once.
			if (previousHandler !is UncaughtHandler) {
				Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(previousHandler))
			}
		} catch (e: Exception) {
			Logger.w("Pokemon", e)
		}

		ExecutorHolder.executor().cpu(PreInitTask())
		ExecutorHolder.executor().io(StartupTask(initializer))
		ExecutorHolder.executor().io(InitializationTask(initializer, autoInit, options, sdkHash))

	}

	/**
	 * Nothing happens on an empty queue; a replayed request uses SyncManager.context() rather than
	 * the context of the original call.
	 */
	fun processPendingInit() {
		pendingInitRequests.removeFirstOrNull()?.let { req ->
			initialize(SyncManager.context(), req.sdkHash, req.options, req.listener, req.initType)
		}
	}

	fun initializeWithCallbacks(
		options: PlaytimeOptions?,
		initType: InitType,
		onSuccess: () -> Unit,
		onFailure: (PlaytimeException) -> Unit
	) {
		val context = SyncManager.context()
		var sdkHash = options?.sdkHash
		// An sdkHash in the options wins; otherwise the stored "h" is used, and it may stay null.
		if(sdkHash == null) sdkHash = SyncManager.preferences().get("h", String::class.java, null) as String?
		val wrapper = SyncManager.wrapperHolder().source.wrapper()

		options?.wrapper = wrapper

		val listener = CallbackListener(onSuccess, onFailure)

		initialize(context, sdkHash, options, listener, initType)
	}

}
