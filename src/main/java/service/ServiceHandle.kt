package service

/** The handle of the service that ServiceReconnector keeps bound. */
interface ServiceHandle
