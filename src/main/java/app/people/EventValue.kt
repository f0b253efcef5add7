package app.people

/**
 * A people (user) property value; each subtype holds one kind of value.
 */
abstract class EventValue
