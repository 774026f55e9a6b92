package com.alvarel.caterpillar.analytics;

public final class ConfigSourceHelper {
    /**
     * Forwards straight to source, passing callback and the result through unchanged.
     */
    public static Object fetch(ConfigSource source, s4.f_2 callback){
        return source.fetch(callback);
    }
}
