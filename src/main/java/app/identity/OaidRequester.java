/*
 * Resolves a device OAID inside the constructor and stores it in oaid, so building this object can
 * block the calling thread. It first checks by class name whether the HMS advertising-id client
 * and the MSA MdidSdkHelper are on the classpath. If MSA is present, it wraps an MsaOaidHandler in
 * a proxy of IIdentifierListener, calls InitSdk by reflection, and waits up to three seconds for
 * the handler to put an id on its one-slot queue. If the result is still null or empty and the HMS
 * class exists, it falls back to d2_2.a and reads getId from the returned object.
 */
package app.identity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.d2_2;

import java.lang.reflect.Proxy;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import sdk.ReflectionUtils;

public final class OaidRequester {

    /**
     * Null when the context is null, when neither source applies, or when the MSA wait times out
     * with no later fallback. Empty when MSA classes or the proxy are missing or the callback
     * delivered no id.
     */
    public String  oaid;
    public Boolean huaweiAvailable = false;

    public OaidRequester(Context context) throws Exception {

        // A null context leaves huaweiAvailable false and oaid null instead of throwing.
        if (context == null) {
            Log.e("OaidRequester","invalid input param");
            return;
        }

        Class<?> huaweiOaidClass = null;
        try {
            // Class.forName only tests whether the class is present. Any Throwable, including
            // linkage errors, is treated as absent.
            huaweiOaidClass = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient");
        } catch (Throwable th) {
            huaweiOaidClass = null;
        }
        huaweiAvailable = (huaweiOaidClass != null);

        boolean miitAvailable;
        Class<?> classMdidSdkHelper = null;
        try {
            classMdidSdkHelper = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
        } catch (Throwable th) {
            classMdidSdkHelper = null;
        }
        miitAvailable = (classMdidSdkHelper != null);

        // 获取miit的OAID
        if (miitAvailable) {

            MsaOaidHandler msaHandler = new MsaOaidHandler(context);
            // One slot is enough because only a single value is read below.
            msaHandler.resultQueue = new LinkedBlockingQueue(1);

            // Proxy the MSA listener interface so its OnSupport callback reaches the handler
            Class<?> classIIdentifierListener = null;
            try {
                classIIdentifierListener = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            } catch (Throwable th) {
                classIIdentifierListener = null;
            }
            if (classIIdentifierListener == null) {
                // Class does not exist
                oaid = "";
            } else {
                // Class exists, we can proxy
                Object proxyListener = null;

                try {
                    // If proxy creation fails, the exception is printed and proxyListener stays
                    // null, which sets oaid to "" below.
                    proxyListener = Proxy.newProxyInstance(
                            classIIdentifierListener.getClassLoader(),
                            new Class[]{classIIdentifierListener},
                            msaHandler
                    );
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                if (proxyListener != null) {

                    int initResult = -1;
                    try {
                        // initResult stays -1 when the reflective call throws. Arguments are the
                        // application context, true and the proxy, matching the parameter types
                        // listed.
                        initResult = (int) ReflectionUtils.invokeStaticMethod(
                                "com.bun.miitmdid.core.MdidSdkHelper",
                                "InitSdk",
                                new Class<?>[] {Context.class, boolean.class, classIIdentifierListener},
                                msaHandler.context, true, proxyListener
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the listed init codes are logged by name. Every code, including -1,
                    // still falls through to the wait below.
                    switch (initResult) {
                        case 1008610:
                            Log.d("MsaOaid", "MSA Error - INIT_ERROR_BEGIN");
                            break;
                        case 1008612:
                            Log.d("MsaOaid", "MSA Error - INIT_ERROR_DEVICE_NOSUPPORT");
                            break;
                        case 1008613:
                            Log.d("MsaOaid", "MSA Error - INIT_ERROR_LOAD_CONFIGFILE");
                            break;
                        case 1008611:
                            Log.d("MsaOaid", "MSA Error - INIT_ERROR_MANUFACTURER_NOSUPPORT");
                            break;
                        case 1008615:
                            Log.d("MsaOaid", "MSA Error - INIT_HELPER_CALL_ERROR");
                            break;
                        case 1008614:
                            Log.d("MsaOaid", "MSA Error - INIT_ERROR_RESULT_DELAY");
                            break;
                    }
                    Log.d("MsaOaid", "MSA Response: "+initResult);

                    // This should return when OnSupport is called
                    oaid = (String) msaHandler.resultQueue.poll(3000, TimeUnit.MILLISECONDS);
                } else {
                    oaid = "";
                }
            }
        }

        // 获取华为设备的Oaid
        if (huaweiAvailable && TextUtils.isEmpty(oaid)) {
            Object obj = d2_2.a(context, 3);

            if (obj == null) {
                Log.d("OaidRequester","OAID Huawei request failed");
            } else {
                // getId and isLimitAdTrackingEnabled are called by name on the object d2_2.a
                // returned.
                oaid = (String) ReflectionUtils.invokeMethod(obj, "getId", null);
                boolean hasLimitAdTracking = (Boolean) ReflectionUtils.invokeMethod(obj, "isLimitAdTrackingEnabled", null);
            }
        }
        Log.d("OaidRequester","OAID: " + oaid);
    }
}
