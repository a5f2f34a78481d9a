/*
 * Tests CallbackDelegate around a WorkDatabase_Impl built on the Robolectric application and
 * around a TokenRegistry. Preferences are written, overwritten and read back as Long values.
 * Tokens are created once per id, found through equal ids, and removed either one at a time or for
 * a whole spec.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.TokenRegistry;
import tokens.RunToken;

@RunWith(RobolectricTestRunner.class)
public class WorkPartsTest {
    @Test
    public void preferencesAreStoredReplacedAndReadBack() {
        // The database wrapper comes straight from WorkDatabase_Impl with the test application as
        // its context.
        CallbackDelegate database = new CallbackDelegate(new WorkDatabase_Impl(RuntimeEnvironment.getApplication()));
        database.insertPreference(new Preference("last_cancel_all_time_ms", 5L));
        assertEquals(Long.valueOf(5L), database.getLongPreference("last_cancel_all_time_ms"));
        // Inserting the same key again replaces the stored value: 5, then 7, reads back as 7.
        database.insertPreference(new Preference("last_cancel_all_time_ms", 7L));
        assertEquals(Long.valueOf(7L), database.getLongPreference("last_cancel_all_time_ms"));
        // An unknown key reads as null, not 0.
        assertNull(database.getLongPreference("unknown"));
        // A stored null value also reads back as null, just like a missing key.
        database.insertPreference(new Preference("reschedule_needed", null));
        assertNull(database.getLongPreference("reschedule_needed"));
    }

    @Test
    public void registryMakesFindsAndRemovesTokens() {
        CallbackDelegate registry = new CallbackDelegate(new TokenRegistry());
        WorkGenerationalId first = new WorkGenerationalId("spec", 0);
        RunToken token = registry.tokenFor(first);
        // A fresh id with the same spec and generation finds the token, so keys compare by value.
        assertTrue(registry.containsKey(new WorkGenerationalId("spec", 0)));
        // A second tokenFor call returns the existing token instead of making a new one.
        assertSame(token, registry.tokenFor(first));
        // removeToken returns the token it removed, and the id is gone afterwards.
        assertSame(token, registry.removeToken(first));
        assertFalse(registry.containsKey(first));

        registry.tokenFor(new WorkGenerationalId("spec", 1));
        registry.tokenFor(new WorkGenerationalId("spec", 2));
        registry.tokenFor(new WorkGenerationalId("other", 1));
        // The two generations of "spec" are removed together, while "other" with generation 1
        // stays.
        assertEquals(2, registry.removeTokens("spec").size());
        assertFalse(registry.containsKey(new WorkGenerationalId("spec", 2)));
        assertTrue(registry.containsKey(new WorkGenerationalId("other", 1)));
    }
}
