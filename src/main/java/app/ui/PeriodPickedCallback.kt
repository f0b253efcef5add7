package app.ui

/**
 * Receives the period picked in the time dialog, in milliseconds.
 */
interface PeriodPickedCallback : (Long) -> Unit
