// Stand-in for a renamed OneSignal internal, the outcome source (outcomes.OutcomeSource): only the members this project calls.
package outcomes;

public class OutcomeSource {
    public outcomebody.SourceBody firstBody;
    public outcomebody.SourceBody secondBody;

    public OutcomeSource(outcomebody.SourceBody firstBody, outcomebody.SourceBody secondBody) {
        this.firstBody = firstBody;
        this.secondBody = secondBody;
    }
}
