package com.tortevo.mobile.connected_apps.model;

/** The top of the connected-apps list. */
public class Header {

    private Header() {
    }

    public static Header create() {
        return new Header();
    }
}
