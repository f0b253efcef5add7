// Stands in for Lottie's AnimatableValue under the renamed name app.data.EventParams implements;
// it is the served Lottie interface, for PointF keyframes.
package app.animation.model

import android.graphics.PointF

typealias AnimatableValue = com.airbnb.lottie.model.animatable.AnimatableValue<PointF, PointF>
