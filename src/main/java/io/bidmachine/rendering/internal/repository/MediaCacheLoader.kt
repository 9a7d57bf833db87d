/*
 * Downloads media by URL into a cache file named from the URL, under the app's cache directory,
 * and reports the outcome through callbacks. Each public entry point first derives the target file
 * with cacheFile, then passes a file decoder and a callback to requestUrl. requestUrl builds a GET
 * NetworkRequest and submits its task to the shared NetworkRequest executor. The decoders turn the
 * downloaded file into a Uri or a Bitmap, and CallbackNotifier posts either that result or a fixed
 * error to the main dispatcher. Only loadBitmap checks the cache file first and skips the network
 * when it already decodes.
 */
package io.bidmachine.rendering.internal.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.VisibleForTesting
import callback.ResultCallback
import fetch.MediaFetcher
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.model.MediaSource
import io.bidmachine.rendering.utils.NetworkRequest
import java.io.File
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.view.AdLog
import media.MediaPreloader
import ad.render.ErrorMessage
import ad.render.UrlMediaSource
import scope.RenderingScope
import storage.CacheDirectories

/**
 * Loads remote media from the network and stores it in local cache files.
 */
internal class MediaCacheLoader(
    context: Context,
    private val coroutineScope: RenderingScope,
    private val coroutineDispatchers: CoroutineDispatchers,
) {

    /**
     * The application context is kept instead of the caller's context, so the loader does not hold
     * on to a shorter-lived context such as an Activity.
     */
    private val appContext = context.applicationContext

    /**
     * Loads a resource from the network by [UrlMediaSource] into its cache file.
     */
    fun loadMediaSource(mediaSource: UrlMediaSource, resultCallback: MediaPreloader.MediaLoadCallbacks) {
        coroutineScope.launch {
            val url = mediaSource.url
            // cacheFile returns null when the digest cannot be computed or no cache directory is
            // available, so the request is abandoned before any network work.
            val file = cacheFile(url)
            if (file == null) {
                // Unlike loadBitmap, this error is reported from the launched coroutine as is,
                // without notifyError's switch to the main dispatcher.
                resultCallback.onError(ErrorMessage("Failed to create cache file"))
                return@launch
            }
            // No cache lookup happens here, so every call downloads the URL again into the same
            // file.
            requestUrl(
                url,
                UriDecoder(appContext, file),
                object : ResultCallback<Uri> {
                    override fun onSuccess(result: Uri) {
                        resultCallback.onSuccess(mediaSource, result)
                    }

                    override fun onError(error: ErrorMessage) {
                        resultCallback.onError(error)
                    }
                },
                ErrorMessage("Failed to load media"),
            )
        }
    }

    /**
     * Fetches a resource from the network by [UrlMediaSource].
     */
    fun fetchMediaSource(mediaSource: UrlMediaSource, resultCallback: MediaFetcher.ElementStyle) {
        coroutineScope.launch {
            val url = mediaSource.url
            val file = cacheFile(url)
            if (file == null) {
                resultCallback.onError(ErrorMessage("Failed to create cache file"))
                return@launch
            }
            requestUrl(
                url,
                UriDecoder(appContext, file),
                object : ResultCallback<Uri> {
                    override fun onSuccess(result: Uri) {
                        // The resulting Uri is dropped; this caller only learns that the file was
                        // fetched.
                        resultCallback.onSuccess()
                    }

                    override fun onError(error: ErrorMessage) {
                        resultCallback.onError(error)
                    }
                },
                ErrorMessage("Failed to load media"),
            )
        }
    }

    /**
     * Loads a resource from the network by [MediaSource] and converts it to [Bitmap].
     *
     * Process ends with [ResultCallback.onSuccess] if no errors,
     * or [ResultCallback.onError] if any error occurred.
     */
    fun loadBitmap(mediaSource: MediaSource, resultCallback: ResultCallback<Bitmap>) {
        coroutineScope.launch {
            // Hashing, the file checks and bitmap decoding run on the io dispatcher because they
            // touch the disk.
            withContext(coroutineDispatchers.io) {
                val url = mediaSource.url
                val file = cacheFile(url)
                if (file == null) {
                    notifyError(resultCallback, ErrorMessage("Failed to create cache file"))
                    return@withContext
                }
                val decoder = BitmapDecoder(appContext, file, BitmapFactory.Options())
                // Decoding the existing file acts as the cache lookup: a missing, empty or
                // undecodable file gives null and leads to a download.
                val cached = decoder.decode(file)
                if (cached != null) {
                    notifySuccess(resultCallback, cached)
                } else {
                    // The same decoder is reused, so the downloaded file is decoded with the same
                    // options into the same file path.
                    requestUrl(url, decoder, resultCallback, ErrorMessage("Failed to load bitmap"))
                }
            }
        }
    }

    /**
     * Switches to the main dispatcher so the callback never runs on the io thread that detected
     * the failure.
     */
    private suspend fun <T> notifyError(resultCallback: ResultCallback<T>, error: ErrorMessage) {
        withContext(coroutineDispatchers.main) {
            resultCallback.onError(error)
        }
    }

    private suspend fun <T> notifySuccess(resultCallback: ResultCallback<T>, result: T) {
        withContext(coroutineDispatchers.main) {
            resultCallback.onSuccess(result)
        }
    }

    @VisibleForTesting
    fun cacheFile(url: String): File? {
        // The URL's MD5 bytes are read as a signed BigInteger, so a digest whose first byte is
        // 0x80 or higher is negative; abs() removes the sign and base 36 gives a short name of
        // digits and lowercase letters. The same URL therefore always maps to the same file.
        val digest: String? = try {
            val md = MessageDigest.getInstance("MD5")
            md.update(url.toByteArray(Charset.defaultCharset()))
            md.digest()?.let { BigInteger(it).abs().toString(36) }
        } catch (e: NoSuchAlgorithmException) {
            null
        }
        // No usable digest means there is no file name, so the caller reports a cache file error.
        if (digest.isNullOrEmpty()) return null
        val cacheDir = CacheDirectories.cacheDir(appContext) ?: return null
        return File(cacheDir, digest)
    }

    @VisibleForTesting
    fun <T> requestUrl(
        url: String,
        processor: NetworkRequest.Processor<T>,
        resultCallback: ResultCallback<T>,
        error: ErrorMessage,
    ) {
        val request = NetworkRequest(
            url,
            NetworkRequest.Method.Get,
            HashMap<String, String>(),
            HashMap<String, String>(),
            processor,
            ErrorNotifier(
                resultCallback,
                error,
                coroutineScope,
                coroutineDispatchers,
            )
        )
        // All requests share the executor held by NetworkRequest.
        val executor = NetworkRequest.executor
        // Drops any previously scheduled task before submitting a new one.
        val previousExecutor = request.currentExecutor
        val previousTask = request.task
        if (previousExecutor != null && previousTask != null) {
            previousExecutor.cancel(previousTask)
        }
        // The request's executor and task are set before execute, so the request refers to the
        // task that is actually running.
        request.task = null
        request.currentExecutor = executor
        val task = request.RequestTask()
        request.task = task
        try {
            executor.execute(task)
        } catch (throwable: Throwable) {
            // If the executor rejects or fails to start the task, the failure is reported through
            // the request's callback when it has one. The throwable's message is used, or "Unknown
            // error" when it has none.
            request.callback?.onError(ErrorMessage(throwable.message ?: "Unknown error"))
        }
    }

    /**
     * Decoder that converts [File] to [Bitmap].
     */
    class BitmapDecoder(
        context: Context,
        file: File,
        options: BitmapFactory.Options
    ) : NetworkRequest.FileProcessor<File, Bitmap>(context, file) {

        private val bitmapOptions: BitmapFactory.Options = options

        /**
         * exists() can throw, for example on a denied permission, so a failure becomes null and is
         * treated as a missing file.
         */
        override fun decode(file: File): Bitmap? {
            val exists = try {
                file.exists()
            } catch (e: Throwable) {
                null
            }
            // A zero-length file is never decoded, which keeps an empty leftover file from
            // counting as cached.
            return if (exists == true && file.length() > 0L) {
                try {
                    // decodeFile gives null for data it cannot decode, and a thrown error also
                    // gives null, so the caller falls back to the network.
                    BitmapFactory.decodeFile(file.path, bitmapOptions)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Decoder that converts [File] to [Uri].
     */
    class UriDecoder(
        context: Context,
        targetFile: File
    ) : NetworkRequest.FileProcessor<File, Uri>(context, targetFile) {

        /**
         * Here exists() is not wrapped in try, so an exception from it reaches the caller. Only
         * failures from Uri.fromFile are logged and turned into null.
         */
        override fun decode(file: File): Uri? {
            return if (file.exists() && file.length() > 0L) {
                try {
                    Uri.fromFile(file)
                } catch (e: Throwable) {
                    AdLog.log(e)
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Supplies the fixed error that requestUrl passes in, such as "Failed to load bitmap", which
     * is reported when the decoder yields null.
     */
    class ErrorNotifier<T>(
        resultCallback: ResultCallback<T>,
        override val error: ErrorMessage,
        coroutineScope: RenderingScope,
        coroutineDispatchers: CoroutineDispatchers,
    ) : CallbackNotifier<T>(resultCallback, coroutineScope, coroutineDispatchers)

    @VisibleForTesting
    abstract class CallbackNotifier<T>(
        private val resultCallback: ResultCallback<T>,
        private val coroutineScope: RenderingScope,
        private val coroutineDispatchers: CoroutineDispatchers,
    ) {

        /** Error reported when the request produced no result. */
        abstract val error: ErrorMessage

        fun onError(error: ErrorMessage) {
            // Callbacks are posted to the main dispatcher through the rendering scope, so they can
            // outlive the network thread that triggered them.
            coroutineScope.launch(coroutineDispatchers.main) {
                resultCallback.onError(error)
            }
        }

        /**
         * A null result from the processor is not passed on; it becomes the fixed error instead.
         */
        fun dispatchOnResult(result: T?) {
            if (result != null) {
                coroutineScope.launch(coroutineDispatchers.main) {
                    resultCallback.onSuccess(result)
                }
            } else {
                onError(error)
            }
        }
    }
}
