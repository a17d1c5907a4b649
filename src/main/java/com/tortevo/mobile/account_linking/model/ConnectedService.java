/*
 * Immutable record that Jackson builds through the annotated constructor from the keys serviceName
 * and status, and writes back under the same keys through the accessors.
 */
package com.tortevo.mobile.account_linking.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A service linked the old way, as the server lists it. */
public class ConnectedService {

    private final String serviceName;
    private final ServiceStatus status;

    @JsonCreator
    public ConnectedService(@JsonProperty("serviceName") String serviceName, @JsonProperty("status") ServiceStatus status) {
        this.serviceName = serviceName;
        this.status = status;
    }

    /**
     * Needed because the accessor has no get prefix, so Jackson would not otherwise treat it as a
     * property.
     */
    @JsonProperty("serviceName")
    public String serviceName() {
        return serviceName;
    }

    @JsonProperty("status")
    public ServiceStatus status() {
        return status;
    }
}
