package com.tortevo.mobile.container.zero.viewmodel

/**
 * The zero screen binds no data; its view model has no fields.
 */
class ContainerZeroViewModel
