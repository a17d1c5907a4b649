package com.tortevo.mobile.connected_apps.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An app's linking state as the server reports it; UNKNOWN for apps the server can't see. */
public class ConnectedAppStatusDTO {

    public enum Type {
        LINKED,
        UNLINKED,
        UNKNOWN
    }

    private final Type type;

    @JsonCreator
    public ConnectedAppStatusDTO(@JsonProperty("type") Type type) {
        this.type = type;
    }

    public Type type() {
        return type;
    }
}
