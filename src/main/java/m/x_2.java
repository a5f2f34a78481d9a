package m;

/**
 * Callback handed on to the popups that {@link w_2} creates.
 */
public interface x_2 {
    /**
     * Implementations are stored in w_2.h and passed to every popup built by a().
     */
    void b(m_2 menu, boolean closeAll);

    boolean c(m_2 menu);
}
