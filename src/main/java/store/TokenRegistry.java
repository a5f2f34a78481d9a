package store;

import app.work.AppLogger;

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
    public final Map<AppLogger, RunToken> runs = new HashMap<>();

    public RunToken tokenFor(AppLogger id) {
        RunToken token = runs.get(id);
        if (token == null) {
            token = new RunToken(id);
            runs.put(id, token);
        }
        return token;
    }

    public RunToken remove(AppLogger id) {
        return runs.remove(id);
    }

    public List<RunToken> removeAll(String workSpecId) {
        List<RunToken> removed = new ArrayList<>();
        for (Iterator<Map.Entry<AppLogger, RunToken>> it = runs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<AppLogger, RunToken> entry = it.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }
}
