package com.fenlavik.core.battery;

/**
 * Mapper of a module without binding layouts: like the analytics module's, it maps no layout.
 */
public class DataBinderMapperImpl extends com.fenlavik.analytics.DataBinderMapperImpl {
}
