/*
 * Keeps one RunToken per WorkGenerationalId in a HashMap. tokenFor creates a token on the first
 * request for an id and returns that same token afterwards, remove drops a single id, and
 * removeAll drops every generation of one work spec.
 */
package store;

import app.work.WorkGenerationalId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tokens.RunToken;

/**
 * The run tokens of work specs, one per run id.
 */
public final class TokenRegistry {
    public final Map<WorkGenerationalId, RunToken> runs = new HashMap<>();

    /**
     * Lookup relies on WorkGenerationalId equality, so an equal id built separately finds the same
     * token rather than creating a second one.
     */
    public RunToken tokenFor(WorkGenerationalId id) {
        RunToken token = runs.get(id);
        if (token == null) {
            token = new RunToken(id);
            runs.put(id, token);
        }
        return token;
    }

    public RunToken remove(WorkGenerationalId id) {
        return runs.remove(id);
    }

    public List<RunToken> removeAll(String workSpecId) {
        List<RunToken> removed = new ArrayList<>();
        // An explicit iterator is used so entries can be removed during the walk; calling
        // runs.remove inside a for-each loop would throw ConcurrentModificationException.
        for (Iterator<Map.Entry<WorkGenerationalId, RunToken>> it = runs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<WorkGenerationalId, RunToken> entry = it.next();
            // Matches on workSpecId alone, so ("spec", 1) and ("spec", 2) are both removed while
            // ("other", 1) stays.
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }
}
