/*
 * Builds a string-keyed map of settings in the constructor: two boolean flags, a subscription host
 * and endpoint, and a base host. Two environment checks then may overwrite the flags, and callers
 * read the public values map afterwards.
 */
package app.config;

import app.identity.ArrayUtils;

import java.util.HashMap;

final public class TenjinConfig {

    final static public Boolean trueValue  = true;
    /**
     * Derived from trueValue, so it is false; both constants feed the flag defaults and the
     * conditions below.
     */
    final static public Boolean falseValue = !trueValue;

    public HashMap<String, Object> values = new HashMap<>();

    public TenjinConfig() {

        final Boolean TENJIN_MOPUB_ILRD = falseValue;
        values.put("__tjn_config_mopub_ilrd", TENJIN_MOPUB_ILRD);
        final Boolean TENJIN_SUBSCRIPTION = falseValue;
        values.put("__tjn_config_subscription", TENJIN_SUBSCRIPTION);
        final String TENJIN_SUBSCRIPTION_HOST = "https://subscription-server.staging.tenjin.com";
        values.put("__tjn_config_subscription_host", TENJIN_SUBSCRIPTION_HOST);
        final String TENJIN_SUBSCRIPTION_ENDPOINT = "subscriptions";
        values.put("__tjn_config_subscription_endpoint", TENJIN_SUBSCRIPTION_ENDPOINT);
        final String TENJIN_BASE_HOST = "https://track.tenjin.com";
        values.put("__tjn_config_base_host", TENJIN_BASE_HOST);

        // Because trueValue is true, this condition holds without reading the environment, so the
        // first flag key always ends as true.
        if (trueValue || !ArrayUtils.isEmpty(System.getenv("__tjn_config_mopub_ilrd"))) {
            values.put("__tjn_config_mopub_ilrd", trueValue);
        }

        // falseValue adds nothing, so this writes only when ArrayUtils.isEmpty reports the
        // variable as non-empty, and it writes false, the value already stored, so the
        // subscription flag stays false either way.
        if (falseValue || !ArrayUtils.isEmpty(System.getenv("__tjn_config_subscription"))) {
            values.put("__tjn_config_subscription", falseValue);
        }
    }
}
