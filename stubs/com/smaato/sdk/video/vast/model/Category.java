// Stand-in for the Smaato SDK's Category (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Category {
    public static class Builder {
        public void setAuthority(String a0) { }
        public void setCategoryCode(String a0) { }
    }
}
