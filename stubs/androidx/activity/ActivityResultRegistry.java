// Stand-in for androidx.activity's ActivityResultRegistry: the state that CallbackDelegate reads.
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, Integer> keyToRc = new HashMap<>();
    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final Map<String, Object> keyToCallback = new HashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final Map<String, LifecycleContainer> keyToLifecycleContainers = new HashMap<>();

    public static class LifecycleContainer {
        public final ArrayList<Object> observers = new ArrayList<>();

        /**
         * This only empties the list, while androidx first removes each observer from its
         * Lifecycle.
         */
        public void clearObservers() {
            observers.clear();
        }
    }
}
