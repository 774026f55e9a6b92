// Stand-in for the InMobi SDK internal com.inmobi.media.Oc: only the members this project calls.
package com.inmobi.media;

public class Oc {
    public static void b(h_2 owner, com.inmobi.commons.core.configs.AdConfig config, Pc view, L4_2 listener) {}
}
