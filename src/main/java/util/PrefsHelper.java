/*
 * Resolves colours across API levels and stores the SMS emergency contact list as one JSON string
 * under PHONE_NUMBER_SETTINGS. loadContactSettings parses that string back into
 * SmsEmergencyContact objects through Gson, using the same key.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.monitor.SmsEmergencyContact;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PrefsHelper {
    public static final String PHONE_NUMBER_SETTINGS = "PHONE_NUMBER_SETTINGS";

    public static int getColor(Context context, int id) {
        // Context.getColor exists only from API 23; older versions read the colour from Resources
        // instead.
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(id) : context.getResources().getColor(id);
    }

    public static void saveContactSettings(SharedPreferences prefs, ArrayList contacts, Gson gson) {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // load right after sees the new list.
        prefs.edit().putString(PHONE_NUMBER_SETTINGS, gson.toJson(contacts)).apply();
    }

    public static ArrayList<SmsEmergencyContact> loadContactSettings(SharedPreferences prefs, Gson gson) {
        // With nothing stored, the default "[]" parses to an empty list, not null.
        return gson.fromJson(prefs.getString(PHONE_NUMBER_SETTINGS, "[]"),
                TypeToken.getParameterized(ArrayList.class, SmsEmergencyContact.class).getType());
    }
}
