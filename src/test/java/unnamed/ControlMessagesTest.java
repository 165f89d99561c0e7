package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ControlMessagesTest {
    @Test
    public void controlMessagesRoundTripAndMalformedOnesAreNotControl() {
        ControlMessage receipt = ControlMessages.parse(
                ControlMessages.format(new ControlMessage(ControlKind.READ, "Bob|1700000000000", null, 12)));
        assertEquals(ControlKind.READ, receipt.kind);
        assertEquals("Bob|1700000000000", receipt.target);
        assertEquals("", receipt.payload);
        // Surrounding spaces are ignored, and a payload holding "]]", "|" and non-ASCII text
        // survives the round trip.
        String text = " " + ControlMessages.format(new ControlMessage(ControlKind.UPDATE, "k", "fixed ]] | é", "d")) + " ";
        ControlMessage update = ControlMessages.parse(text);
        assertEquals(ControlKind.UPDATE, update.kind);
        assertEquals("fixed ]] | é", update.payload);
        assertEquals("d", update.detail);
        // An unknown kind still parses, as UNKNOWN.
        assertEquals(ControlKind.UNKNOWN, ControlMessages.parse("[[RCCTL1|LATER|||]]").kind);

        // Null means not a control message: text before the marker, a wrong field count, or a
        // target the parser refuses.
        assertNull(ControlMessages.parse("hello [[RCCTL1|READ|||]]"));
        assertNull(ControlMessages.parse("[[RCCTL1|READ||]]"));
        assertNull(ControlMessages.parse("[[RCCTL1|READ|a|b|c|d]]"));
        assertNull(ControlMessages.parse("[[RCCTL1|READ|!!|||]]"));
    }
}
