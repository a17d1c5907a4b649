package com.tortevo.mobile.connected_apps.model;

/** The top of the list while apps linked the old way need migrating. */
public class MigrationHeader {

    private MigrationHeader() {
    }

    public static MigrationHeader create() {
        return new MigrationHeader();
    }
}
