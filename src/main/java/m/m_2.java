package m;

import java.util.ArrayList;

/**
 * A menu: the titles of its items.
 */
public class m_2 {
    /**
     * u_2.h lists these in order, one row per title.
     */
    public final ArrayList<CharSequence> titles = new ArrayList<>();
}
