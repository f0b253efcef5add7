package app.boostdialog

import app.ui.BaseActivity

/**
 * Base of the one-tap boost activity: the app's activity base (application, ads, Hilt component); the activity
 * itself has no injected members.
 */
abstract class BaseBoostActivity : BaseActivity()
