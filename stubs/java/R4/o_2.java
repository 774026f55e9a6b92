// Stand-in for an obfuscated kotlinx-coroutines internal, a collecting block (R4.o_2): only the members this project calls.
package R4;

public class o_2 {
    public o_2(coroutines.flow.j_2<?> flow, coroutines.flow.f_2<Object> collector, kotlin.coroutines.Continuation<?> completion) {}
}
