/*
 * Marker object whose only behavior is a toString returning Failed.
 */
package unnamed;

public class FailedMarker {

	@Override
	public String toString() {
		return "Failed";
	}

}
