// Stand-in for the InMobi SDK internal com.inmobi.media.X9: only the members this project calls.
package com.inmobi.media;

public class X9 {
}
