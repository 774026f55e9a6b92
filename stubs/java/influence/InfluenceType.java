// Stand-in for a renamed OneSignal internal, the influence type (influence.InfluenceType): only the members this project calls.
package influence;

public class InfluenceType {
}
