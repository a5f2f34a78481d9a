/*
 * Checks that several value types are equal, with equal hashes, only when every field matches.
 * Each call pairs a value with an equal copy and then with copies that each differ in exactly one
 * field. RestPeriod and SmsEmergencyContact are built field by field through helpers; the others
 * are built through constructors.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.work.Preference;
import app.work.SystemIdInfo;

import org.junit.Test;

public class ValueTypesTest {
    static RestPeriod period(int startHour, int startMinute, int endHour, int endMinute) {
        RestPeriod period = new RestPeriod();
        period.startHour = startHour;
        period.startMinute = startMinute;
        period.endHour = endHour;
        period.endMinute = endMinute;
        return period;
    }

    static SmsEmergencyContact contact(String number, String message, boolean enabled, boolean location) {
        SmsEmergencyContact contact = new SmsEmergencyContact();
        contact.phoneNumber = number;
        contact.alertMessage = message;
        contact.enabled = enabled;
        contact.includeLocation = location;
        return contact;
    }

    /**
     * Hashes are compared only for the equal pair, since unequal values may still share a hash.
     */
    static void assertEqualOnlyToSame(Object value, Object same, Object... others) {
        assertEquals(value, same);
        assertEquals(value.hashCode(), same.hashCode());
        for (Object other : others) {
            assertNotEquals(value, other);
        }
    }

    @Test
    public void valueTypesAreEqualOnlyWhenEveryFieldMatches() {
        // Each of the four later MonitoredApps changes one constructor argument.
        assertEqualOnlyToSame(new MonitoredApp("p", "App", 5L, "C"), new MonitoredApp("p", "App", 5L, "C"),
                new MonitoredApp("q", "App", 5L, "C"), new MonitoredApp("p", "Other", 5L, "C"),
                new MonitoredApp("p", "App", 6L, "C"), new MonitoredApp("p", "App", 5L, "D"));
        // Each unequal period shifts one of the four fields by one.
        assertEqualOnlyToSame(period(22, 0, 6, 30), period(22, 0, 6, 30),
                period(23, 0, 6, 30), period(22, 1, 6, 30), period(22, 0, 7, 30), period(22, 0, 6, 31));
        // Pins RestPeriod's exact hash for 22:00 to 06:30, so any change to its hash formula fails
        // here.
        assertEquals(655618, period(22, 0, 6, 30).hashCode());
        // The unequal contacts change the number, the message, the enabled flag and the location
        // flag, one each.
        assertEqualOnlyToSame(contact("1", "m", true, false), contact("1", "m", true, false),
                contact("2", "m", true, false), contact("1", "n", true, false),
                contact("1", "m", false, false), contact("1", "m", true, true));
        // The null value checks that a missing long differs from a set one, and that comparing the
        // two does not throw.
        assertEqualOnlyToSame(new Preference("k", 5L), new Preference("k", 5L),
                new Preference("j", 5L), new Preference("k", 6L), new Preference("k", null));
        assertEqualOnlyToSame(new SystemIdInfo("w", 1, 2), new SystemIdInfo("w", 1, 2),
                new SystemIdInfo("v", 1, 2), new SystemIdInfo("w", 3, 2), new SystemIdInfo("w", 1, 3));
    }
}
