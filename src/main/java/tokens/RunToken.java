/*
 * Marks one run of a work spec, identified by its generational id.
 */
package tokens;

import app.work.WorkGenerationalId;

public final class RunToken {
    public final WorkGenerationalId id;

    public RunToken(WorkGenerationalId id) {
        this.id = id;
    }
}
