/*
 * Holds a package name, app name, last-used value and class name as an immutable value with
 * field-by-field equality.
 */
package app.monitor;

import kotlin.jvm.internal.Intrinsics;

public final class MonitoredApp {
    public final String className;
    public final String packageName;
    public final String appName;
    public final long lastUsed;

    public MonitoredApp(String packageName, String appName, long lastUsed, String className) {
        this.packageName = packageName;
        this.appName = appName;
        this.lastUsed = lastUsed;
        this.className = className;
    }

    /**
     * equals treats two null strings as equal through Intrinsics.areEqual. hashCode, however,
     * calls hashCode() on all three strings, so every string field must be non-null before the
     * object is hashed.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonitoredApp)) return false;

        MonitoredApp details = (MonitoredApp) other;
        if (!Intrinsics.areEqual(this.packageName, details.packageName)) return false;
        if (!Intrinsics.areEqual(this.appName, details.appName)) return false;

        if (this.lastUsed != details.lastUsed) return false;

        if (!Intrinsics.areEqual(this.className, details.className)) return false;

        return true;
    }

    /**
     * The printed label is MonitoredAppDetails, not the class name.
     */
    public String toString() {
        return "MonitoredAppDetails(packageName=" + this.packageName + ", appName=" + this.appName + ", lastUsed=" + this.lastUsed + ", className=" + this.className + ")";
    }

    public int hashCode() {
        return
                ((((31 * this.packageName.hashCode() + this.appName.hashCode()) * 31 +
                        Long.hashCode(this.lastUsed)) * 31) +
                this.className.hashCode());
    }
}
