package app.work;

public final class Dependency {
    public final String prerequisiteId;
    public final String workSpecId;

    /**
     * Parameter order is the reverse of field order. Only prerequisiteId is null-checked.
     */
    public Dependency(String workSpecId, String prerequisiteId) {
        checks.Checks.checkParameterNotNull(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
