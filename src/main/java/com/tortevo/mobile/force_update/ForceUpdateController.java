package com.tortevo.mobile.force_update;

/** Held by every screen for the forced-update check, which lies outside this code. */
public class ForceUpdateController {
}
