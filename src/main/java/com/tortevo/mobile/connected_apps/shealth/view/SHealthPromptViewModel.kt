package com.tortevo.mobile.connected_apps.shealth.view

/**
 * The prompt: Samsung Health's icon, what to do next and the button's word for it.
 */
data class SHealthPromptViewModel(val iconPath: String, val message: String, val buttonText: String)
