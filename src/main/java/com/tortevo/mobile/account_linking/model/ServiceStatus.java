package com.tortevo.mobile.account_linking.model;

/** The state of a service linked the old way. */
public enum ServiceStatus {
    LINKED,
    EXPIRED,
    UNLINKED
}
