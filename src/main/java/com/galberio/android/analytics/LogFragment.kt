/*
 * Shows a debug log as plain text, one entry per line, read from AbLogger or ZenriLix depending on
 * logType. A radio group switches the source and a button re-reads it. logType starts from the
 * "type" argument and is 0 when that argument is absent.
 */
package com.galberio.android.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseMainFragment
import app.ui.binding.LogBindingBase
import zenrilix.ZenriLix
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import logging.AbLogger

class LogFragment : BaseMainFragment() {

    companion object m

    lateinit var binding: LogBindingBase
    var logType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LogBindingBase.inflate(layoutInflater)
        return binding.root
    }

    override fun setupView(view: View) {
        logType = arguments?.getInt("type", 0) ?: 0
        // Set before the check below, so a check that changes the selection also refreshes. The
        // direct call further down covers the case where nothing changes.
        binding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            logType = if (checkedId == R.id.rbZenriLix) 2 else 0
            refreshLogs()
        }
        binding.typeGroup.check(
            if (logType == 2) R.id.rbZenriLix else R.id.rbApp
        )
        binding.refreshButton.setOnClickListener { refreshLogs() }
        refreshLogs()
    }

    fun refreshLogs() {
        // Any value other than 2 reads AbLogger.
        val list = when (logType) {
            0 -> AbLogger.logBuffer
            2 -> ZenriLix.getInstance().logItems
            else -> AbLogger.logBuffer
        }
        binding.logText.text = buildString {
            list.forEach {
                append(it).append("\n")
            }
        }
    }

}
