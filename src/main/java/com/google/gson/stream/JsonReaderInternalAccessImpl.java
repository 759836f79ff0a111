package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

public class JsonReaderInternalAccessImpl extends JsonReaderInternalAccess {

    /**
     * Promote name to value
     *
     * @param reader reader
     */
    @Override
    public void promoteNameToValue(JsonReader reader) throws IOException {
        // Readers of type JsonTreeReader do the promotion themselves.
        if (reader instanceof JsonTreeReader) {
            ((JsonTreeReader) reader).promoteNameToValue();
            return;
        }

        int p = reader.peeked;
        // A zero state is first replaced by the result of doPeek().
        if (p == 0) {
            p = reader.doPeek();
        }
        if (p == 13) {
            reader.peeked = 9;
        } else if (p == 12) {
            reader.peeked = 8;
        } else if (p == 14) {
            reader.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString());
        }
    }
}
