// Stand-in for an obfuscated kotlinx-coroutines internal, the combining block (R4.l_2): only the members this project calls.
package R4;

public class l_2 {
    public l_2(coroutines.flow.e_2<?>[] flows, kotlin.jvm.functions.Function0<?> arrayFactory, Object transform, coroutines.flow.f_2<?> collector, kotlin.coroutines.Continuation<?> completion) {}
}
