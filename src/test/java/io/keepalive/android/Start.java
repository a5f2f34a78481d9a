/*
 * Prints what the app's screens show rather than asserting anything. MainActivity is launched and
 * its status text, LocationInfo text and ReEnable visibility are written out. The Settings button
 * is then clicked, SettingsActivity is built from the intent that click started, and the phone
 * number of each listed contact is printed.
 */
package io.keepalive.android;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: launches the app as the system would and prints what its screens show.
 * Run with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getText is printed as it stands, so any styled text appears without its markup.
        System.out.println("Status: " + ((TextView) main.findViewById(R.id.statusText)).getText());
        System.out.println("LocationInfo: " + ((TextView) main.findViewById(R.id.LocationInfo)).getText());
        System.out.println("ReEnable visible: " + (main.findViewById(R.id.ReEnable).getVisibility() == View.VISIBLE));
        main.findViewById(R.id.Settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ListView contacts = settings.findViewById(R.id.contactList);
        System.out.println("Settings lists " + contacts.getCount() + " contacts");
        for (int i = 0; i < contacts.getCount(); i++) {
            // Numbers are read from the adapter's own list, indexed the same as the ListView rows.
            System.out.println("  " + settings.adapter.phoneNumbers.get(i));
        }
    }
}
