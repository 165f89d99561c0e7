/*
 * Immutable record of a scheduled status: an on/off flag, a start and an end each as hour and
 * minute, and the mode and message strings.
 */
package unnamed;

/** The scheduled status: between start and end (hour, minute) the status `mode` applies. */
public final class StatusSchedule {
    public final boolean enabled;
    /**
     * No range check: any int is kept as given.
     */
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;
    public final String mode;
    public final String message;

    public StatusSchedule(boolean enabled, int startHour, int startMinute, int endHour, int endMinute, String mode, String message) {
        this.enabled = enabled;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.mode = mode;
        this.message = message;
    }
}
