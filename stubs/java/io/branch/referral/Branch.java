/*
 * Stand-in for the Branch SDK (deep-link and attribution service), which needs Branch's servers
 * that cannot be reached here. It keeps one session per app and answers a session start with the
 * link's query parameters, posted to the main thread as the SDK's callback would be.
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {

    /** Receives the link data of a started session. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams);
    }

    private static Branch instance;

    private boolean sessionOpen;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return getAutoInstance(null);
    }

    public void initSession(final BranchReferralInitListener listener, boolean isReferrable, Uri data, Activity activity) {
        final JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", data != null);
            params.put("+is_first_session", !sessionOpen && isReferrable);
            if (data != null) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sessionOpen = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sessionOpen) {
                listener.onInitFinished(params);
            }
        });
    }

    public void closeSession() {
        sessionOpen = false;
    }
}
