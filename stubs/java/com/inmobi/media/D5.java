// Stand-in for the InMobi SDK internal com.inmobi.media.D5: only the members this project calls.
package com.inmobi.media;

public class D5 {
    public static void a(D5 owner) {}
    public static void c(D5 owner) {}
    public static void a(D5 owner, String value) {}
    public static void b(D5 owner, String value) {}
    public static void a(D5 owner, String first, String second) {}
    public static void b(D5 owner, String first, String second) {}
    public static void c(D5 owner, String first, String second) {}
    public static void d(D5 owner, String first, String second) {}
    public static void e(D5 owner, String first, String second) {}
    public static void a(D5 owner, int value) {}
    public static void a(D5 owner, boolean flag, String error) {}
    public static void b(D5 owner) {}
}
