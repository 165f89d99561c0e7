/*
 * Continuation that re-enters ResumeOwner.resume. invokeSuspend saves the result, sets the label's
 * resumed flag and calls resume with two zeros and this object, so work continues from the saved
 * state.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
   public final ResumeOwner owner;
   public int label;
   public Object result;
   public long spilledLong;

   public ResumeContinuation(ResumeOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit of the label marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(0L, 0L, this);
   }
}
