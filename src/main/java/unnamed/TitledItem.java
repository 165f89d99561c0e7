/*
 * Contract for anything that supplies a text label.
 */
package unnamed;

public interface TitledItem {
   String getLabel();
}
