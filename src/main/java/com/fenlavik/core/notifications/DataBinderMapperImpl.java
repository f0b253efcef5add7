package com.fenlavik.core.notifications;

/**
 * Mapper of a module without binding layouts: like the analytics module's, it maps no layout.
 */
public class DataBinderMapperImpl extends com.fenlavik.analytics.DataBinderMapperImpl {
}
