/*
 * Reads the boolean stored under the request key itself, false if it is absent, and emits it to
 * settingsWritePermissionResultFlow in viewModelScope.
 */
package app.battery4

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.galberio.android.battery.battery.BatteryFragment
import kotlinx.coroutines.launch

class FragmentResultLambda(private val fragment:BatteryFragment) : (String, Bundle) -> Unit {
	override fun invoke(requestKey: String, bundle: Bundle) {
		val viewModel = fragment.viewModel
		val result = bundle.getBoolean(requestKey, false)
			
				viewModel.viewModelScope.launch {
					viewModel.settingsWritePermissionResultFlow.emit(result)
				}
	}
}
