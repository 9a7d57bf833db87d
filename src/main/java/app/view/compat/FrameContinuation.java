/*
 * Bridges a Choreographer frame callback to a coroutine: doFrame passes the frame time in
 * nanoseconds to block and resumes the continuation with its value.
 */
package app.view.compat;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/** Resumes the continuation with the result of the block for the frame time. */
public final class FrameContinuation implements Choreographer.FrameCallback {

	public final Function1<Long, Object> block;
	public final kotlinx.coroutines.d_2 continuation;

	@Override
	public void doFrame(long frameContinuationTimeNanos) {
		Function1<Long, Object> kursor = block;
		Object result;
		// Any throwable from the block becomes a failed Result, so the continuation still resumes
		// and the exception does not reach the Choreographer.
		try {
			result = Result.constructor_impl(kursor.invoke(Long.valueOf(frameContinuationTimeNanos)));
		} catch (Throwable e) {
			result = Result.constructor_impl(ResultKt.createFailure(e));
		}
		continuation.resumeWith(result);
	}

	public FrameContinuation(kotlinx.coroutines.d_2 instance, androidx.compose.ui.platform.d_2 component, Function1 block) {
		this.continuation = instance;
		this.block = block;
	}
}
