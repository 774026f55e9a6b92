// Stand-in for an obfuscated kotlinx-coroutines internal, the combining block (R4.l_2): only the members this project calls.
package R4;

public class l_2 {
    public l_2(kotlinx.coroutines.flow.Flow<?>[] flows, kotlin.jvm.functions.Function0<?> arrayFactory, Object transform, kotlinx.coroutines.flow.FlowCollector<?> collector, kotlin.coroutines.Continuation<?> completion) {}
}
