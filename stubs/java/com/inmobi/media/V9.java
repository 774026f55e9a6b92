// Stand-in for the InMobi SDK internal com.inmobi.media.V9: only the members this project calls.
package com.inmobi.media;

public class V9 {
}
