/*
 * Holds a start and end time as hour and minute fields, with value equality, hashing and a
 * readable string.
 */
package app.monitor;

public final class RestPeriod {
    /**
     * All four fields are mutable and start at 0; changing one after the object is placed in a
     * hash-based collection changes its hash.
     */
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestPeriod)) return false;

        RestPeriod period = (RestPeriod) other;
        if (this.startHour != period.startHour) return false;

        if (this.startMinute != period.startMinute) return false;

        if (this.endHour != period.endHour) return false;

        if (this.endMinute != period.endMinute) return false;

        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RestPeriod(startHour=");
        builder.append(this.startHour);
        builder.append(", startMinute=");
        builder.append(this.startMinute);
        builder.append(", endHour=");
        builder.append(this.endHour);
        builder.append(", endMinute=");
        builder.append(this.endMinute);
        builder.append(")");
        return builder.toString();
    }

    /**
     * For 22:30 to 6:00 the hash is ((31*22+30)*31+6)*31+0 = 684418.
     */
    public int hashCode() {
        return
                (((31 * this.startHour + this.startMinute) * 31) +
                this.endHour) * 31 +
                this.endMinute;
    }
}
