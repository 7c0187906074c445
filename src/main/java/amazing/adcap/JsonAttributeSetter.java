/*
 * A stateless Kotlin one-argument function, shared through INSTANCE, that writes one key/value
 * pair into the JSONObject it is given. Both the parameter name used in the null check and the
 * pair itself come from ByteStrings.decode. invoke casts its argument to JSONObject, calls apply
 * and returns Unit.
 */
package amazing.adcap;

import org.json.JSONObject;

import amazing.codec.ByteStrings;

final class JsonAttributeSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final JsonAttributeSetter INSTANCE = new JsonAttributeSetter();

    public final void apply(JSONObject jsonObject) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, ByteStrings.decode(new byte[]{}, new byte[]{}));
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable throwable) {
            // Any failure, such as a JSONException from put, is passed on unchanged instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object invoke(Object argument) {
        this.apply((JSONObject) argument);
        return kotlin.Unit.INSTANCE;
    }

    JsonAttributeSetter() {
        super(1);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
