package app.ui

/**
 * Listens to the install state of an in-app update; MainActivity keeps the registered one in helper.
 */
interface InstallStateListener
