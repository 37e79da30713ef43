/*
 * Looks up a value for a key, first through SystemPropertyCleaner and then, when that result is
 * empty, from a path under .SystemConfig read by ConfigFileReader.
 */
package ralsadex;

import java.io.File;

import util.StringUtil;

/**
 * 配置值读取工具类
 */
public final class DeviceIdentifier {

    public static String getDeviceId(String key) {
        String value = "";
        try {
            // Removes the key from Java system properties and always returns an empty string, so
            // the branch below is always taken.
            value = SystemPropertyCleaner.clearSystemProperty(key);
        } catch (Throwable ignored) {
        }
        // 值为空时从 .SystemConfig 下的同名项读取
        if (StringUtil.isEmpty(value)) {
            // For key "abc" on a system whose separator is "/", the path is ".SystemConfig/abc".
            return ConfigFileReader.readValue(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}
