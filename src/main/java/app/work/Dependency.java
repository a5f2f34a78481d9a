/*
 * Pairs a work spec id with a prerequisite id. Only prerequisiteId is null-checked, so workSpecId
 * may be null.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public Dependency(String workSpecId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
