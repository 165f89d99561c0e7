/*
 * Presents the index range from offset up to offset + count of a SnapshotStateList as a mutable
 * List, adding offset to each index and forwarding reads and writes to the backing list. After its
 * own writes it stores the backing list's modification count, and most calls check that count
 * first. A change made through the backing list or another view therefore makes later calls throw
 * ConcurrentModificationException. count is the view's size, adjusted by each add or remove rather
 * than read from the backing list.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.CollectionToArray;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A mutable sub-list view backed by a {@link SnapshotStateList}.
 * Implements [List] by delegating to the backing list with index remapping.
 */
public final class SubListView implements List, KMutableList {
   public final SnapshotStateList backing;
   /**
    * The first backing index the view covers; view index i maps to backing index offset + i.
    */
   public final int offset;
   /**
    * The view's current size, kept in step with its own inserts and removals.
    */
   public int count;
   /**
    * The backing list's modification count as of this view's last write; checkModCount compares
    * against it.
    */
   public int modCount;

   public SubListView(SnapshotStateList backing, int offset, int end) {
      this.backing = backing;
      this.offset = offset;
      this.modCount = ListSupport.modCount(backing);
      // For offset 2 and end 5, count is 3, covering backing indices 2, 3 and 4.
      this.count = end - offset;
   }

   private void checkModCount() {
      if (ListSupport.modCount(backing) != modCount) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final boolean add(Object element) {
      checkModCount();
      // Inserts just after the view's last element, inside the backing list: with offset 2 and
      // count 3, at backing index 5.
      backing.add(offset + count, element);
      count++;
      modCount = ListSupport.modCount(backing);
      return true;
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      checkModCount();
      boolean changed = backing.addAll(offset + index, elements);
      // count grows by elements.size() only when the backing list reports a change.
      if (changed) {
         count += elements.size();
         modCount = ListSupport.modCount(backing);
      }
      return changed;
   }

   @Override
   public final boolean addAll(Collection elements) {
      return addAll(count, elements);
   }

   @Override
   public final void clear() {
      // An empty view does nothing here, and skips even the modification check.
      if (count > 0) {
         checkModCount();
         backing.removeRange(offset, offset + count);
         count = 0;
         modCount = ListSupport.modCount(backing);
      }
   }

   @Override
   public final boolean contains(Object element) {
      return indexOf(element) >= 0;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterable iterable = elements;
      // An empty argument returns true without touching the backing list.
      if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
         return true;
      }
      for (Object e : iterable) {
         if (!contains(e)) return false;
      }
      return true;
   }

   @Override
   public final Object get(int index) {
      checkModCount();
      ListSupport.checkIndex(index, count);
      return backing.get(offset + index);
   }

   @Override
   public final int indexOf(Object element) {
      checkModCount();
      // Walks the backing indices of FlowHelper.indices for this range by advancing the
      // progression iterator by hand; a match at backing index 4 with offset 2 returns 2.
      Iterator intIterator = FlowHelper.indices(offset, offset + count).iterator();
      while (true) {
         IntProgressionIterator iterator = (IntProgressionIterator) intIterator;
         if (iterator.hasNext) {
            int index = iterator.next;
            // On reaching the progression's last index, hasNext is cleared, so the loop ends after
            // checking this element.
            if (index == iterator.last) {
               if (iterator.hasNext) {
                  iterator.hasNext = false;
               } else {
                  CoroutineErrors.throwNoSuchElement();
                  return 0;
               }
            } else {
               iterator.next = iterator.step + index;
            }
            if (RuntimeChecks.areEqual(element, backing.get(index))) {
               return index - offset;
            }
         } else {
            return -1;
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      return count == 0;
   }

   @Override
   public final Iterator iterator() {
      return listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      checkModCount();
      // Scans from the view's last backing index down to offset, so the last match wins; with
      // offset 2, a match at backing index 6 returns 4.
      for (int i = (offset + count) - 1; i >= offset; i--) {
         if (RuntimeChecks.areEqual(element, backing.get(i))) {
            return i - offset;
         }
      }
      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return listIterator(0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      checkModCount();
      Ref.IntRef cursor = new Ref.IntRef();
      // The cursor starts one before the requested index, and the SubListIterator shares it
      // through the IntRef.
      cursor.element = index - 1;
      return new SubListIterator(cursor, this);
   }

   @Override
   public final boolean remove(Object element) {
      // Removes only the first occurrence of the element.
      int index = indexOf(element);
      if (index >= 0) {
         remove(index);
         return true;
      }
      return false;
   }

   @Override
   public final Object remove(int index) {
      checkModCount();
      Object old = backing.remove(offset + index);
      count--;
      modCount = ListSupport.modCount(backing);
      return old;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      boolean changed = false;
      for (Object e : elements) {
         // Each element of the argument removes at most one occurrence, so a value listed twice
         // removes up to two matches.
         if (remove(e)) changed = true;
      }
      return changed;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      checkModCount();
      // Only the view's range is filtered; backing elements outside it are kept.
      int end = offset + count;
      int before = backing.size();
      boolean committed;

      // Rebuild the current list snapshot with only the retained range changed,
      // and retry until the write is committed against an unchanged record.
      do {
         int modification;
         PersistentList current;
         // Reads the list and its modification stamp together under ListSupport.sync, so the
         // commit can detect a write that happens in between.
         synchronized (ListSupport.sync) {
            ListStateRecord record = backing.stateRecord;
            ListStateRecord readable = (ListStateRecord) SnapshotSupport.readable(record);
            modification = readable.modification;
            current = readable.list;
         }
         PersistentListBuilder builder = current.builder();
         builder.subList(offset, end).retainAll(elements);
         PersistentList updated = builder.build();
         // If filtering removed nothing, the loop ends without any write.
         if (RuntimeChecks.areEqual(updated, current)) {
            break;
         }
         ListStateRecord record = backing.stateRecord;
         SnapshotHandle snapshot;
         synchronized (SnapshotSupport.lock) {
            snapshot = SnapshotSupport.currentSnapshot();
            // commitIfUnchanged writes the filtered list only if the record still carries the
            // modification stamp read above; if it fails, the loop reads again and refilters.
            committed = ListSupport.commitIfUnchanged(
                  (ListStateRecord) SnapshotSupport.writableRecord(record, backing, snapshot), modification, updated, true);
         }
         SnapshotSupport.notifyWrite(snapshot, backing);
      } while (!committed);

      // The removal count comes from the change in backing size: a size going from 10 to 7 takes
      // count from 5 down to 2.
      int removed = before - backing.size();
      if (removed > 0) {
         modCount = ListSupport.modCount(backing);
         count -= removed;
      }
      return removed > 0;
   }

   @Override
   public final Object set(int index, Object element) {
      // Checks the index against the view's size before it is mapped into the backing list.
      ListSupport.checkIndex(index, count);
      checkModCount();
      Object old = backing.set(offset + index, element);
      modCount = ListSupport.modCount(backing);
      return old;
   }

   @Override
   public final int size() {
      return count;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // Bounds are checked against this view; the new view gets backing positions, so subList(1,
      // 3) on a view at offset 2 covers backing indices 3 and 4.
      if (fromIndex < 0 || fromIndex > toIndex || toIndex > count) {
         Checks.throwIllegalArgument("fromIndex or toIndex are out of bounds");
      }
      checkModCount();
      return new SubListView(backing, offset + fromIndex, offset + toIndex);
   }

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final void add(int index, Object element) {
      checkModCount();
      backing.add(offset + index, element);
      count++;
      modCount = ListSupport.modCount(backing);
   }
}
