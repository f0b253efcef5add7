package core

/** The type SdkComponent holds its ServiceLocator as; the providers cast it back, so it declares no member. */
interface Priority
