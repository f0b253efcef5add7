package trackeralive

/** The debug dump's name for the tracker's alive report. */
typealias AlivePeriodicTask = session.SessionReporter
