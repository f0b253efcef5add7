package app.di

/** A store the app container hands out (SessionStore). */
interface Repository
