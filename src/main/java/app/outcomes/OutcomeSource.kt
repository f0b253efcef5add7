/*
 * Pairs a direct and an indirect OutcomeSourceBody, both reassignable. toString prints both inside
 * OSOutcomeSource{...}.
 */
package app.outcomes

internal class OutcomeSource(
    var directBody: OutcomeSourceBody,
    var indirectBody: OutcomeSourceBody
) {
    override fun toString(): String {
        return "OSOutcomeSource{" +
            "directBody=" +
            directBody +
            ", indirectBody=" +
            indirectBody +
            '}'
    }
}
