package app.di

/**
 * What AppContainer's session store is (SessionStore); it declares no member.
 */
interface Repository
