package time

/**
 * The SDK's clock, one made per holder (AppUtils, ServiceLocator).
 */
class Clock
