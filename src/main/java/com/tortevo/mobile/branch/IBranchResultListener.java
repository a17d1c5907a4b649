package com.tortevo.mobile.branch;

/** Told when the Branch session has delivered its link data. */
public interface IBranchResultListener {
    void onDataRetrieved();
}
