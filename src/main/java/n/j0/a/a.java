package n.j0.a;

import g.h.d.w;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.d0;
import l.g0;

import n.e0;
import n.j_2;

/**
 * A {@linkplain j_2.a converter} which uses GSON to serialize instances of Java objects
 * to and from JSON.
 */
public final class a extends j_2.a {

    public final g.h.d.j_2 a;

    public a(g.h.d.j_2 gson) {
        this.a = gson;
    }

    /**
     * Response bodies are decoded by c with the adapter the Gson instance gives for the requested
     * type; the annotations and the retrofit argument are not consulted.
     */
    @Override public j_2<g0, ?> a(Type type, Annotation[] annotations,
                                                      e0 retrofit) {
        w<?> adapter = a.a(new g.h.d.a0.a<>(type));
        return new c<>(a, adapter);
    }

    /**
     * Request bodies are encoded by b, sharing the same Gson instance and adapter lookup as the
     * response side.
     */
    @Override public j_2<?, d0> a(Type type,
                                                      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, e0 retrofit) {
        w<?> adapter = a.a(
                new g.h.d.a0.a<>(type));
        return new b<>(a, adapter);
    }
}
