/*
 * Holds one emergency SMS contact: a phone number, an alert message, and two flags for sending and
 * for including location, compared by value.
 */
package app.monitor;

import kotlin.jvm.internal.Intrinsics;

public final class SmsEmergencyContact {
    public String phoneNumber;
    /**
     * The flags are mutable and are set directly by SettingsToggleListener when a row's switches
     * change.
     */
    public boolean enabled;
    public boolean includeLocation;
    public String alertMessage;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsEmergencyContact)) return false;

        SmsEmergencyContact contact = (SmsEmergencyContact) other;
        if (!Intrinsics.areEqual(this.phoneNumber, contact.phoneNumber)) return false;

        if (!Intrinsics.areEqual(this.alertMessage, contact.alertMessage)) return false;

        if (contact.enabled != this.enabled) return false;

        if (contact.includeLocation != this.includeLocation) return false;

        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMSEmergencyContactSetting(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", alertMessage=");
        builder.append(this.alertMessage);
        builder.append(", isEnabled=");
        builder.append(this.enabled);
        builder.append(", includeLocation=");
        builder.append(this.includeLocation);
        builder.append(")");
        return builder.toString();
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode uses for true and false. Both strings must be
     * non-null, since hashCode is called on them directly.
     */
    public int hashCode() {
        return (((31 * this.phoneNumber.hashCode() + this.alertMessage.hashCode()) * 31  +
                (this.enabled ? 1231 : 1237)) * 31 +
                (this.includeLocation ? 1231 : 1237));
    }
}
