package app.boostdialog

import com.galberio.android.main.AbApplication

/**
 * A wrapper class for [AbApplication].
 *
 * This class is used to hold a reference to the `AbApplication` instance.
 *
 * @param mApp The `AbApplication` instance.
 */
class AppHolder(val mApp: AbApplication)
