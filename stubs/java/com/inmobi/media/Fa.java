// Stand-in for the InMobi SDK internal com.inmobi.media.Fa: only the members this project calls.
package com.inmobi.media;

public class Fa {
    public static void a(Fa owner) {}
}
