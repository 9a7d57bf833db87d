/*
 * Bridges a Play services Task to a waiting continuation through onComplete, which picks exactly
 * one of three outcomes per call; the exception is checked before cancellation, so a task that
 * holds an exception resumes with failure even if it also reports cancellation.
 */
package l20;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.d_2;

import z10.CoroutineUtils;

/**
 * Resumes the continuation with the task's result, its failure, or cancels it.
 */
public final class TaskCompletionListener<TResult> implements OnCompleteListener {
   /**
    * Set only by the constructor and used by onComplete for every outcome.
    */
   public final d_2 continuation;

   public TaskCompletionListener(d_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task task) {
      Exception exception = task.getException();
      Object result;
      if (exception == null) {
         if (task.isCanceled()) {
            // Cancellation goes through CoroutineUtils.Canceller instead of resumeWith, so no
            // value or failure is delivered.
            CoroutineUtils.Canceller.cancel(this.continuation);
         } else {
            Result.Companion companion = Result.Companion;
            result = task.getResult();
            // getResult is read only here, after both the exception and the cancellation have been
            // ruled out.
            this.continuation.resumeWith(Result.constructor_impl(result));
         }
      } else {
         Result.Companion companion = Result.Companion;
         // createFailure wraps the task's exception so that resumeWith delivers it as a failed
         // Result instead of a value.
         result = ResultKt.createFailure(exception);
         this.continuation.resumeWith(Result.constructor_impl(result));
      }

   }
}
