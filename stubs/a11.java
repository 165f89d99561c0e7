package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (uptime, position, scroll delta, consume). */
public class a11 {
    public long b;
    public long c;
    public long j;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
