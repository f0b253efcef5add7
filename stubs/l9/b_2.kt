// Stands in for the obfuscated name l9.b_2 of Material Components' MaterialAlertDialogBuilder (served, on the class path): it hands on to it.
package l9

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class b_2(context: Context) : MaterialAlertDialogBuilder(context)
