package app.dialogs

import com.google.android.material.dialog.MaterialAlertDialogBuilder

// The permission dialog's builder (AlertDialog.Builder role): Material's builder.
typealias DialogBuilder = MaterialAlertDialogBuilder
