// Stand-in for the InMobi SDK internal com.inmobi.media.J1_2: only the members this project calls.
package com.inmobi.media;

public class J1_2 {
}
