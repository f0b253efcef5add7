/*
 * Holds one untyped payload in data, and type says what it is: 0 is a Context, 1 is a keyframe
 * list and 4 is a device repository value. The Int constructor stores an empty map, except for
 * type 3, which leaves data null. Members cast data without checking type, so callers must only
 * use a member that fits the payload.
 */
package app.data

import android.content.Context
import app.animation.KeyframeAnimation
import app.animation.PathKeyframeAnimation
import app.animation.PointKeyframeAnimation
import app.animation.model.AnimatableValue
import app.animation.value.Keyframe
import app.core.Limits
import core.SdkComponent
import app.logging.Logger2

class EventParams : AnimatableValue {

    var data: Any? = null

    // Selects how [data] is interpreted by the members below
    val type: Int

    constructor(context: Context) {
        type = 0
        this.data = context
    }

    constructor(type: Int) {
        this.type = type
        if (type != 3) {
            this.data = emptyMap<String, Any?>()
        }
    }

    constructor(data: ArrayList<Keyframe>) {
        this.data = data
        type = 1
    }

    internal constructor(component: SdkComponent, context: Context) {
        this.data = component.deviceRepository.value
        type = 4
    }

    /**
     * Requires a non-empty keyframe list, and the first keyframe alone decides between point and
     * path animation.
     */
    override fun createAnimation(): KeyframeAnimation {
        val list = this.data as List<Keyframe>
        return if (list[0].isStatic()) PointKeyframeAnimation(list) else PathKeyframeAnimation(list)
    }

    override fun getKeyframes(): List<Keyframe> {
        return this.data as List<Keyframe>
    }

    override fun isStatic(): Boolean {
        val list = this.data as List<Keyframe>
        return list.size == 1 && list[0].isStatic()
    }

    /**
     * The size check runs before the key is looked at. Once the map holds Limits.maxParams()
     * entries, even replacing an existing key is refused. The map is copied rather than edited
     * because the initial emptyMap is read-only.
     */
    fun putParameter(key: String, value: Any?) {
        val map = this.data as Map<String, Any?>
        if (map.size >= Limits.maxParams()) {
            Logger2.error("[CustomEventParameters] Limit reached [${Limits.maxParams()}] when adding a new parameter", null)
            return
        }
        val newMap = map.toMutableMap()
        newMap[key] = value
        this.data = newMap
    }

    /**
     * Only type 2 prints its map, one key:value line per entry, so {a=1, b=x} gives a:1 and b:x,
     * each followed by a line break.
     */
    override fun toString(): String {
        return if (this.type == 2) {
            val builder = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            for ((key, value) in this.data as Map<String, Any?>) {
                builder.append("$key:$value\n")
            }
            builder.toString()
        } else {
            super.toString()
        }
    }
}
