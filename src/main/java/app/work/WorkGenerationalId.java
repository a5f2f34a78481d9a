package app.work;

/**
 * The id of one run of a work spec: equal when the spec and its generation match.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId other = (WorkGenerationalId) obj;
        return workSpecId.equals(other.workSpecId) && generation == other.generation;
    }

    public int hashCode() {
        // Built from the same fields as equals, so equal ids hash alike; e.g. id hash 10 and
        // generation 2 give 312.
        return workSpecId.hashCode() * 31 + generation;
    }
}
