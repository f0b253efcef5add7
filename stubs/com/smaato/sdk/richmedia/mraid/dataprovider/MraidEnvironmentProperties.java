// Stand-in for the Smaato SDK's MraidEnvironmentProperties (not served here): the app's package name, as built by
// its Builder.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidEnvironmentProperties {
    public final String packageName;

    MraidEnvironmentProperties(String packageName) {
        this.packageName = packageName;
    }

    public static class Builder {
        private final String packageName;

        public Builder(String packageName) {
            this.packageName = packageName;
        }

        public MraidEnvironmentProperties build() {
            return new MraidEnvironmentProperties(packageName);
        }
    }
}
