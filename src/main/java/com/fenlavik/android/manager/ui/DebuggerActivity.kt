package com.fenlavik.android.manager.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** The ad debugger (debug menu): a row of screen buttons over the screen shown. */
class DebuggerActivity : AppCompatActivity() {
    private val screens = listOf<Pair<String, () -> Fragment>>(
        "Home" to { HomeFragment() },
        "Show" to { ShowFragment() },
        "Stat" to { StatFragment() },
        "Log" to { LogFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        val buttons = LinearLayout(this)
        screens.forEach { (title, screen) ->
            buttons.addView(Button(this).apply {
                text = title
                setOnClickListener { show(container.id, screen()) }
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(buttons)
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        if (savedInstanceState == null) show(container.id, screens.first().second())
    }

    private fun show(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
