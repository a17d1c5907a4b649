package com.tortevo.mobile.container.welcome.presenter

/**
 * The start screen routes on its own; the user has no action on it.
 */
interface IContainerWelcomeActionListener
