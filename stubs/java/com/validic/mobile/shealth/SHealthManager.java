/*
 * Stand-in for the Validic SDK, which uploads health records to Validic's servers that cannot be
 * reached here. It keeps the session and its user in memory and the subscribed data types in the
 * "validic_sdk" shared preferences ("subscriptions"); it uploads nothing.
 */
package com.validic.mobile.shealth;

import android.content.SharedPreferences;

import com.validic.mobile.ValidicMobile;
import com.validic.mobile.record.Record;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Which Samsung Health data types the session uploads. */
public final class SHealthManager {

    public interface SHealthListener {
        void onError(SHealthError error);

        void onHistoricalPull(Map<Record.RecordType, Integer> summary);

        void onRecords(Map<Record.RecordType, Integer> summary);

        void onPermissionChange(String[] grantedPermissions, String[] deniedPermissions);
    }

    private static final SHealthManager INSTANCE = new SHealthManager();

    private SHealthListener listener;

    public static SHealthManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences state() {
        return ValidicMobile.getInstance().getContext().getSharedPreferences("validic_sdk", 0);
    }

    public void setSHealthListener(SHealthListener listener) {
        this.listener = listener;
    }

    public void removeAllSubscriptions() {
        state().edit().remove("subscriptions").commit();
    }

    /** Starts watching the subscribed types; there is nothing to upload here. */
    public void observeCurrentSubscriptions() {
    }

    public void addSubscriptionsForDataTypes(String... dataTypes) {
        Set<String> subscriptions = new HashSet<>(state().getStringSet("subscriptions", new HashSet<>()));
        subscriptions.addAll(Arrays.asList(dataTypes));
        state().edit().putStringSet("subscriptions", subscriptions).commit();
    }

    /** Past records would be uploaded; the stand-in reports that none were found. */
    public void fetchHistoricalSets(Set<SHealthSubscription.SHealthHistoricalSet> sets) {
        if (listener != null) {
            listener.onHistoricalPull(new java.util.HashMap<>());
        }
    }
}
