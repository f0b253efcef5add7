/*
 * Publishes AdLogger's stored messages once at creation and each later message as it is logged.
 * The listener added in init is removed in onCleared, so AdLogger stops referencing this model.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ads.AdLogListener
import ads.AdLogger

class LogViewModel : ViewModel() {
    val logLines =  MutableLiveData<List<String>>()
    val logText =  MutableLiveData<String>()

    private val logListener = object : AdLogListener {
        override fun onLog(msg: String) {
            logText.postValue(msg)
        }
    }

    init {
        logLines.postValue(AdLogger.messages)
        AdLogger.listeners.add(logListener)
    }

    override fun onCleared() {
        super.onCleared()
        AdLogger.listeners.remove(logListener)
    }
}
