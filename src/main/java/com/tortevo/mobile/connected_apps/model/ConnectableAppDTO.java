/*
 * Holds one entry of the server's connectable-apps list as immutable objects that Jackson builds
 * through each @JsonCreator constructor, matching JSON keys by the @JsonProperty names. The outer
 * object carries the app's texts and a Linking. Linking pairs a ConnectedAppStatusDTO with a
 * Method, and the Method's Url holds the link and unlink addresses. A key absent from the JSON
 * reaches its constructor as null, so any getter here may return null.
 */
package com.tortevo.mobile.connected_apps.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An app the user can connect, as the server lists it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectableAppDTO {

    /** How the app is linked: its state and the pages that link and unlink it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Linking {
        private final ConnectedAppStatusDTO status;
        private final Method method;

        @JsonCreator
        public Linking(@JsonProperty("status") ConnectedAppStatusDTO status, @JsonProperty("method") Method method) {
            this.status = status;
            this.method = method;
        }

        public ConnectedAppStatusDTO status() {
            return status;
        }

        public Method method() {
            return method;
        }
    }

    /** A linking done on web pages; url is null for apps linked on the device. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Method {
        private final Url url;

        @JsonCreator
        public Method(@JsonProperty("url") Url url) {
            this.url = url;
        }

        public Url url() {
            return url;
        }
    }

    public static class Url {
        private final String linkUrl;
        private final String unlinkUrl;

        @JsonCreator
        public Url(@JsonProperty("linkUrl") String linkUrl, @JsonProperty("unlinkUrl") String unlinkUrl) {
            this.linkUrl = linkUrl;
            this.unlinkUrl = unlinkUrl;
        }

        public String linkUrl() {
            return linkUrl;
        }

        public String unlinkUrl() {
            return unlinkUrl;
        }
    }

    /**
     * The five fields map one-to-one to the JSON keys of the same names and never change after
     * construction.
     */
    private final String name;
    private final String title;
    private final String iconPath;
    /**
     * Kept as the raw string the server sent; nothing here parses it, so handling its format is up
     * to the caller.
     */
    private final String lastSyncTime;
    private final Linking linking;

    @JsonCreator
    public ConnectableAppDTO(@JsonProperty("name") String name, @JsonProperty("title") String title,
                             @JsonProperty("iconPath") String iconPath, @JsonProperty("lastSyncTime") String lastSyncTime,
                             @JsonProperty("linking") Linking linking) {
        this.name = name;
        this.title = title;
        this.iconPath = iconPath;
        this.lastSyncTime = lastSyncTime;
        this.linking = linking;
    }

    /** The app's code. */
    public String name() {
        return name;
    }

    public String title() {
        return title;
    }

    public String iconPath() {
        return iconPath;
    }

    public String lastSyncTime() {
        return lastSyncTime;
    }

    public Linking linking() {
        return linking;
    }
}
