/*
 * Pairs an outcome name with an Int channel annotated with ChannelName.
 */
package app.outcomes

internal class OutcomeChannelEvent(
    val name: String,
    @ChannelName val channel: Int
)
