package trackerpurchase

/** The debug dump's name for the tracker's purchase sender. */
typealias PurchasePeriodicTask = purchases.PurchaseSender
