package store;

import java.util.Arrays;

/**
 * A query and its bound arguments; index counts from 1, as the ? do.
 */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindString(String value, int index) {
        // Index 1 fills args[0]; 0 or anything above argCount throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void release() {
        // Clears the bound values; sql and the array length stay.
        Arrays.fill(args, null);
    }
}
