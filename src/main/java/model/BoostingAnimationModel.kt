package model

import android.graphics.drawable.Drawable

/** The app icons the boosting screen's icon fall shows. */
class BoostingAnimationModel(@JvmField val items: List<Drawable>)
