/*
 * Inflates activity_main without a parent and keeps its root view. Callers look up children by id
 * on root and set root as the content view.
 */
package io.keepalive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import io.keepalive.android.R;

/**
 * The view binding of R.layout.activity_main.
 */
public final class ActivityMainBinding {
    public final View root;

    private ActivityMainBinding(View root) {
        this.root = root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
