package bounds;

/**
 * flags holds four 3-bit masks (1 greater, 2 equal, 4 less) at shifts 0, 4, 8 and 12, comparing
 * childStart with parentStart, childStart with parentEnd, childEnd with parentStart and childEnd
 * with parentEnd. A zero mask is skipped.
 */
public final class BoundFlags {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags;

    static int compare(int x, int y) {
        // One bit per outcome, so a mask can accept several: 6 means x <= y.
        return x > y ? 1 : x == y ? 2 : 4;
    }

    boolean holds(int shift, int x, int y) {
        // e.g. flags 0x0300 leaves mask 3 at shift 8: childEnd must be at least parentStart.
        int mask = (flags >> shift) & 7;
        return mask == 0 || (mask & compare(x, y)) != 0;
    }

    public boolean matches() {
        return holds(0, childStart, parentStart) && holds(4, childStart, parentEnd)
                && holds(8, childEnd, parentStart) && holds(12, childEnd, parentEnd);
    }
}
