// Stand-in for the Smaato SDK's LoggingInterceptor (not served here): writes a logged request body on.
package com.smaato.sdk.core.network.interceptors;

public class LoggingInterceptor {
    public static void a(byte[] body, java.io.OutputStream outputStream) throws java.io.IOException {
        outputStream.write(body);
    }
}
