package analytics

/** The lifecycle listener the activity tracker hands its start and stop tasks to; owner is the SDK holder they run against. */
open class Lifecycle2(val owner: SdkHolder)
