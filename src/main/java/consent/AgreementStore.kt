package consent

/**
 * Reads and writes a single accepted-or-not flag for the agreement.
 */
internal interface AgreementStore {
    fun setAgreed(agreed: Boolean)
    fun isAgreed(): Boolean
}
