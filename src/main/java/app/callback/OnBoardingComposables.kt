/*
 * Holds two RowScope content lambdas, each drawing one styled Text from a string resource: a white
 * uppercase request label and a smaller grey skip label.
 */
package app.callback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import java.util.Locale

internal val permissionButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.on_boarding_permission_request_text)
            .uppercase(Locale.ROOT),
        color = Color.White,
        fontSize = 16.sp,
    )
}

internal val skipButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(vertical = 27.dp),
        text = stringResource(id = R.string.on_boarding_permission_skip_text),
        color = Color(0xFF4A4A4A),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
}
