/*
 * Drives dragging of one selection handle, start or end, against a shared ChatSession. onStart
 * records the handle's mapped position as the anchor. onDrag accumulates deltas and asks the
 * session to move the handle. onHandleMove publishes the handle position and kind into the
 * session's drag state, which onCancel, onDone and onEnd each clear the same way.
 */
package unnamed;

public final class SelectionDragHandler implements TextDragObserver {
   public final boolean isStartHandle;
   public final ChatSession state;
   public long anchorOffset;
   /**
    * Movement summed since the last accepted move; it returns to zero whenever moveHandle
    * succeeds.
    */
   public long dragDelta;

   public SelectionDragHandler(boolean isStartHandle, ChatSession state) {
      this.isStartHandle = isStartHandle;
      this.state = state;
      // packed (NaN, NaN), the unspecified offset
      this.anchorOffset = 9205357640488583168L;
      this.dragDelta = 0L;
   }

   @Override
   public final void onCancel() {
      // Undoes what onHandleMove sets: setDragActive gets true here where onHandleMove passes
      // false, and both observed handle values go back to null.
      this.state.setDragActive(true);
      this.state.draggingHandle.setValue(null);
      this.state.dragOffsetState.setValue(null);
   }

   @Override
   public final void onDone() {
      this.state.setDragActive(true);
      this.state.draggingHandle.setValue(null);
      this.state.dragOffsetState.setValue(null);
   }

   @Override
   public final void onDrag(long delta) {
      if (this.state.activeSelection() != null) {
         // Deltas build up until a move is accepted, so steps the session rejects are not lost.
         // Two rejected deltas of 3 followed by a delta of 4 try a target 10 away from the anchor.
         this.dragDelta = OffsetBox.plus(this.dragDelta, delta);
         long target = OffsetBox.plus(this.anchorOffset, this.dragDelta);
         if (this.state.moveHandle(target, this.anchorOffset, this.isStartHandle, SelectionMode.DEFAULT)) {
            // On success the target becomes the new anchor and the backlog is cleared, so later
            // deltas are measured from the accepted position.
            this.anchorOffset = target;
            this.dragDelta = 0L;
         }
      }
   }

   @Override
   public final void onEnd() {
      this.state.setDragActive(true);
      this.state.draggingHandle.setValue(null);
      this.state.dragOffsetState.setValue(null);
   }

   @Override
   public final void onHandleMove() {
      boolean isStart = this.isStartHandle;
      // Nothing is published unless the session already holds an offset for this handle, and the
      // selection, its selectable and that selectable's layout coordinates all exist.
      if ((isStart ? (OffsetBox)this.state.startHandleOffset.getValue() : (OffsetBox)this.state.endHandleOffset.getValue()) != null) {
         SelectionInfo info = this.state.selectionInfo();
         if (info != null) {
            Selectable selectable = this.state.selectableFor(isStart ? info.startHandle : info.endHandle);
            if (selectable != null) {
               LayoutCoordinates coordinates = selectable.layoutCoordinates();
               if (coordinates != null) {
                  long offset = selectable.selectionOffset(info, isStart);
                  // skip when the offset is unspecified
                  if ((0x7fffffff7fffffffL & offset) != 9205357640488583168L) {
                     long unpacked = OffsetUtils.unpack(offset);
                     long mapped = this.state.mapper().map(coordinates, unpacked);
                     OffsetBox box = new OffsetBox(mapped);
                     this.state.dragOffsetState.setValue(box);
                     SelectionHandleType kind = isStart ? SelectionHandleType.SelectionStart : SelectionHandleType.SelectionEnd;
                     this.state.draggingHandle.setValue(kind);
                     this.state.setDragActive(false);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onStart(long point, DragSession session) {
      if (this.state.activeSelection() != null) {
         SelectionInfo info = this.state.selectionInfo();
         boolean isStart = this.isStartHandle;
         AnchorInfo handle = isStart ? info.startHandle : info.endHandle;
         // The registrar must know the selectable for the current handle; otherwise a warning is
         // logged and Failures.unreachable is called.
         Object found = this.state.registrar.selectables.get(handle.selectableId);
         if (found == null) {
            DebugLog.warn("SelectionRegistrar should contain the current selection's selectableIds");
            Failures.unreachable();
            return;
         }

         Selectable selectable = (Selectable)found;
         LayoutCoordinates coordinates = selectable.layoutCoordinates();
         if (coordinates == null) {
            DebugLog.warn("Current selectable should have layout coordinates.");
            Failures.unreachable();
            return;
         }

         long offset = selectable.selectionOffset(info, isStart);
         // skip when the offset is unspecified
         if ((0x7fffffff7fffffffL & offset) != 9205357640488583168L) {
            long unpacked = OffsetUtils.unpack(offset);
            // Only a specified offset replaces the anchor; an unspecified one leaves the earlier
            // anchor and delta in place.
            this.anchorOffset = this.state.mapper().map(coordinates, unpacked);
            this.dragDelta = 0L;
         }
      }
   }
}
