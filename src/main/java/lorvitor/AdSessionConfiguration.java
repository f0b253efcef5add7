/*
 * Holds fixed settings for an ad session. create() rejects a null or DEFINED_BY_JAVASCRIPT
 * creative type before the constructor fills in the remaining values.
 */
package lorvitor;

import appupdate.StreamUtils;

public final class AdSessionConfiguration {
    public final CreativeType creativeType;
    public final boolean isolated;
    public final LoadMode loadMode;
    public final Owner impressionOwner;
    public final Owner mediaEventsOwner;

    public static AdSessionConfiguration create(CreativeType creativeType2, Owner impressionOwner2) {
        StreamUtils.checkArgumentNotNull(creativeType2, "CreativeType is null");
        // Every DEFINED_BY_JAVASCRIPT value is refused, whatever owner is passed, because the
        // check looks only at the creative type.
        if (creativeType2 != CreativeType.DEFINED_BY_JAVASCRIPT) {
            return new AdSessionConfiguration(creativeType2, impressionOwner2);
        }
        throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }

    public AdSessionConfiguration(CreativeType creativeType2, Owner impressionOwner2) {
        // Load mode is always BEGIN_TO_RENDER, impression owner is always NATIVE and isolated is
        // always false; the owner argument sets only mediaEventsOwner.
        LoadMode loadMode2 = LoadMode.BEGIN_TO_RENDER;
        Owner owner = Owner.NATIVE;
        this.creativeType = creativeType2;
        this.loadMode = loadMode2;
        this.impressionOwner = owner;
        // A null owner becomes Owner.NONE, so create(type, null) gives mediaEventsOwner NONE.
        if (impressionOwner2 == null) {
            this.mediaEventsOwner = Owner.NONE;
        } else {
            this.mediaEventsOwner = impressionOwner2;
        }
        this.isolated = false;
    }
}
