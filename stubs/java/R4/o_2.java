// Stand-in for an obfuscated kotlinx-coroutines internal, a collecting block (R4.o_2): only the members this project calls.
package R4;

public class o_2 {
    public o_2(coroutines.flow.j_2<?> flow, kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation<?> completion) {}
}
