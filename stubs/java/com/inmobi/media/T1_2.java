// Stand-in for the InMobi SDK internal com.inmobi.media.T1_2: only the members this project calls.
package com.inmobi.media;

public class T1_2 {
}
