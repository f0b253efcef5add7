package app.dialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

// The dialog builder of the ad loading dialog (AlertDialog.Builder role): Material's builder.
typealias LoadingDialogBuilder = MaterialAlertDialogBuilder
