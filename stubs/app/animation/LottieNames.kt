// Stands in for Lottie's keyframe-animation types under the renamed app.animation names that
// app.data.EventParams implements and builds; each name hands on to the served Lottie class.
package app.animation

import android.graphics.PointF

typealias KeyframeAnimation = com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF>
typealias PointKeyframeAnimation = com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
typealias PathKeyframeAnimation = com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
