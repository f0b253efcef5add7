package app.notify2

/**
 * Wakes the main receiver, which brings alarms and the main service in line with the flow type.
 */
interface MainReceiverStarter {
    fun notifyReceiver()
}
