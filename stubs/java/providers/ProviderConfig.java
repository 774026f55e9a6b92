// Stand-in for a renamed SDK internal, a provider configuration (providers.ProviderConfig): only the members this project calls.
package providers;

public class ProviderConfig {
}
