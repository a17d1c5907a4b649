/*
 * Stand-in for the Validic SDK, which uploads health records to Validic's servers that cannot be
 * reached here. It keeps the session and its user in memory and the subscribed data types in the
 * "validic_sdk" shared preferences ("subscriptions"); it uploads nothing.
 */
package com.validic.mobile;

/** The Validic user that a session uploads for. */
public final class User {

    private final String organizationId;
    private final String userId;
    private final String accessToken;

    public User(String organizationId, String userId, String accessToken) {
        this.organizationId = organizationId;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        return organizationId.equals(user.organizationId) && userId.equals(user.userId) && accessToken.equals(user.accessToken);
    }

    @Override
    public int hashCode() {
        return (organizationId + userId + accessToken).hashCode();
    }
}
