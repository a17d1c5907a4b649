/*
 * Stand-in for the Samsung Health SDK, which needs the Samsung Health app and a Samsung account on
 * a device. The state it reports lives in the "shealth_sdk" shared preferences: "signed_in" (the
 * user set up Samsung Health) and "granted" (the granted permissions, as "dataType:TYPE").
 */
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Which data the user lets this app read or write. */
public class HealthPermissionManager {

    public enum PermissionType {
        READ,
        WRITE
    }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        String asText() {
            return dataType + ":" + permissionType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PermissionKey && asText().equals(((PermissionKey) other).asText());
        }

        @Override
        public int hashCode() {
            return asText().hashCode();
        }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    private Set<String> granted() {
        return HealthDataStore.state(store.context).getStringSet("granted", new HashSet<>());
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Set<String> granted = granted();
        Map<PermissionKey, Boolean> result = new HashMap<>();
        for (PermissionKey key : keys) {
            result.put(key, granted.contains(key.asText()));
        }
        return result;
    }

    /** Samsung Health asks the user; here the user allows every permission asked for. */
    public Map<PermissionKey, Boolean> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        Set<String> granted = new HashSet<>(granted());
        for (PermissionKey key : keys) {
            granted.add(key.asText());
        }
        HealthDataStore.state(store.context).edit().putStringSet("granted", granted).commit();
        return isPermissionAcquired(keys);
    }
}
