/*
 * Base for suspend lambdas that fixes the reported arity at two. For a lambda built without a
 * completion, toString prints the runtime class's first generic interface without its
 * "kotlin.jvm.functions." prefix.
 */
package app.coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaImpl extends InterceptedContinuation implements FunctionBase {
    /**
     * getArity returns this constant 2 whatever parameters the subclass actually takes.
     */
    private final int arity = 2;

    public LambdaImpl(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (this.getCompletion() == null) {
            // Render the lambda from its generic function interface, without the package prefix.
            String rendered = this.getClass().getGenericInterfaces()[0].toString();
            if (rendered.startsWith("kotlin.jvm.functions.")) {
                // 21 is the length of "kotlin.jvm.functions.", so
                // "kotlin.jvm.functions.Function2<...>" becomes "Function2<...>".
                rendered = rendered.substring(21);
            }
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
            return rendered;
        } else {
            return super.toString();
        }
    }
}
