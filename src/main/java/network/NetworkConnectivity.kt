/*
 * Answers availability queries by reading NetworkManager's isNetworkAvailable on every call.
 */
package network

import connectivity.NetworkManager

class NetworkConnectivity(private val networkManager: NetworkManager) : NetworkAvailability {
    override fun isNetworkAvailable(): Boolean {
        return networkManager.isNetworkAvailable
    }
}
