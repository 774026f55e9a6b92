// Stand-in for the InMobi SDK internal com.inmobi.media.c_2: only the members this project calls.
package com.inmobi.media;

public class c_2 {
}
