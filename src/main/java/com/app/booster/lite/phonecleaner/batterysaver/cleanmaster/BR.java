package com.app.booster.lite.phonecleaner.batterysaver.cleanmaster;

/**
 * Binding variable ids of the app's layouts (the keys of DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
    public static final int _all = 0;

    public static final int homeModel = 1;

    public static final int viewModel = 2;
}
