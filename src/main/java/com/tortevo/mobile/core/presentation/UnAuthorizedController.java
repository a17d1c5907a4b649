package com.tortevo.mobile.core.presentation;

/** Held by every screen for the signed-out handling, which lies outside this code. */
public class UnAuthorizedController {
}
