package com.tortevo.mobile.core.util.activity_result;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts screens for a result under a key and keeps each result until the key's owner takes it.
 * The activity hands its results in through {@link #onActivityResult}.
 */
public class ShadowActivityResult {

    /** What a started screen gave back. */
    public static class ActivityResult {
        private final int resultCode;
        private final Intent data;

        public ActivityResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getData() {
            return data;
        }
    }

    private final Activity activity;
    private final SparseArray<String> keysByRequestCode = new SparseArray<>();
    private final Map<String, ActivityResult> results = new HashMap<>();

    public ShadowActivityResult(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(String key, Intent intent) {
        int requestCode = key.hashCode() & 0xffff;
        keysByRequestCode.put(requestCode, key);
        activity.startActivityForResult(intent, requestCode);
    }

    /** @return whether the result belonged to a key of this object */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = keysByRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        results.put(key, new ActivityResult(resultCode, data));
        return true;
    }

    /** Removes and returns the key's pending result, or null if there is none. */
    public ActivityResult takeResult(String key) {
        return results.remove(key);
    }
}
