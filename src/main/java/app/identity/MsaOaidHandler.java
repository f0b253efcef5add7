/*
 * Serves as the invocation handler behind a dynamic proxy of the MSA identifier listener. When the
 * proxied OnSupport call arrives, it reads the OAID from the call's second argument by reflection
 * and offers it to resultQueue, which the caller must assign and then poll. Calls to any other
 * proxied method do nothing and return null.
 */
package app.identity;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import sdk.ReflectionUtils;

public final class MsaOaidHandler implements InvocationHandler {
    public Context      context     = null;
    public LinkedBlockingQueue resultQueue = null;

    public MsaOaidHandler(Context context) {
        // Keeps the application context rather than the one passed in; OaidRequester hands this
        // context to InitSdk.
        this.context = context.getApplicationContext();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        if (method == null) {
            return null;
        }
        String methodName = method.getName();
        if (methodName == null) {
            return null;
        }

        if (args == null) {
            args = new Object[0];
        }

        // 获取是否支持miit OAID
        if (methodName.equals("OnSupport")) {
            Object supported = args[0];
            if (!(supported instanceof Boolean)) {
                Log.d("MsaOaid", "OnSupport isSupport is not Boolean");
                return null;
            }

            // The OAID is read by calling getOAID by name on the supplier object. A null result is
            // offered as "", so the poller can tell a callback with no id from a timed-out poll,
            // which yields null.
            Object oaid = ReflectionUtils.invokeMethod(args[1], "getOAID", null);

            if(oaid == null) {
                // With the one-slot queue OaidRequester supplies, offer returns false and drops
                // the value if an earlier one was not taken.
                resultQueue.offer("");
            } else {
                Log.d("MsaOaid", "MSA OAID: "+oaid);
                resultQueue.offer((String) oaid);
            }
        }

        return null;
    }
}
