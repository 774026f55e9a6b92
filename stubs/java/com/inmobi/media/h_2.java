// Stand-in for the InMobi SDK internal com.inmobi.media.h_2: only the members this project calls.
package com.inmobi.media;

public class h_2 {
}
