/*
 * Sets the silent boosting layout and shows a BoostDialogFragment, built with false and null, over
 * it.
 */
package com.galberio.android.boosting

import android.os.Bundle
import app.boostdialog.BaseBoostActivity
import app.boostdialog.BoostDialogFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

class OneTapBoostActivity : BaseBoostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_silent_boosting)
        BoostDialogFragment(false, null).show(supportFragmentManager, null)
    }
}
