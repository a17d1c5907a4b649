/*
 * The welcome splash's model: only the title that the view shows.
 */
package com.tortevo.mobile.container.welcome.viewmodel

data class ContainerWelcomeVM(val title: String)
