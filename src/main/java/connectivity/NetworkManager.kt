package connectivity

interface NetworkManager {
    val isNetworkAvailable: Boolean
}
