/*
 * Contract for saving and reading one agreed-or-not flag.
 */
package consent

interface AgreementStore {
    fun setAgreed(agreed: Boolean)
    fun isAgreed(): Boolean
}
