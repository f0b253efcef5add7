package app.analytics

/**
 * The holder AppUtilsKt's sharedInstance keeps; nothing in the tree sets or reads it, so it
 * declares no member.
 */
class AnalyticsHolder
