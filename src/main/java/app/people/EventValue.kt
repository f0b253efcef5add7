package app.people

/**
 * A value of a people (user) parameter: string, long, double, boolean, gender or empty.
 */
abstract class EventValue
