package network

interface NetworkAvailability {
    fun isNetworkAvailable(): Boolean
}
