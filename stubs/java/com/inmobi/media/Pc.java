// Stand-in for the InMobi SDK internal com.inmobi.media.Pc: only the members this project calls.
package com.inmobi.media;

public class Pc {
}
