// Stand-in for a renamed OneSignal internal, the influence channel (influence.InfluenceChannel): only the members this project calls.
package influence;

public enum InfluenceChannel {
}
