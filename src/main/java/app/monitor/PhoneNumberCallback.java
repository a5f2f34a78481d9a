package app.monitor;

/**
 * Told which contact row was clicked; the list's size asks for a new contact.
 */
public interface PhoneNumberCallback {
    /**
     * position runs from 0 to the list size inclusive.
     */
    void onPhoneNumberClicked(int position);
}
