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
        CallbackDelegate database = new CallbackDelegate(new WorkDatabase_Impl(RuntimeEnvironment.getApplication()));
        database.insertPreference(new Preference("last_cancel_all_time_ms", 5L));
        assertEquals(Long.valueOf(5L), database.getLongPreference("last_cancel_all_time_ms"));
        database.insertPreference(new Preference("last_cancel_all_time_ms", 7L));
        assertEquals(Long.valueOf(7L), database.getLongPreference("last_cancel_all_time_ms"));
        assertNull(database.getLongPreference("unknown"));
        database.insertPreference(new Preference("reschedule_needed", null));
        assertNull(database.getLongPreference("reschedule_needed"));
    }

    @Test
    public void registryMakesFindsAndRemovesTokens() {
        CallbackDelegate registry = new CallbackDelegate(new TokenRegistry());
        AppLogger first = new AppLogger("spec", 0);
        RunToken token = registry.getWorkSpecById(first);
        assertTrue(registry.containsKey(new AppLogger("spec", 0)));
        assertSame(token, registry.getWorkSpecById(first));
        assertSame(token, registry.getWorkSpec(first));
        assertFalse(registry.containsKey(first));

        registry.getWorkSpecById(new AppLogger("spec", 1));
        registry.getWorkSpecById(new AppLogger("spec", 2));
        registry.getWorkSpecById(new AppLogger("other", 1));
        assertEquals(2, registry.getWorkSpecs("spec").size());
        assertFalse(registry.containsKey(new AppLogger("spec", 2)));
        assertTrue(registry.containsKey(new AppLogger("other", 1)));
    }
}
