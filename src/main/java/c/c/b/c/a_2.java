/*
 * Captures a generic type, either from an anonymous subclass's type argument or from a given Type,
 * and canonicalizes it with Gson's internal type helpers. The constructor derives the raw class
 * and the hash once, and equality compares the canonical types.
 */
package c.c.b.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Class<? super T> a;

    public final Type b;

    public final int c_4;


    public a_2() {
        Type superClass = getClass().getGenericSuperclass();
        // Creating a_2 directly leaves a plain Class superclass with no argument to read; for new
        // a_2<List<String>>(){}, b is List<String> and a is List.
        if (superClass instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.b = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
        this.a = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(b);

        c_4 = b.hashCode();
    }

    public a_2(Type type) {
        if (type == null) {
            throw new NullPointerException();
        }

        this.b = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.a = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.b);
        this.c_4 = this.b.hashCode();
    }

    /**
     * For example, a(Map.class, String.class, Integer.class) yields the type Map<String, Integer>
     * with no owner type.
     */
    public static a_2<?> a(Type rawType, Type... typeArguments) {
        return new a_2<Object>(com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeArguments));
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof a_2<?>
                && com.google.gson.internal.$Gson$Types.equals(b, ((a_2<?>) o).b);
    }

    @Override
    public final int hashCode() {
        return this.c_4;
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(b);
    }
}
