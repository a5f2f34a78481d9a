/*
 * Runs one of two UI updates based on the restriction status that statusSource.get() returns as a
 * Number. Mode 0 hides the ReEnable button, and for status 3, 4 or 5 it shows a red battery
 * optimization notice in LocationInfo and reveals the button again. Any other mode picks an
 * explanation string for the status and Android version and parses it as HTML. It then fills an
 * L0.DialogBuilder with a title, the message, a settings button wired to
 * MainActivityDialogListener and a cancel label.
 */
package app.monitor;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.keepalive.android.MainActivity;
import io.keepalive.android.R;
import kotlin.jvm.internal.Intrinsics;
import text.HtmlHelper;
import util.PrefsHelper;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final u.RestrictionStatus statusSource;

    public MainActivityTask(MainActivity activity, u.RestrictionStatus statusSource, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.statusSource = statusSource;
    }

    @Override
    public final void run() {
        MainActivity alarmActivity = this.activity;
        // Mode 0 updates the status views, any other mode shows the explanation dialog
        switch (mode) {
            case 0: {
                // A null status throws through checkNotNullExpressionValue, and a value that is
                // not a Number fails the cast.
                Object status = statusSource.get();
                Intrinsics.checkNotNullExpressionValue(status, "get(...)");
                int statusValue = ((Number) status).intValue();

                // binding is checked before each use; if it is null, an
                // UninitializedPropertyAccessException naming binding is thrown and no view is
                // touched.
                if (alarmActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = alarmActivity.binding.root.findViewById(R.id.LocationInfo);
                if (alarmActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = alarmActivity.binding.root.findViewById(R.id.ReEnable);
                // The button is hidden first so that statuses other than 3 to 5 leave it gone; in
                // those cases the LocationInfo text is not changed here.
                button.setVisibility(View.GONE);
                if (statusValue == 3 ||
                        statusValue == 4 ||
                        statusValue == 5) {
                    textView.setText(alarmActivity.getString(R.string.batteryOptimizations));
                    textView.setTextColor(PrefsHelper.getColor(alarmActivity, R.color.unwrittenRed));
                    button.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                Object status = statusSource.get();
                Intrinsics.checkNotNullExpressionValue(status, "get(...)");
                int statusValue = ((Number) status).intValue();
                try {
                    String message = alarmActivity.getString(R.string.restrictionDefault);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // Status 3 and status 4 each map straight to their own string; any status
                    // outside 3 to 5 keeps restrictionDefault.
                    if (statusValue == 3) {
                        message = alarmActivity.getString(R.string.restrictionBackport);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    } else if (statusValue == 4) {
                        message = alarmActivity.getString(R.string.restrictionApi30);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    } else if (statusValue == 5) {
                        // For status 5 the text depends on the exact API level: 31 and 35 have
                        // their own strings, and every other level, such as 33, falls back to
                        // restrictionDefault.
                        int androidVersion = Build.VERSION.SDK_INT;
                        if (androidVersion == 31) {
                            message = alarmActivity.getString(R.string.restrictionApi31);
                            Intrinsics.checkNotNull(message);
                        } else if (androidVersion == 35) {
                            message = alarmActivity.getString(R.string.restrictionApi35);
                            Intrinsics.checkNotNull(message);
                        } else {
                            message = alarmActivity.getString(R.string.restrictionDefault);
                            Intrinsics.checkNotNull(message);
                        }
                    }
                    // HtmlHelper.fromHtml is used from API 24 on; earlier levels use the
                    // one-argument Html.fromHtml.
                    Spanned spanned = Build.VERSION.SDK_INT >= 24 ? HtmlHelper.fromHtml(message) : Html.fromHtml(message);
                    L0.DialogBuilder dialogBuilder = new L0.DialogBuilder(alarmActivity);
                    g.DialogParams dialogParams = dialogBuilder.params;
                    dialogParams.d = alarmActivity.getString(R.string.restrictionTitle);
                    dialogParams.f = spanned;
                    // The settings button gets a MainActivityDialogListener in mode 2, bound to
                    // this activity.
                    dialogBuilder.c(alarmActivity.getString(R.string.restrictionSettings), new MainActivityDialogListener(alarmActivity, 2));
                    dialogParams.i = alarmActivity.getString(R.string.cancel);
                    dialogBuilder.d();
                } catch (Exception e) {
                    // Failures while building or showing the dialog are ignored
                }
                return;
            }
        }
    }
}
