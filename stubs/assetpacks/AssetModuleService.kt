// Stand-in for Play Core asset delivery's binder interface of the asset module service
// (com.google.android.play.core.assetpacks.protocol.IAssetModuleService), its proxy, binder adapter
// and descriptor holder, as InteropUtils.asInterface uses them.
package assetpacks

import android.os.IBinder
import android.os.IInterface

interface AssetModuleService : IInterface

/** Calls to a service in another process, over its binder. */
class AssetModuleServiceProxy(private val binder: IBinder) : AssetModuleService {
    override fun asBinder(): IBinder = binder
}

interface BinderAdapter {
    fun asInterface(binder: IBinder?): AssetModuleService?
}

object ServiceDescriptors {
    const val version = "com.google.android.play.core.assetpacks.protocol.IAssetModuleService"
}
