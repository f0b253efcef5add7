/*
 * Contract for an outcome store. Callers load, filter, add, update, remove or clear Outcome
 * records, and keep the sent ids as a set of strings.
 */
package app.outcomes

import com.onesignal.w3_2

internal interface OutcomeRepository {

    fun filterOutcomes(
        name: String,
        outcomes: ArrayList<Outcome>
    ): ArrayList<Outcome>

    /**
     * Get all stored outcomes.
     */
    fun loadOutcomes(): ArrayList<Outcome>

    fun getSentIds(): Set<String>

    fun saveSentIds(outcomes: Set<String>)

    /**
     * Unlike addOutcome, this takes a name, a channel and a w3_2 callback as well as the Outcome.
     */
    fun saveOutcome(
        name: String,
        @ChannelName channel: Int,
        oSOutcomeEvent: Outcome,
        osResponseCallBack: w3_2
    )

    fun addOutcome(outcome: Outcome)

    fun updateOutcome(outcome: Outcome)

    fun removeOutcome(outcome: Outcome)

    /**
     * Clear all stored outcomes
     */
    fun clearOutcomes()
}
