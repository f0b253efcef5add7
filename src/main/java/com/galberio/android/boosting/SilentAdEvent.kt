package com.galberio.android.boosting

/**
 * Tells the silent-boost screen to close once its ad step is over.
 */
object SilentAdEvent
