// Stand-in for the myTarget SDK's NativeAdLoader (not served here): its obfuscated result step is a no-op (no ad network).
package com.my.target.nativeads;

import com.my.target.a6_2;
import com.my.target.l;

public class NativeAdLoader {
    public static void a(NativeAdLoader loader, l section, a6_2 source, String value) {
    }
}
