package n.j0.a;

import g.h.d.w;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import l.b0;
import l.v;

import m.e_2;
import m.f_2;

import n.j_2;

public final class b<T> implements j_2 {
    public static final v c = v.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final g.h.d.j_2 a;
    public final w<T> b;

    public b(g.h.d.j_2 gson, w<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    /**
     * The JSON is written through a UTF-8 writer into an in-memory buffer, matching the charset
     * declared in c.
     */
    @Override public Object a(Object value) throws IOException {
        f_2 buffer = new f_2();
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), d);
        g.h.d.b0.c jsonWriter = a.a(writer);
        b.a(jsonWriter, (T) value);
        // Closing the JSON writer flushes the character writer, so it has to happen before the
        // buffer is read into the body.
        jsonWriter.close();
        return new b0(c, buffer.n());
    }
}
