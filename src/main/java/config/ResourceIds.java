package config;

import android.text.TextUtils;

import com.app.comm.util.PreferenceUtil;

import app.api.ApiConfig;

/**
 * Cannot be instantiated; the private constructor blocks instances.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * The server the app talks to: the domain set on the domain panel (table "setting", key
     * "domdeve"), else the configured base URL.
     */
    public static String serverUrl() {
        String domain = PreferenceUtil.getString("setting", "domdeve", null);
        return TextUtils.isEmpty(domain) ? ApiConfig.INSTANCE.getBaseUrl() : domain;
    }

    /**
     * The object store: the domain set on the domain panel, whose server then keeps the objects
     * too, else the given OSS endpoint.
     */
    public static String ossEndpoint(String endpoint) {
        String domain = PreferenceUtil.getString("setting", "domdeve", null);
        return TextUtils.isEmpty(domain) ? endpoint : domain;
    }
}
