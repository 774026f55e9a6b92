// Stand-in for the InMobi SDK internal com.inmobi.media.f2_2: only the members this project calls.
package com.inmobi.media;

public class f2_2 {
    public static void a() {}
    public static void a(String id, boolean flag, L4_2 owner, J1_2 listener) {}
    public static void b(String id, boolean flag, L4_2 owner, J1_2 listener) {}
    public static void c(String id, boolean flag, L4_2 owner) {}
}
