/*
 * Main screen showing whether monitoring is on, along with the app's unused-app restriction state.
 * On each resume it reads the restriction state into a shared status object, runs a
 * MainActivityTask with it, and rewrites the status text from shared preferences. A switch adds
 * the contact count to that text. The ReEnable button passes the same status object, so it works
 * with the state read at the last resume.
 */
package io.keepalive.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.monitor.MainActivityTask;
import app.monitor.VisibilityToggleListener;

import com.google.gson.Gson;

import io.keepalive.android.databinding.ActivityMainBinding;
import text.HtmlHelper;
import util.PrefsHelper;

public class MainActivity extends g.BaseActivity {
    public static final int REQUEST_CODE = 1;
    public ActivityMainBinding binding;
    public final u.RestrictionStatus status = new u.RestrictionStatus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        SwitchCompat detailsSwitch = binding.root.findViewById(R.id.detailsSwitch);
        detailsSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(
                binding.root.findViewById(R.id.detailsLayout), this, detailsSwitch, binding.root.findViewById(R.id.statusText)));
        binding.root.findViewById(R.id.ReEnable).setOnClickListener(v -> new MainActivityTask(this, status, 1).run());
        binding.root.findViewById(R.id.Settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // androidx's unused-app-restriction values: 1 not available, 2 disabled, 4 API 30, 5 API 31+
        int sdk = Build.VERSION.SDK_INT;
        // Example: on API 31 with the app exempted, isAutoRevokeWhitelisted is true and the value
        // is 2; without the exemption it is 5. Below API 30 the PackageManager call is skipped
        // entirely.
        status.set(sdk < 30 ? 1 : getPackageManager().isAutoRevokeWhitelisted() ? 2 : sdk >= 31 ? 5 : 4);
        new MainActivityTask(this, status, 0).run();
        SwitchCompat detailsSwitch = binding.root.findViewById(R.id.detailsSwitch);
        TextView statusText = binding.root.findViewById(R.id.statusText);
        statusText.setText(formatStatus(this, getStatusText(detailsSwitch.isChecked())));
    }

    public String getStatusText(boolean detailed) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String text = getString(prefs.getBoolean("enabled", false) ? R.string.statusOn : R.string.statusOff);
        if (detailed) {
            // Appends the size of the contact list that PrefsHelper loads from the same
            // preferences.
            text += getString(R.string.statusContacts, PrefsHelper.loadContactSettings(prefs, new Gson()).size());
        }
        return text;
    }

    public static Spanned formatStatus(MainActivity activity, String html) {
        // From API 24 the one-argument Html.fromHtml is deprecated, so those versions go through
        // HtmlHelper instead.
        return Build.VERSION.SDK_INT >= 24 ? HtmlHelper.fromHtml(html) : Html.fromHtml(html);
    }
}
