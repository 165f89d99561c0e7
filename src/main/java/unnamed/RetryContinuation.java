/*
 * Holds the suspended state of Delay.await between suspension points: the label, the captured
 * locals and the result it resumes with.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationBase {
  public int label;
  public RetryTarget target;
  public RetrySource source;
  public CoroutineScope owner;
  public long offset;
  public Object result;

  public RetryContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit follows the Kotlin convention that marks a resumption rather than a
    // fresh call, before await is re-entered with this continuation.
    this.label |= Integer.MIN_VALUE;
    return Delay.await(null, null, null, 0, this);
  }
}
