/*
 * Holds the user's id and token, which Jackson fills from the uuid and token JSON fields through
 * the annotated constructor; Call.credentials signs a request only when the token is not null.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The signed-in user's id and access token, as sign-in saved them. */
public class UserCredentials {

    private final String uuid;
    private final String token;

    @JsonCreator
    public UserCredentials(@JsonProperty("uuid") String uuid, @JsonProperty("token") String token) {
        this.uuid = uuid;
        this.token = token;
    }

    public String getUuid() {
        return uuid;
    }

    public String getToken() {
        return token;
    }
}
