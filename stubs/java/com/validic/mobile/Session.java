/*
 * Stand-in for the Validic SDK, which uploads health records to Validic's servers that cannot be
 * reached here. It keeps the session and its user in memory and the subscribed data types in the
 * "validic_sdk" shared preferences ("subscriptions"); it uploads nothing.
 */
package com.validic.mobile;

/** The app's Validic session: valid while it has a user. */
public final class Session {

    private static final Session INSTANCE = new Session();

    private User user;
    private SessionListener sessionListener;

    public static Session getInstance() {
        return INSTANCE;
    }

    public static boolean isValid() {
        return INSTANCE.user != null;
    }

    public User getUser() {
        return user;
    }

    public void startSessionWithUser(User user) {
        this.user = user;
    }

    public void endSession() {
        user = null;
    }

    public SessionListener getSessionListener() {
        return sessionListener;
    }

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }
}
