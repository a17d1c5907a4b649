/*
 * Switches the zero screen between its empty and its loading look.
 */
package com.tortevo.mobile.container.zero.view

interface IContainerZeroView {
    fun showEmptyState()

    fun showLoadingState()
}
