/*
 * Draws a white full-screen onboarding page asking for storage access, with an image, a title and
 * a description centred above two buttons. It keeps no state and only forwards taps to the
 * caller's two callbacks.
 */
package app.callback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

/**
 * This inset is shared by the title's start and end padding. It is internal, so it is visible
 * across the module.
 */
internal val horizontalPadding = 37.dp

@Composable
fun PermissionScreen(onStoragePermissionRequest: () -> Unit, onFinish: () -> Unit) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the description both have weight 1f, so the spare height
        // is split evenly and the image and texts sit midway above the buttons.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_on_boarding_permission),
            contentDescription = "OnBoarding Permission request",
        )
        Text(
            text = stringResource(id = R.string.on_boarding_permission_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = 37.dp,
                    end = horizontalPadding,
                    bottom = 7.dp,
                ),
            color = Color(0xFF111111),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        // The 60dp inset is wider than the title's 37dp, so the description wraps in a narrower
        // column.
        Text(
            text = stringResource(id = R.string.on_boarding_permission_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp),
            color = Color(0xFF737373),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))

        // The 100dp corner radius is more than half of the 50dp height, so both ends are fully
        // rounded. The label comes from permissionButtonLambda.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(50.dp),
            onClick = onStoragePermissionRequest,
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF2E7CF6),
            ),
            content = permissionButtonLambda,
        )

        // Tapping this calls onFinish without requesting anything.
        TextButton(onClick = onFinish, content = skipButtonLambda)
    }
}
