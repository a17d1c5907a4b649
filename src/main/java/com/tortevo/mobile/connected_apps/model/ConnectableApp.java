/*
 * Describes one app on the connected-apps list, which Jackson reads and writes under the same
 * seven property names. The @JsonCreator constructor maps each JSON property to a final field, and
 * the @JsonProperty accessors write the fields back out. Other code builds instances through
 * Builder, whose build passes each field in constructor order; fields that are never set stay
 * null. isSamsungHealth is marked @JsonIgnore, so it is not written as a property.
 */
package com.tortevo.mobile.connected_apps.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An app on the connected-apps list, as the app shows and caches it. */
public class ConnectableApp {

    /**
     * Any property missing from the JSON leaves its field null.
     */
    private final String name;
    private final String serverCode;
    private final ConnectedAppStatus status;
    private final String icon;
    private final String linkUrl;
    private final String unlinkUrl;
    private final String lastSyncTime;

    /**
     * Package-private: Jackson calls it through the annotation, while code outside the package
     * uses builder().
     */
    @JsonCreator
    ConnectableApp(@JsonProperty("name") String name, @JsonProperty("serverCode") String serverCode,
                   @JsonProperty("status") ConnectedAppStatus status, @JsonProperty("icon") String icon,
                   @JsonProperty("linkUrl") String linkUrl, @JsonProperty("unlinkUrl") String unlinkUrl,
                   @JsonProperty("lastSyncTime") String lastSyncTime) {
        this.name = name;
        this.serverCode = serverCode;
        this.status = status;
        this.icon = icon;
        this.linkUrl = linkUrl;
        this.unlinkUrl = unlinkUrl;
        this.lastSyncTime = lastSyncTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The name shown. */
    @JsonProperty("name")
    public String name() {
        return name;
    }

    @JsonProperty("serverCode")
    public String serverCode() {
        return serverCode;
    }

    @JsonProperty("status")
    public ConnectedAppStatus status() {
        return status;
    }

    @JsonProperty("icon")
    public String icon() {
        return icon;
    }

    @JsonProperty("linkUrl")
    public String linkUrl() {
        return linkUrl;
    }

    @JsonProperty("unlinkUrl")
    public String unlinkUrl() {
        return unlinkUrl;
    }

    @JsonProperty("lastSyncTime")
    public String lastSyncTime() {
        return lastSyncTime;
    }

    @JsonIgnore
    public boolean isSamsungHealth() {
        // Case-insensitive, so "samsunghealth" also matches; a null serverCode gives false because
        // the literal is the receiver.
        return "SamsungHealth".equalsIgnoreCase(serverCode);
    }

    /**
     * Each setter overwrites its field and returns the same builder, so calls chain and later
     * values win.
     */
    public static final class Builder {
        private String name;
        private String serverCode;
        private ConnectedAppStatus status;
        private String icon;
        private String linkUrl;
        private String unlinkUrl;
        private String lastSyncTime;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder serverCode(String serverCode) {
            this.serverCode = serverCode;
            return this;
        }

        public Builder status(ConnectedAppStatus status) {
            this.status = status;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder unlinkUrl(String unlinkUrl) {
            this.unlinkUrl = unlinkUrl;
            return this;
        }

        public Builder lastSyncTime(String lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            return this;
        }

        public ConnectableApp build() {
            // Argument order must match the constructor's; swapping two String arguments would
            // still compile but mix up the fields.
            return new ConnectableApp(name, serverCode, status, icon, linkUrl, unlinkUrl, lastSyncTime);
        }
    }
}
