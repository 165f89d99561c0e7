/*
 * Routes Android drag events into a tree of drag-and-drop nodes rooted at rootNode. onDrag wraps
 * each platform event once. It then either visits the tree with a start or end visitor, or
 * forwards move, enter, exit and drop straight to the root. On start, every node in visitedSet
 * gets onStarted after the traversal, and on end visitedSet is cleared, so the set spans one drag
 * session. Only drag start and drop can return true to the platform.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragAndDropManager {
   public final DragAndDropNode rootNode;
   public final NodeSet visitedSet;
   public final DragModifier modifier;

   public DragEventHandler() {
      super();
      DragAndDropNode rootNode = new DragAndDropNode();
      // The root starts with a zero packed size.
      rootNode.packedSize = 0L;
      this.rootNode = rootNode;
      this.visitedSet = new NodeSet(0);
      this.modifier = new DragModifier(this);
   }

   @Override
   public final boolean onDrag(View view, DragEvent event) {
      // Each platform event is wrapped once, and the wrapper is shared by the visitors and the
      // root callbacks.
      SessionFlow dragEvent = new SessionFlow(7, event);
      int action = event.getAction();
      if (action != DragEvent.ACTION_DRAG_STARTED) {
         if (action != DragEvent.ACTION_DRAG_LOCATION) {
            if (action != DragEvent.ACTION_DROP) {
               if (action != DragEvent.ACTION_DRAG_ENDED) {
                  if (action != DragEvent.ACTION_DRAG_ENTERED) {
                     if (action != DragEvent.ACTION_DRAG_EXITED) {
                        return false;
                     } else {
                        this.rootNode.onExited();
                        return false;
                     }
                  } else {
                     this.rootNode.onEntered();
                     return false;
                  }
               } else {
                  TraversalCallback endVisitor = new TraversalCallback(14, dragEvent);
                  // Children are visited only when the root's own visit asks to continue the
                  // traversal.
                  if (endVisitor.invoke(this.rootNode) == TraverseDescendantsAction.ContinueTraversal) {
                     TreeTraversal.visitChildren(this.rootNode, endVisitor);
                  }

                  // Cleared after the end traversal so the next drag starts with an empty set.
                  this.visitedSet.clear();
                  return false;
               }
            } else {
               return this.rootNode.onDropped();
            }
         } else {
            this.rootNode.onMoved(dragEvent);
            return false;
         }
      } else {
         Ref.BooleanRef accepted = new Ref.BooleanRef();
         DragStartVisitor startVisitor = new DragStartVisitor(dragEvent, this.rootNode, accepted);
         // The start visitor may set accepted. Its final value is returned to tell the platform
         // whether this view takes the drag.
         if (startVisitor.invoke(this.rootNode) == TraverseDescendantsAction.ContinueTraversal) {
            TreeTraversal.visitChildren(this.rootNode, startVisitor);
         }

         boolean result = accepted.element;
         NodeSetIterator iterator = new NodeSetIterator(this.visitedSet);

         // onStarted runs only after the whole traversal, once per node in visitedSet.
         while (iterator.hasNext()) {
            ((DragAndDropNode) iterator.next()).onStarted();
         }

         return result;
      }
   }
}
