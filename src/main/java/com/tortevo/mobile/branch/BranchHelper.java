package com.tortevo.mobile.branch;

import android.app.Activity;
import android.net.Uri;

import io.branch.referral.Branch;

/** Opens and closes the app's Branch session for a screen. */
public final class BranchHelper {

    private BranchHelper() {
    }

    /**
     * @param isReferrable    whether this open may be credited to the link that started the app
     * @param isFromPush      whether the link arrived in a notification's "branch" extra rather
     *                        than as the intent's data
     * @param forceNewSession whether an open session is closed first
     */
    public static void initBranchSession(Activity activity, boolean isReferrable, boolean isFromPush,
                                         boolean forceNewSession, final IBranchResultListener listener) {
        Branch branch = Branch.getAutoInstance(activity.getApplicationContext());
        if (forceNewSession) {
            branch.closeSession();
        }
        String pushLink = activity.getIntent().getStringExtra("branch");
        Uri link = isFromPush && pushLink != null ? Uri.parse(pushLink) : activity.getIntent().getData();
        branch.initSession(referringParams -> listener.onDataRetrieved(), isReferrable, link, activity);
    }

    public static void closeBranchSession() {
        Branch.getInstance().closeSession();
    }
}
