// Stands in for Lottie's Keyframe under the renamed name app.data.EventParams uses; it is the
// served Lottie class, for PointF keyframes.
package app.animation.value

import android.graphics.PointF

typealias Keyframe = com.airbnb.lottie.value.Keyframe<PointF>
