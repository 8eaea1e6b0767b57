package n.j0.a;

import com.google.gson.JsonIOException;

import g.h.d.w;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import l.g0;
import l.v;

import m.h_2;

import n.j_2;

public final class c<T> implements j_2 {
    public final g.h.d.j_2 a;
    public final w<T> b_3;

    public c(g.h.d.j_2 gson, w<T> adapter) {
        this.a = gson;
        this.b_3 = adapter;
    }

    @Override public Object a(Object value) throws IOException {
        g0 body = (g0) value;
        g.h.d.j_2 gson = this.a;
        // A reader already cached on the body is reused; otherwise one is built and stored back on
        // the body.
        Reader reader = body.b;
        if (reader == null) {
            h_2 source = body.g();
            v contentType = body.f();
            // The charset comes from the Content-Type; when it is absent, or the name is malformed
            // or unsupported, l.j0.c.i is kept.
            Charset charset = l.j0.c.i;
            if (contentType != null) {
                try {
                    if (contentType.c != null) {
                        charset = Charset.forName(contentType.c);
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
            reader = new g0.a(source, charset);
            body.b = reader;
        }
        // A null gson field ends here in a NullPointerException.
        if (gson == null) {
            throw null;
        }
        g.h.d.b0.a jsonReader = new g.h.d.b0.a(reader);
        jsonReader.c = gson.k;
        try {
            Object result = b_3.a(jsonReader);
            // Any token left after the first value fails the call instead of being silently
            // dropped.
            if (jsonReader.C() != g.h.d.b0.b.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether decoding succeeds or throws.
            body.close();
        }
    }
}
