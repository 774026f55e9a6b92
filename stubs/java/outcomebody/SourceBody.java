// Stand-in for a renamed OneSignal internal, the outcome source body (outcomebody.SourceBody): only the members this project calls.
package outcomebody;

public class SourceBody {
    public org.json.JSONArray primaryIds;
    public org.json.JSONArray secondaryIds;
}
