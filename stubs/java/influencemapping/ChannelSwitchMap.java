// Stand-in for a renamed OneSignal internal, the compiler switch map over InfluenceChannel (influencemapping.ChannelSwitchMap): only the members this project calls.
package influencemapping;

public class ChannelSwitchMap {
    public static final int[] $SwitchMap$influence$InfluenceChannel = new int[influence.InfluenceChannel.values().length];
    public static final int[] $SwitchMap$influence$InfluenceChannel$ = new int[influence.InfluenceChannel.values().length];
}
