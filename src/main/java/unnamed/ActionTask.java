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

/**
 * One Action shared by many unrelated callbacks. caseId picks the branch and fixes how firstArg
 * and secondArg are cast, so mismatched arguments fail with ClassCastException when run. Any id
 * above 27 falls to the link-opening default branch.
 */
public final class ActionTask implements Action {
   public final int caseId;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Always selects case 9. The view model argument is not stored.
    */
   public ActionTask(SecurityState firstArg, ChatViewModel viewModel, String secondArg) {
      this.caseId = 9;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object run() {
      // Assigned only by the search in case 13.
      GroupPosition foundValueIndices = null;
      Object firstArg = this.firstArg;
      Object secondArg = this.secondArg;

      switch (caseId) {
         case 0: {
            KeyEventDispatcher recipe = (KeyEventDispatcher) firstArg;
            KeyEvent event = (KeyEvent) secondArg;

            return KeyEventDispatcher.dispatchKeyEvent(recipe, event);
         }

         case 1: {
            ScrollObservation dragInput = (ScrollObservation) firstArg;
            AccessibilityDelegate helpers = (AccessibilityDelegate) secondArg;
            ScrollAxisRange start = dragInput.horizontalRange;
            ScrollAxisRange end = dragInput.verticalRange;
            Float startStart = dragInput.oldXValue;
            Float endStart = dragInput.oldYValue;

            // Per-axis scroll delta, or 0 when either the range or its previous value is missing.
            // For example, a current value of 120 with an old value of 100 gives 20.
            float dragStartX = start != null && startStart != null ? ((Number) start.value.run()).floatValue() - startStart.floatValue() : 0.0F;
            float dragEndX = end != null && endStart != null ? ((Number) end.value.run()).floatValue() - endStart.floatValue() : 0.0F;

            // Accessibility bounds and events are refreshed only after an actual scroll. The old
            // values below are updated either way.
            if ((dragStartX != 0.0F) || (dragEndX != 0.0F)) {
               int previousHandle = helpers.toVirtualViewId(dragInput.semanticsNodeId);
               SemanticsNodeEntry focusedEntry = (SemanticsNodeEntry) helpers.currentNodes().get(helpers.focusedViewId);

               if (focusedEntry != null) {
                  // An IllegalStateException while refreshing one focused node's bounds is
                  // ignored, so the other refreshes still run.
                  try {
                     NodeInfoWrapper focusedInfo = helpers.focusedNodeInfo;
                     if (focusedInfo != null) {
                        Rect rect = helpers.boundsInScreen(focusedEntry);
                        focusedInfo.info.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException ignored) {
                  }
               }

               SemanticsNodeEntry accessibilityFocusedEntry = (SemanticsNodeEntry) helpers.currentNodes().get(helpers.accessibilityFocusedViewId);

               if (accessibilityFocusedEntry != null) {
                  try {
                     NodeInfoWrapper accessibilityFocusedInfo = helpers.accessibilityFocusedNodeInfo;
                     if (accessibilityFocusedInfo != null) {
                        Rect rect = helpers.boundsInScreen(accessibilityFocusedEntry);
                        accessibilityFocusedInfo.info.setBoundsInScreen(rect);
                     }
                  } catch (IllegalStateException ignored) {
                  }
               }

               helpers.view.invalidate();
               SemanticsNodeEntry scrolledEntry = (SemanticsNodeEntry) helpers.currentNodes().get(previousHandle);

               if (scrolledEntry != null) {
                  SemanticsNode node = scrolledEntry.node;
                  if (node != null) {
                     UiNode coords = node.layoutNode;
                     if (coords != null) {
                        // Ranges are stored under the virtual id only when the node still has a
                        // layout node.
                        if (start != null) {
                           helpers.horizontalRanges.put(previousHandle, start);
                        }
                        if (end != null) {
                           helpers.verticalRanges.put(previousHandle, end);
                        }
                        helpers.sendSubtreeChangeEvents(coords);
                     }
                  }
               }
            }

            // Stored unconditionally so the next delta is measured from this reading.
            if (start != null) {
               dragInput.oldXValue = (Float) start.value.run();
            }

            if (end != null) {
               dragInput.oldYValue = (Float) end.value.run();
            }

            return Unit.INSTANCE;
         }

         case 2: {
            SecondaryOwnerRef clickWrapper = (SecondaryOwnerRef) firstArg;
            Action onSingleTap = (Action) secondArg;

            Object result = onSingleTap.run();
            clickWrapper.value = result;

            return Unit.INSTANCE;
         }

         case 3: {
            ValueSink rootView = (ValueSink) firstArg;
            Object paramsObject = secondArg;

            rootView.put(paramsObject);

            return Unit.INSTANCE;
         }

         case 4: {
            BackgroundNode textNode = (BackgroundNode) firstArg;
            DrawScopeImpl paramsObject = (DrawScopeImpl) secondArg;

            textNode.outline = textNode.shape.createOutline(paramsObject.drawScope.getSize(), paramsObject.getLayoutDirection(), paramsObject);

            return Unit.INSTANCE;
         }

         case 5: {
            EditorValue connectingState = (EditorValue) firstArg;
            StateHolder2 currentState = (StateHolder2) secondArg;

            // Only selection and composition are compared. The state is written only when one of
            // them differs.
            if (!PackedRange.equalsRange(connectingState.selection, ((EditorValue) currentState.getValue()).selection) ||
                !Checks.areEqual(connectingState.composition, ((EditorValue) currentState.getValue()).composition)) {

               currentState.setValue(connectingState);
            }

            return Unit.INSTANCE;
         }

         case 6: {
            TextSubstitution view = (TextSubstitution) firstArg;
            AnnotatedString leaf = (AnnotatedString) secondArg;

            // Transforms run in list order over the current text, and the result is stored back.
            // leaf is returned unchanged when view or the result is null.
            if (view != null) {
               ObservableList listeners = view.transforms;
               boolean empty = listeners.isEmpty();
               AnnotatedString result = view.text;

               if (!empty) {
                  TextBuilderScope stringBuilder = new TextBuilderScope(result);
                  int listenersCount = listeners.size();

                  for (int callIndex = 0; callIndex < listenersCount; ++callIndex) {
                     Function1 callback = (Function1) listeners.get(callIndex);
                     callback.invoke(stringBuilder);
                  }

                  result = stringBuilder.text;
               }

               view.text = result;
               if (result != null) {
                  leaf = result;
               }
            }

            return leaf;
         }

         case 7: {
            Action wrapperReader = (Action) firstArg;
            NodeCoordinator rootNode = (NodeCoordinator) secondArg;

            // A non-null value from the supplier wins. Otherwise the bounds start at the origin
            // with the measured size, or are null when the owner node is detached.
            if (wrapperReader != null) {
               BoundsRect wrapperValue = (BoundsRect) wrapperReader.run();
               if (wrapperValue != null) {
                  return wrapperValue;
               }
            }

            if (!rootNode.getOwnerNode().isAttached) {
               rootNode = null;
            }

            Object bounds = null;
            if (rootNode != null) {
               bounds = RectFactory.fromOffsetAndSize(0L, NodeUtils.toSize(rootNode.measuredSize));
            }

            return bounds;
         }

         case 8: {
            ConnectionTracker connectionState = (ConnectionTracker) firstArg;
            ResponseState responseState = (ResponseState) secondArg;

            connectionState.listener.invoke(responseState);

            return Unit.INSTANCE;
         }

         case 9: {
            SecurityState passwordState = (SecurityState) firstArg;
            String pendingHandle = (String) secondArg;

            // Branches on the enum ordinal: 0 starts negotiation, 1 and 2 disable encryption, 3
            // does nothing. Reordering that enum's constants changes this mapping.
            int state = passwordState.encryptionState.ordinal();
            if (state != 0) {
               if (state == 1 || state == 2) {
                  ChatSessionManager.disableEncryption(pendingHandle);
                  return Unit.INSTANCE;
               }

               if (state == 3) {
                  return Unit.INSTANCE;
               }

               Logger.noWhenBranchMatched();

               return null;
            }

            ChatSessionManager.negotiateEncryption(pendingHandle);

            return Unit.INSTANCE;
         }

         case 10: {
            String screenName = (String) firstArg;
            StateHolder2 inputField = (StateHolder2) secondArg;

            // Blank input sends nothing. Otherwise the trimmed text is sent, then the field and
            // alias are cleared and typing is reported as 0.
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
            UiState actionState = (UiState) firstArg;
            ValueState textArg = (StateHolder2) secondArg;

            ChatViewModel.setPresence(actionState.presenceMode, (String) textArg.getValue());

            return Unit.INSTANCE;
         }

         case 12: {
            ChatViewModel activity = (ChatViewModel) firstArg;
            StateHolder2 authState = (StateHolder2) secondArg;

            // The flag is cleared before the service is asked to log out.
            authState.setValue(Boolean.FALSE);

            Context context = activity.application;
            Intent intent = new Intent(context, AimConnectionService.class);
            intent.setAction("com.rentanix.com.LOGOUT");
            context.startService(intent);

            return Unit.INSTANCE;
         }

         case 13: {
            CompositionHolder controller = (CompositionHolder) firstArg;
            Object layoutResult = secondArg;
            ComposerImpl composer = controller.composer;

            SlotTable groupWriteCursor = composer.slotTable;
            // Linear search in group order. A group matches when its object or one of its data
            // slots is the target, directly or inside a ValueWrapper. Matching is by identity, and
            // the first match wins. A match on the group object records a null data index.
            SlotReader searchReader = groupWriteCursor.openReader();

            int startWriteAt = 0;

            try {
               groups:
               while (startWriteAt < groupWriteCursor.groupsSize) {
                  // the group's own object is checked first, then each of its data slots
                  if (searchReader.hasGroupObject(startWriteAt)) {
                     Object startDataToMatch = searchReader.groupObject(startWriteAt);
                     ValueWrapper cast = startDataToMatch instanceof ValueWrapper ? (ValueWrapper) startDataToMatch : null;
                     if (startDataToMatch == layoutResult || (cast != null ? cast.value : null) == layoutResult) {
                        foundValueIndices = new GroupPosition(startWriteAt, null);
                        break;
                     }
                  }

                  int[] groups = searchReader.groups;
                  int startGroup = GroupLayout.dataIndex(groups, startWriteAt);
                  int nextGroup = startWriteAt + 1;
                  // A group's data ends where the next group's data starts, read as the fifth int
                  // of that group's record. For group 2 this is groups[19]. The last group ends at
                  // slotsSize.
                  int endGroup = (nextGroup < searchReader.groupCount) ? groups[nextGroup * 5 + 4] : searchReader.slotsSize;
                  int groupLength = endGroup - startGroup;

                  for (int dataIndex = 0; dataIndex < groupLength; dataIndex++) {
                     Object valueToCompare = searchReader.slot(startWriteAt, dataIndex);
                     ValueWrapper cast = valueToCompare instanceof ValueWrapper ? (ValueWrapper) valueToCompare : null;
                     if (valueToCompare == layoutResult || (cast != null ? cast.value : null) == layoutResult) {
                        foundValueIndices = new GroupPosition(startWriteAt, dataIndex);
                        break groups;
                     }
                  }

                  startWriteAt = nextGroup;
               }
            } finally {
               searchReader.close();
            }

            List foundValues;
            if (foundValueIndices != null) {
               int groupIdx = foundValueIndices.groupIndex;
               Integer dataIdxToFind = foundValueIndices.dataIndex;
               SlotReader readCursor = groupWriteCursor.openReader();
               ArrayList allMatches;

               try {
                  allMatches = SlotTraversal.collectPath(readCursor, groupIdx, dataIdxToFind);
               } finally {
                  readCursor.close();
               }
               foundValues = CollectionUtils.plus(allMatches, composer.collectLocals());
            } else {
               // No match gives an empty list, never null.
               foundValues = EmptyList.INSTANCE;
            }

            Object result = composer.compositionData;

            return new SearchResult(foundValues, result);
         }

         case 14: {
            CoordinateTransformer transformer = (CoordinateTransformer) firstArg;
            Action scopeSupplier = (Action) secondArg;

            long packedSize = CommandParser.toPackedSize(transformer.transform((ScopeProvider) scopeSupplier.run()));

            return new OffsetPacker(packedSize);
         }

         case 15: {
            EventTarget layoutCoordinator = (EventTarget) firstArg;
            UiEvent parent = (UiEvent) secondArg;

            layoutCoordinator.handler.invoke(parent);

            return Unit.INSTANCE;
         }

         case 16: {
            SecondaryOwnerRef holder = (SecondaryOwnerRef) firstArg;
            PopupNode popup = (PopupNode) secondArg;

            holder.value = popup.calculateContentSize();

            return Unit.INSTANCE;
         }

         case 17: {
            SecondaryOwnerRef windowInfoImplProperties = (SecondaryOwnerRef) firstArg;
            Flow conMap = (Flow) secondArg;

            windowInfoImplProperties.value = NumberFormatUtils.currentValueOf(conMap, SharedLocal.INSTANCE);

            return Unit.INSTANCE;
         }

         case 18: {
            Function1 focusRequester = (Function1) firstArg;
            ModifierNode modifier = (ModifierNode) secondArg;

            focusRequester.invoke(modifier);

            return Unit.INSTANCE;
         }

         case 19: {
            UiNode windowInfo = (UiNode) firstArg;
            SecondaryOwnerRef configRef = (SecondaryOwnerRef) secondArg;

            NodeChain containers = windowInfo.nodeChain;

            // The tail's aggregate bits tell whether any node in the chain has kind bit 8, which
            // lets the whole chain be skipped. A delegating node with exactly one matching
            // delegate continues with it directly. With two or more, all are pushed onto a vector
            // and popped one by one.
            if ((containers.tail.aggregateKindSet & 8) != 0) {
               for (ModifierNode nodes = containers.head; nodes != null; nodes = nodes.child) {
                  if ((nodes.kindSet & 8) != 0) {
                     ModifierNode current = nodes;
                     NodeVector mutableVector = null;

                     while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                           SemanticsModifierNode focusState = (SemanticsModifierNode) current;

                           // A merging node replaces configRef.value with a new config. The
                           // clearing and apply steps use whatever config is current.
                           if (focusState.mergesDescendants()) {
                              SemanticsConfig config = new SemanticsConfig();
                              configRef.value = config;
                              config.mergingDescendants = true;
                           }

                           if (focusState.clearsSemantics()) {
                              ((SemanticsConfig) configRef.value).clearingSemantics = true;
                           }

                           focusState.applySemantics((SemanticsReceiver) configRef.value);
                        } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                           ModifierNode delegate = ((DelegatingNode) current).delegate;
                           int matchCount = 0;

                           for (; delegate != null; delegate = delegate.next) {
                              if ((delegate.kindSet & 8) != 0) {
                                 if (++matchCount == 1) {
                                    current = delegate;
                                 } else {
                                    if (mutableVector == null) {
                                       mutableVector = new NodeVector(new ModifierNode[16]);
                                    }

                                    if (current != null) {
                                       mutableVector.add(current);
                                       current = null;
                                    }

                                    mutableVector.add(delegate);
                                 }
                              }
                           }

                           if (matchCount == 1) {
                              continue;
                           }
                        }

                        current = NodeUtils.popOrNull(mutableVector);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }

         case 20: {
            PointerEvent pointerId = (PointerEvent) firstArg;
            PointerTarget targetsPrimaryDown = (PointerTarget) secondArg;

            return new PointerDispatch(pointerId, EmptyEntries.INSTANCE, targetsPrimaryDown);
         }

         case 21: {
            InstanceCounter instanceCount = (InstanceCounter) firstArg;
            DeferredAction uninstallAction = (DeferredAction) secondArg;

            // Uninstall runs only when the count is exactly zero at this moment.
            if (((AtomicCounter) instanceCount.count).get() == 0) {
               uninstallAction.run();
            }

            return Unit.INSTANCE;
         }

         case 22: {
            PackedHashSet systemFeatures = (PackedHashSet) firstArg;
            Function1 consumer = (Function1) secondArg;

            Object[] elements = systemFeatures.elements;
            long[] metadata = systemFeatures.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = metadata[group];
                  // a metadata byte below 0x80 marks an occupied slot
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Every group has 8 slots except the last, which has 7. With 3 metadata
                     // longs, lastGroup is 1: group 0 visits 8 slots and group 1 visits 7, then
                     // the branch returns.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & word) < 128L) {
                           consumer.invoke(elements[(group << 3) + slot]);
                        }

                        word >>= 8;
                     }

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
            // The position stays at the packed default when there is no selection or no handle is
            // being dragged. A Cursor handle throws through illegalState.
            long magnifierSize = ((IntSizeValue) ((StateHolder2) secondArg).getValue()).packed;
            // packed pair of NaN floats
            long position = 9205357640488583168L;

            SelectionRange selection = selectionManager.selection();
            if (selection != null) {
               SelectionHandleType handle = selectionManager.draggingHandle();
               if (handle != null) {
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
            Context app = (Context) firstArg;
            TextClassification classification = (TextClassification) secondArg;

            String text = classification.getText();

            // The request code is the text's hash, or 0 for null text, so equal texts share a
            // request code.
            PendingIntent pendingIntent = PendingIntent.getActivity(app, text != null ? text.hashCode() : 0, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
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

            PackedOffset position = fieldSelection.dragPosition();
            if (position != null) {
               long positionOffset = position.packed;
               AnnotatedString textCursorPosition = fieldSelection.transformedText();

               // A missing or empty text leaves the default position. Cursor and SelectionStart
               // take the selection's high 32 bits, and SelectionEnd takes the low 32 bits.
               if (textCursorPosition != null && textCursorPosition.text.length() != 0) {
                  SelectionHandleType handle = (SelectionHandleType) fieldSelection.draggingHandle.getValue();
                  if (handle != null) {
                     long textRange;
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
                                 // The transformed offset is clamped to 0..length so lineForOffset
                                 // gets a valid index.
                                 int cursorIndex = MathUtils.clampInt(fieldSelection.offsetMapping.originalToTransformed(matchPos), 0, layoutText.text.length());
                                 float cursorLocation = Float.intBitsToFloat((int) (layoutResult.convertPosition(positionOffset) >> 32));

                                 MultiParagraph paragraph = layoutResult.multiParagraph;
                                 ParagraphLines parentParagraph = paragraph.paragraphs;

                                 int line = parentParagraph.lineForOffset(cursorIndex);
                                 float lineLeft = paragraph.lineLeft(line);
                                 float lineRight = paragraph.lineRight(line);

                                 // The x value is clamped to the line's horizontal extent. min and
                                 // max are used because lineLeft may exceed lineRight.
                                 float horizontalOffset = MathUtils.clampFloat(cursorLocation, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));

                                 // The position is kept at the default when the drag x lies more
                                 // than half the magnifier width outside the line, unless the size
                                 // is zero. With width 100, 60 past the line end keeps the
                                 // default, while 40 places it at the line end.
                                 if (IntSizeValue.equalsPacked(magnifierSize, 0L)
                                         || !(Math.abs(cursorLocation - horizontalOffset) > (int) (magnifierSize >> 32) / 2)) {
                                    float lineTop = parentParagraph.lineTop(line);
                                    float verticalCenter = (parentParagraph.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                    // Packs x into the high 32 bits and the line's vertical center
                                    // into the low 32 bits. A line with top 10 and bottom 30 gives
                                    // a center of 20.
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
            UrlOpener container = (UrlOpener) secondArg;

            // Only UrlTarget links are opened. A missing activity is rethrown as
            // IllegalArgumentException and caught just outside, so an unopenable link does
            // nothing.
            LinkTarget target = (LinkTarget) linkItem.target;
            if (target instanceof UrlTarget) {
               try {
                  String url = ((UrlTarget) target).url;
                  container.getClass();

                  try {
                     Uri uri = Uri.parse(url);
                     Context context = container.context;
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

   public ActionTask(int caseId, Object firstArg, Object secondArg) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * The first parameter is not used.
    */
   public ActionTask(Object ignored, Object firstArg, Object secondArg, int caseId) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
