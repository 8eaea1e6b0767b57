/*
 * Decodes a response body into one value with the adapter Gson gives for the requested type. It
 * fails if more JSON follows that value, and it closes the body whether reading succeeds or
 * throws.
 */
package network.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody body) throws IOException {
        // The body caches its reader, and takes the charset from the Content-Type (UTF-8 when it
        // is absent, or the name is malformed or unsupported).
        Reader reader = body.charStream();
        if (gson == null) {
            throw null;
        }
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // For a body such as {"a":1}{"b":2}, the adapter returns the first object and the
            // check fails on the second, so the call throws instead of dropping it.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
