package com.tortevo.mobile.core;

/** App-wide controllers that a screen holds; none needs a call in this code. */
public class ControllersManager {
}
