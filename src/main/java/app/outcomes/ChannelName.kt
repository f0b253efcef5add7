package app.outcomes

/** Marks an Int that names an outcome's influence channel (one of OutcomeSource's channel constants). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class ChannelName
