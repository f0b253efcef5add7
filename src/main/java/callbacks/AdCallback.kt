package callbacks

/** The callback an AdHolder fires (through CallbackWithLong) when the user data reports time left. */
interface AdCallback {
    fun onEvent()
}
