package com.tortevo.mobile.core.extensions

/**
 * A number's integer part as text ("30.0" gives "30"); text that is not a number stays as it is.
 */
fun String.toIntegerString(): String = toDoubleOrNull()?.toLong()?.toString() ?: this
