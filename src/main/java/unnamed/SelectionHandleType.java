/*
 * The three selection handles a drag can involve; ActionTask's magnifier cases switch on them by
 * name.
 */
package unnamed;

public enum SelectionHandleType {
   Cursor,
   SelectionStart,
   SelectionEnd;
}
