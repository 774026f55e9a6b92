// Stand-in for a renamed kotlinx-coroutines internal, a pending continuation (coroutines.PendingContinuation): only the members this project calls.
package coroutines;

public class PendingContinuation {
}
