/*
 * Holds an integer state plus a size and a count. Instances are built directly or derived from a
 * config's flags, and isFinished treats state 3 as done.
 */
package app.status;

import config.StatusConfig;

public final class Status {

    public int state;
    public int size;
    public int count;

    public Status() {
        this.state = 0;
        this.size  = 0;
        this.count = 0;
    }

    public static Status fromConfig(StatusConfig object) {
        // Flags are tested in order: finished, then stopped, then idle. So a config marked both
        // finished and stopped gives state 3. Only the fallback state 1 copies count and size, and
        // layout 3 keeps each in its own field.
        return object.finished ? new Status(3, 0, 0, 3) : object.stopped ? new Status(2, 0, 0, 3) : object.idle ? new Status(0, 0, 0, 3) : new Status(1, object.count, object.size, 3);
    }

    public final boolean isFinished() {
        if (this.state == 3) return true;
        return false;
    }

    /**
     * Takes size before count, the reverse of the four-argument form's default order.
     */
    public Status(int state, int size, int count) {
        this.state = state;
        this.size  = size;
        this.count = count;
    }

    // With layout 4 the second argument is the size and the third the count; otherwise the reverse.
    public Status(int state, int count, int size, int layout) {
        if (layout != 4) {
            this.state = state;
            this.count = count;
            this.size  = size;
            return;
        }
        this.state = state;
        this.size  = count;
        this.count = size;
    }

    // Leaves all fields at zero.
    public Status(int state) {
    }

}
