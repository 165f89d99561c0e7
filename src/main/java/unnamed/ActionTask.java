/*
 * Packs many unrelated small callbacks into one Action. Each instance holds a case number and two
 * untyped arguments. run() switches on the case, casts both arguments to the types that case
 * expects, and performs one step: dispatching a key event, updating accessibility scroll state,
 * sending a chat message, searching composition slots, computing a magnifier position, or opening
 * a link. Construction fixes the case, and run() re-reads the fields on every call, so one
 * instance can run repeatedly. Cases return Unit.INSTANCE unless they produce a value, and a
 * non-null argument of the wrong type fails at its cast.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.textclassifier.TextClassification;

import com.rentanix.com.AimConnectionService;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ActionTask implements Action {
   /**
    * Selects the branch in run(). Any value other than 0 through 27 falls through to the
    * link-opening default branch.
    */
   public final int caseId;
   /**
    * Typed only inside run(), per case. For case 9 this is a SecurityState and secondArg is a
    * screen name.
    */
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Always builds case 9, the encryption toggle. The view model argument is accepted but not
    * stored.
    */
   public ActionTask(SecurityState firstArg, ChatViewModel viewModel, String secondArg) {
      this.caseId = 9;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object run() {
      // Assigned only by case 13, when its slot search finds the target.
      GroupPosition foundValueIndices = null;
      Object firstArg = this.firstArg;
      Object secondArg = this.secondArg;

      switch (caseId) {
         case 0: {
            KeyEventDispatcher dispatcher = (KeyEventDispatcher) firstArg;
            KeyEvent event = (KeyEvent) secondArg;

            // Returns whatever the dispatcher's static dispatch reports, so the caller learns
            // whether the key was handled.
            return KeyEventDispatcher.dispatchKeyEvent(dispatcher, event);
         }

         case 1: {
            ScrollObservation observation = (ScrollObservation) firstArg;
            AccessibilityDelegate delegate = (AccessibilityDelegate) secondArg;
            ScrollAxisRange horizontalRange = observation.horizontalRange;
            ScrollAxisRange verticalRange = observation.verticalRange;
            Float oldX = observation.oldXValue;
            Float oldY = observation.oldYValue;

            // A delta is computed only when both the range and the previously recorded value
            // exist; otherwise it is 0. The first run after creation therefore only records a
            // baseline further down. Example: old X 10 with the range now at 25 gives deltaX 15.
            float deltaX = horizontalRange != null && oldX != null ? ((Number) horizontalRange.value.run()).floatValue() - oldX.floatValue() : 0.0F;
            float deltaY = verticalRange != null && oldY != null ? ((Number) verticalRange.value.run()).floatValue() - oldY.floatValue() : 0.0F;

            if ((deltaX != 0.0F) || (deltaY != 0.0F)) {
               // The scrolled node is looked up, and its ranges are stored, under this virtual
               // view id.
               int virtualViewId = delegate.toVirtualViewId(observation.semanticsNodeId);
               SemanticsNodeEntry focusedEntry = (SemanticsNodeEntry) delegate.currentNodes().get(delegate.focusedViewId);

               if (focusedEntry != null) {
                  // The focused node's bounds are refreshed because the scroll moved it. An
                  // IllegalStateException while computing bounds is dropped, so the remaining
                  // updates still run.
                  try {
                     NodeInfoWrapper focusedInfo = delegate.focusedNodeInfo;
                     if (focusedInfo != null) {
                        Rect rect = delegate.boundsInScreen(focusedEntry);
                        focusedInfo.info.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException ignored) {
                  }
               }

               SemanticsNodeEntry accessibilityFocusedEntry = (SemanticsNodeEntry) delegate.currentNodes().get(delegate.accessibilityFocusedViewId);

               // Same refresh for the accessibility-focused node, which may differ from the
               // input-focused one.
               if (accessibilityFocusedEntry != null) {
                  try {
                     NodeInfoWrapper accessibilityFocusedInfo = delegate.accessibilityFocusedNodeInfo;
                     if (accessibilityFocusedInfo != null) {
                        Rect rect = delegate.boundsInScreen(accessibilityFocusedEntry);
                        accessibilityFocusedInfo.info.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException ignored) {
                  }
               }

               // The host view is redrawn after the focused bounds are updated and before the
               // scrolled node's ranges and events.
               delegate.view.invalidate();
               SemanticsNodeEntry scrolledEntry = (SemanticsNodeEntry) delegate.currentNodes().get(virtualViewId);

               if (scrolledEntry != null) {
                  SemanticsNode node = scrolledEntry.node;
                  if (node != null) {
                     UiNode layoutNode = node.layoutNode;
                     if (layoutNode != null) {
                        // Ranges are recorded per virtual id only when the scrolled node still has
                        // a semantics node with a layout node. Otherwise nothing is stored and no
                        // subtree change events are sent.
                        if (horizontalRange != null) {
                           delegate.horizontalRanges.put(virtualViewId, horizontalRange);
                        }
                        if (verticalRange != null) {
                           delegate.verticalRanges.put(virtualViewId, verticalRange);
                        }
                        delegate.sendSubtreeChangeEvents(layoutNode);
                     }
                  }
               }
            }

            // Old values are updated after every run, even when nothing moved, so the next delta
            // is measured from this reading.
            if (horizontalRange != null) {
               observation.oldXValue = (Float) horizontalRange.value.run();
            }

            if (verticalRange != null) {
               observation.oldYValue = (Float) verticalRange.value.run();
            }

            return Unit.INSTANCE;
         }

         case 2: {
            SecondaryOwnerRef resultRef = (SecondaryOwnerRef) firstArg;
            Action onSingleTap = (Action) secondArg;

            // The tap callback runs now, and its result is left in the shared ref for the caller
            // to read afterwards.
            Object result = onSingleTap.run();
            resultRef.value = result;

            return Unit.INSTANCE;
         }

         case 3: {
            ValueSink sink = (ValueSink) firstArg;
            Object value = secondArg;

            sink.put(value);

            return Unit.INSTANCE;
         }

         case 4: {
            BackgroundNode backgroundNode = (BackgroundNode) firstArg;
            DrawScopeImpl scope = (DrawScopeImpl) secondArg;

            // The outline is rebuilt from the current draw size and layout direction and cached on
            // the node for later drawing.
            backgroundNode.outline = backgroundNode.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);

            return Unit.INSTANCE;
         }

         case 5: {
            EditorValue newValue = (EditorValue) firstArg;
            StateHolder2 currentState = (StateHolder2) secondArg;

            // Only selection and composition are compared. A new value whose selection and
            // composition both match the current ones is not written, whatever else it holds.
            if (!PackedRange.equalsRange(newValue.selection, ((EditorValue) currentState.getValue()).selection) ||
                !Checks.areEqual(newValue.composition, ((EditorValue) currentState.getValue()).composition)) {

               currentState.setValue(newValue);
            }

            return Unit.INSTANCE;
         }

         case 6: {
            TextSubstitution substitution = (TextSubstitution) firstArg;
            AnnotatedString text = (AnnotatedString) secondArg;

            // Transforms run in list order over the current text, and the result is stored back.
            // text is returned unchanged when substitution or the result is null.
            if (substitution != null) {
               ObservableList transforms = substitution.transforms;
               boolean empty = transforms.isEmpty();
               AnnotatedString result = substitution.text;

               // With no transforms, the stored text is kept and written back unchanged.
               if (!empty) {
                  TextBuilderScope stringBuilder = new TextBuilderScope(result);
                  int transformCount = transforms.size();

                  for (int callIndex = 0; callIndex < transformCount; ++callIndex) {
                     Function1 transform = (Function1) transforms.get(callIndex);
                     transform.invoke(stringBuilder);
                  }

                  result = stringBuilder.text;
               }

               // The result is written back even when null. In that case the incoming text is
               // returned instead.
               substitution.text = result;
               if (result != null) {
                  text = result;
               }
            }

            return text;
         }

         case 7: {
            Action boundsSupplier = (Action) firstArg;
            NodeCoordinator coordinator = (NodeCoordinator) secondArg;

            // Non-null bounds from the supplier take precedence over the coordinator's measured
            // size.
            if (boundsSupplier != null) {
               BoundsRect suppliedBounds = (BoundsRect) boundsSupplier.run();
               if (suppliedBounds != null) {
                  return suppliedBounds;
               }
            }

            // A coordinator whose owner node is detached counts as absent, so the branch returns
            // null.
            if (!coordinator.getOwnerNode().isAttached) {
               coordinator = null;
            }

            Object bounds = null;
            if (coordinator != null) {
               // Bounds sit at a zero offset with the coordinator's measured size.
               bounds = RectFactory.fromOffsetAndSize(0L, NodeUtils.toSize(coordinator.measuredSize));
            }

            return bounds;
         }

         case 8: {
            ConnectionTracker tracker = (ConnectionTracker) firstArg;
            ResponseState responseState = (ResponseState) secondArg;

            // Forwards the response state to the tracker's listener.
            tracker.listener.invoke(responseState);

            return Unit.INSTANCE;
         }

         case 9: {
            SecurityState securityState = (SecurityState) firstArg;
            String screenName = (String) secondArg;

            // Ordinal 0 starts negotiation, and 1 or 2 disable encryption. Ordinal 3 does nothing.
            // Any other ordinal is reported through Logger and yields null.
            int state = securityState.encryptionState.ordinal();
            if (state != 0) {
               if (state == 1 || state == 2) {
                  ChatSessionManager.disableEncryption(screenName);
                  return Unit.INSTANCE;
               }

               if (state == 3) {
                  return Unit.INSTANCE;
               }

               Logger.noWhenBranchMatched();

               return null;
            }

            ChatSessionManager.negotiateEncryption(screenName);

            return Unit.INSTANCE;
         }

         case 10: {
            String screenName = (String) firstArg;
            StateHolder2 inputField = (StateHolder2) secondArg;

            // Blank input sends nothing. Otherwise the trimmed text is sent, then the field and
            // draft are cleared and typing is reported as 0.
            if (!StringUtils.isBlank((String) inputField.getValue())) {
               String message = StringUtils.trim((String) inputField.getValue()).toString();

               ChatSessionManager.sendMessage(screenName, message, null);

               inputField.setValue("");

               ChatViewModel.saveDraft(screenName, "");

               ChatViewModel.sendTyping(screenName, 0);
            }

            return Unit.INSTANCE;
         }

         case 11: {
            UiState uiState = (UiState) firstArg;
            ValueState statusText = (StateHolder2) secondArg;

            // The presence mode comes from the UI state, and the status message from the text
            // field's current value.
            ChatViewModel.setPresence(uiState.presenceMode, (String) statusText.getValue());

            return Unit.INSTANCE;
         }

         case 12: {
            ChatViewModel viewModel = (ChatViewModel) firstArg;
            StateHolder2 authState = (StateHolder2) secondArg;

            // The auth flag is cleared first. Then the logout action is delivered to the
            // connection service through startService.
            authState.setValue(Boolean.FALSE);

            Context context = viewModel.application;
            Intent intent = new Intent(context, AimConnectionService.class);
            intent.setAction(AimConnectionService.ACTION_LOGOUT);
            context.startService(intent);

            return Unit.INSTANCE;
         }

         case 13: {
            CompositionHolder holder = (CompositionHolder) firstArg;
            Object target = secondArg;
            ComposerImpl composer = holder.composer;

            SlotTable slotTable = composer.slotTable;
            // The search reader is closed in the finally block even if the scan throws.
            SlotReader searchReader = slotTable.openReader();

            int groupIndex = 0;

            try {
               groups:
               while (groupIndex < slotTable.groupsSize) {
                  // the group's own object is checked first, then each of its data slots
                  if (searchReader.hasGroupObject(groupIndex)) {
                     Object groupObject = searchReader.groupObject(groupIndex);
                     ValueWrapper cast = groupObject instanceof ValueWrapper ? (ValueWrapper) groupObject : null;
                     // Matches by identity, either on the object itself or on the value inside a
                     // ValueWrapper.
                     if (groupObject == target || (cast != null ? cast.value : null) == target) {
                        foundValueIndices = new GroupPosition(groupIndex, null);
                        break;
                     }
                  }

                  int[] groups = searchReader.groups;
                  int dataStart = GroupLayout.dataIndex(groups, groupIndex);
                  int nextGroup = groupIndex + 1;
                  // A group's data runs from its own data index to the next group's, read from
                  // groups at nextGroup*5+4; the last group runs to slotsSize. Example: dataStart
                  // 10 and a next index of 14 give 4 slots, checked as data indices 0 to 3.
                  int dataEnd = (nextGroup < searchReader.groupCount) ? groups[nextGroup * 5 + 4] : searchReader.slotsSize;
                  int groupLength = dataEnd - dataStart;

                  for (int dataIndex = 0; dataIndex < groupLength; dataIndex++) {
                     Object slotValue = searchReader.slot(groupIndex, dataIndex);
                     ValueWrapper cast = slotValue instanceof ValueWrapper ? (ValueWrapper) slotValue : null;
                     if (slotValue == target || (cast != null ? cast.value : null) == target) {
                        foundValueIndices = new GroupPosition(groupIndex, dataIndex);
                        // The labeled break ends both loops at the first match, so the earliest
                        // group and earliest slot win.
                        break groups;
                     }
                  }

                  groupIndex = nextGroup;
               }
            } finally {
               searchReader.close();
            }

            List foundValues;
            // A second reader walks the table to build the path down to the match. The composer's
            // locals are appended after that path.
            if (foundValueIndices != null) {
               int groupIdx = foundValueIndices.groupIndex;
               Integer dataIdxToFind = foundValueIndices.dataIndex;
               SlotReader readCursor = slotTable.openReader();
               ArrayList path;

               try {
                  path = SlotTraversal.collectPath(readCursor, groupIdx, dataIdxToFind);
               } finally {
                  readCursor.close();
               }
               foundValues = CollectionUtils.plus(path, composer.collectLocals());
            } else {
               // No match gives an empty list, and the composition data is still returned
               // alongside it.
               foundValues = EmptyList.INSTANCE;
            }

            Object compositionData = composer.compositionData;

            return new SearchResult(foundValues, compositionData);
         }

         case 14: {
            CoordinateTransformer transformer = (CoordinateTransformer) firstArg;
            Action scopeSupplier = (Action) secondArg;

            // The supplier runs on every call, so the transform always sees the current scope.
            long packedSize = CommandParser.toPackedSize(transformer.transform((ScopeProvider) scopeSupplier.run()));

            return new OffsetPacker(packedSize);
         }

         case 15: {
            EventTarget eventTarget = (EventTarget) firstArg;
            UiEvent event = (UiEvent) secondArg;

            eventTarget.handler.invoke(event);

            return Unit.INSTANCE;
         }

         case 16: {
            SecondaryOwnerRef holder = (SecondaryOwnerRef) firstArg;
            PopupNode popup = (PopupNode) secondArg;

            // The content size is recomputed and stored on every run.
            holder.value = popup.calculateContentSize();

            return Unit.INSTANCE;
         }

         case 17: {
            SecondaryOwnerRef holder = (SecondaryOwnerRef) firstArg;
            Flow flow = (Flow) secondArg;

            // Stores the value currentValueOf reads from the flow for SharedLocal.
            holder.value = NumberFormatUtils.currentValueOf(flow, SharedLocal.INSTANCE);

            return Unit.INSTANCE;
         }

         case 18: {
            Function1 focusRequester = (Function1) firstArg;
            ModifierNode modifier = (ModifierNode) secondArg;

            focusRequester.invoke(modifier);

            return Unit.INSTANCE;
         }

         case 19: {
            UiNode layoutNode = (UiNode) firstArg;
            SecondaryOwnerRef configRef = (SecondaryOwnerRef) secondArg;

            NodeChain chain = layoutNode.nodeChain;

            // When the tail's aggregate kind set lacks bit 8, no node in the chain is visited.
            if ((chain.tail.aggregateKindSet & 8) != 0) {
               for (ModifierNode node = chain.head; node != null; node = node.child) {
                  // Each node with bit 8, taken from head towards the tail, starts a depth-first
                  // walk over itself and its delegates, with pending used as a stack.
                  if ((node.kindSet & 8) != 0) {
                     ModifierNode current = node;
                     NodeVector pending = null;

                     while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                           SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;

                           // A node that merges descendants puts a fresh config in configRef
                           // before applying. That node and later ones then write into the new
                           // config.
                           if (semanticsNode.mergesDescendants()) {
                              SemanticsConfig config = new SemanticsConfig();
                              configRef.value = config;
                              config.mergingDescendants = true;
                           }

                           if (semanticsNode.clearsSemantics()) {
                              ((SemanticsConfig) configRef.value).clearingSemantics = true;
                           }

                           semanticsNode.applySemantics((SemanticsReceiver) configRef.value);
                        } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                           ModifierNode delegate = ((DelegatingNode) current).delegate;
                           int matchCount = 0;

                           // Matching delegates are counted. The first becomes current directly.
                           // From the second on, the current node and each further match are
                           // pushed onto pending, which is allocated lazily with room for 16.
                           for (; delegate != null; delegate = delegate.next) {
                              if ((delegate.kindSet & 8) != 0) {
                                 if (++matchCount == 1) {
                                    current = delegate;
                                 } else {
                                    if (pending == null) {
                                       pending = new NodeVector(new ModifierNode[16]);
                                    }

                                    if (current != null) {
                                       pending.add(current);
                                       current = null;
                                    }

                                    pending.add(delegate);
                                 }
                              }
                           }

                           // With exactly one match, the loop continues with it and does not pop.
                           // With zero or several matches, the next node comes from pending.
                           if (matchCount == 1) {
                              continue;
                           }
                        }

                        current = NodeUtils.popOrNull(pending);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }

         case 20: {
            PointerEvent event = (PointerEvent) firstArg;
            PointerTarget target = (PointerTarget) secondArg;

            return new PointerDispatch(event, EmptyEntries.INSTANCE, target);
         }

         case 21: {
            InstanceCounter instanceCount = (InstanceCounter) firstArg;
            DeferredAction uninstallAction = (DeferredAction) secondArg;

            // The uninstall runs only when the instance count is zero; any other count skips it.
            if (((AtomicCounter) instanceCount.count).get() == 0) {
               uninstallAction.run();
            }

            return Unit.INSTANCE;
         }

         case 22: {
            PackedHashSet set = (PackedHashSet) firstArg;
            Function1 consumer = (Function1) secondArg;

            Object[] elements = set.elements;
            long[] metadata = set.metadata;
            // With fewer than two metadata words, lastGroup is negative and no element is visited.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = metadata[group];
                  // a metadata byte below 0x80 marks an occupied slot
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Non-last groups read 8 slots and the last group reads 7. Example with
                     // lastGroup 3: group 1 gives 1-3 = -2, ~(-2) = 1, 1>>>31 = 0, so 8 slots;
                     // group 3 gives ~0 = -1, -1>>>31 = 1, so 7 slots.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & word) < 128L) {
                           // The element index is group*8 + slot. The word shifts right one byte
                           // per slot, so its low byte always describes the current slot.
                           consumer.invoke(elements[(group << 3) + slot]);
                        }

                        word >>= 8;
                     }

                     // Only the last group has fewer than 8 slots, so this return ends the walk
                     // once it is done.
                     if (slotsInGroup != 8) {
                        return Unit.INSTANCE;
                     }
                  }

                  if (group == lastGroup) {
                     return Unit.INSTANCE;
                  }

                  ++group;
               }
            }

            return Unit.INSTANCE;
         }

         case 23: {
            SecondaryOwnerRef holder = (SecondaryOwnerRef) firstArg;
            LocalReader localReader = (LocalReader) secondArg;

            holder.value = NumberFormatUtils.currentValueOf(localReader, SharedLocal.INSTANCE);

            return Unit.INSTANCE;
         }

         case 24: {
            ChatSession selectionManager = (ChatSession) firstArg;
            // The magnifier size comes from the state's packed value. The position stays the NaN
            // pair when there is no selection or no handle is being dragged.
            long magnifierSize = ((IntSizeValue) ((StateHolder2) secondArg).getValue()).packed;
            // packed pair of NaN floats
            long position = 9205357640488583168L;

            SelectionRange selection = selectionManager.selection();
            if (selection != null) {
               SelectionHandleType handle = selectionManager.draggingHandle();
               if (handle != null) {
                  // Start and end handles take their position from the matching selection
                  // endpoint. Cursor and unknown handles go to Logger and give null instead of an
                  // offset.
                  switch (handle) {
                     case SelectionStart:
                        position = SelectionGeometry.handlePosition(selectionManager, magnifierSize, selection.start);
                        break;
                     case SelectionEnd:
                        position = SelectionGeometry.handlePosition(selectionManager, magnifierSize, selection.end);
                        break;
                     case Cursor:
                        Logger.illegalState("SelectionContainer does not support cursor");
                        return null;
                     default:
                        Logger.noWhenBranchMatched();
                        return null;
                  }
               }
            }

            return new PackedOffset(position);
         }

         case 25: {
            Context context = (Context) firstArg;
            TextClassification classification = (TextClassification) secondArg;

            String text = classification.getText();

            PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            ObjectSink.accept(pendingIntent);

            return Unit.INSTANCE;
         }

         case 26: {
            CoroutineScope launchScope = (CoroutineScope) firstArg;
            Function1 watchExpr = (Function1) secondArg;

            TaskLauncher.launch(launchScope, null, new StateWatchTask(watchExpr, null, 14), 1);

            return Unit.INSTANCE;
         }

         case 27: {
            TextFieldSelection fieldSelection = (TextFieldSelection) firstArg;
            long magnifierSize = ((IntSizeValue) ((StateHolder2) secondArg).getValue()).packed;
            // packed pair of NaN floats
            long newPosition = 9205357640488583168L;

            // The position stays the NaN pair unless a drag position, non-empty transformed text,
            // a dragged handle and a layout result with text all exist.
            PackedOffset position = fieldSelection.dragPosition();
            if (position != null) {
               long positionOffset = position.packed;
               AnnotatedString textCursorPosition = fieldSelection.transformedText();

               if (textCursorPosition != null && textCursorPosition.text.length() != 0) {
                  SelectionHandleType handle = (SelectionHandleType) fieldSelection.draggingHandle.getValue();
                  if (handle != null) {
                     long textRange;
                     // Cursor and SelectionStart read the upper 32 bits of the packed selection,
                     // and SelectionEnd reads the lower 32 bits.
                     switch (handle) {
                        case Cursor:
                        case SelectionStart: {
                           long selectionRange = fieldSelection.currentValue().selection;
                           int marker = PackedRange.marker;
                           textRange = selectionRange >> 32;
                           break;
                        }
                        case SelectionEnd: {
                           long selectionRange = fieldSelection.currentValue().selection;
                           int marker = PackedRange.marker;
                           textRange = selectionRange & 0xffffffffL;
                           break;
                        }
                        default:
                           Logger.noWhenBranchMatched();
                           return null;
                     }

                     int matchPos = (int) textRange;

                     TextLayoutState layoutState = fieldSelection.layoutState;
                     if (layoutState != null) {
                        TextLayoutResult layoutResult = layoutState.layoutResult();
                        if (layoutResult != null) {
                           TextLayoutState currentLayoutState = fieldSelection.layoutState;
                           if (currentLayoutState != null) {
                              AnnotatedString layoutText = (AnnotatedString) currentLayoutState.textDelegate.text;
                              if (layoutText != null) {
                                 // The selection offset is mapped from original to transformed
                                 // text, then clamped to 0..length so lineForOffset gets an index
                                 // inside the text.
                                 int cursorIndex = MathUtils.clampInt(fieldSelection.offsetMapping.originalToTransformed(matchPos), 0, layoutText.text.length());
                                 // The float held in the upper 32 bits of the converted drag
                                 // position is the horizontal coordinate compared with the line.
                                 float cursorLocation = Float.intBitsToFloat((int) (layoutResult.convertPosition(positionOffset) >> 32));

                                 MultiParagraph paragraph = layoutResult.multiParagraph;
                                 ParagraphLines parentParagraph = paragraph.paragraphs;

                                 int line = parentParagraph.lineForOffset(cursorIndex);
                                 float lineLeft = paragraph.lineLeft(line);
                                 float lineRight = paragraph.lineRight(line);

                                 // The drag coordinate is clamped to the line's horizontal extent.
                                 // min and max cover lines whose left edge exceeds their right
                                 // edge.
                                 float horizontalOffset = MathUtils.clampFloat(cursorLocation, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));

                                 // A zero magnifier size always accepts. Otherwise the clamp may
                                 // move the coordinate by at most half the magnifier width,
                                 // computed by integer division. Example: width 100 allows a 50 px
                                 // shift; a drag 60 px past the line end leaves the NaN pair.
                                 if (IntSizeValue.equalsPacked(magnifierSize, 0L)
                                         || !(Math.abs(cursorLocation - horizontalOffset) > (int) (magnifierSize >> 32) / 2)) {
                                    float lineTop = parentParagraph.lineTop(line);
                                    // The vertical center is the line top plus half the line
                                    // height. Example: top 40 and bottom 60 give 50.
                                    float verticalCenter = (parentParagraph.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                    // Packs the horizontal value into the upper 32 bits and the
                                    // vertical value into the lower 32. The mask keeps the sign
                                    // bits of a negative vertical value out of the upper half.
                                    newPosition = (long) Float.floatToRawIntBits(horizontalOffset) << 32
                                            | Float.floatToRawIntBits(verticalCenter) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            return new PackedOffset(newPosition);
         }

         default: {
            LinkItem linkItem = (LinkItem) firstArg;
            UrlOpener opener = (UrlOpener) secondArg;

            LinkTarget target = (LinkTarget) linkItem.target;
            // Only URL targets are opened; any other target returns Unit without action.
            if (target instanceof UrlTarget) {
               try {
                  String url = ((UrlTarget) target).url;
                  // getClass() here only forces a null check on the opener.
                  opener.getClass();

                  try {
                     Uri uri = Uri.parse(url);
                     Context context = opener.context;
                     context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                  } catch (ActivityNotFoundException notFound) {
                     throw new IllegalArgumentException(BuilderUtil.concat("Can't open ", url, "."), notFound);
                  }
               } catch (IllegalArgumentException ignored) {
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * General constructor; the case number picks the branch in run().
    */
   public ActionTask(int caseId, Object firstArg, Object secondArg) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Same as the general constructor with the case last; the first argument is not stored.
    */
   public ActionTask(Object ignored, Object firstArg, Object secondArg, int caseId) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
