/*
 * Immutable snapshot of the list screen, filled in through its Builder. build() copies the
 * builder's four fields into a new instance, so one builder can make several snapshots. Fields
 * that are never set stay null or false.
 */
package com.tortevo.mobile.connected_apps.model;

import java.util.List;

/** The connected-apps list as shown: its rows, and the result of the user's last action. */
public class ConnectedApps {

    /**
     * Rows of mixed types share one List<Object>, so whoever draws them must check each element's
     * type; the list reference is kept as passed, not copied.
     */
    private final List<Object> items;
    private final AppConnectionResult result;
    private final boolean isMigrationNeed;
    private final boolean isCachedData;

    private ConnectedApps(Builder builder) {
        items = builder.items;
        result = builder.result;
        isMigrationNeed = builder.isMigrationNeed;
        isCachedData = builder.isCachedData;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Object> items() {
        return items;
    }

    public AppConnectionResult result() {
        return result;
    }

    public boolean isMigrationNeed() {
        return isMigrationNeed;
    }

    public boolean isCachedData() {
        return isCachedData;
    }

    public static final class Builder {
        private List<Object> items;
        private AppConnectionResult result;
        private boolean isMigrationNeed;
        private boolean isCachedData;

        public Builder items(List<Object> items) {
            this.items = items;
            return this;
        }

        public Builder result(AppConnectionResult result) {
            this.result = result;
            return this;
        }

        public Builder isMigrationNeed(boolean isMigrationNeed) {
            this.isMigrationNeed = isMigrationNeed;
            return this;
        }

        public Builder isCachedData(boolean isCachedData) {
            this.isCachedData = isCachedData;
            return this;
        }

        /**
         * Each call reads the builder's current values, so later setter calls do not change
         * snapshots already built.
         */
        public ConnectedApps build() {
            return new ConnectedApps(this);
        }
    }
}
