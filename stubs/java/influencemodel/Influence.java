// Stand-in for a renamed OneSignal internal, the influence model (influencemodel.Influence): only the members this project calls.
package influencemodel;

public class Influence {
    public Influence(String id, influence.InfluenceType type) {}
}
