package tokens;

import app.work.AppLogger;

public final class RunToken {
    public final AppLogger id;

    public RunToken(AppLogger id) {
        this.id = id;
    }
}
