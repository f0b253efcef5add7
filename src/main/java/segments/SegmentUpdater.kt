package segments

/** The start's name for the tracker's purchase sender, which it builds and updates once the prefs are read. */
typealias SegmentUpdater = purchases.PurchaseSender
