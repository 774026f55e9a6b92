// Stand-in for a renamed SDK internal, a no-op provider factory (providers.NoopProviderFactory): only the members this project calls.
package providers;

public class NoopProviderFactory {
}
