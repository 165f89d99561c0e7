/*
 * Declares an abstract subclass of gg1 that adds no members.
 */
package unnamed;

public abstract class BaseMeasureNode extends gg1 {}
