package unnamed;

/** Stand-in for Compose's ContentCaptureEventType. */
public enum ContentCaptureEventType {
    VIEW_APPEAR, VIEW_DISAPPEAR
}
