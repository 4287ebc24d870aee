/*
 * Holds a single zero id constant; its static block runs several decode calls on empty byte arrays
 * when the class first loads, discarding every result.
 */
package app.binding2;

import com.app.codec.NativeDecoder;

import app.util.crypto.strings.StringCipher;

public final class BindingConstants {

    public static final int DEFAULT_ID = 0;

    static {
        // Decoded values are not used.
        StringCipher.decode(new byte[]{},
                186);
        StringCipher.decode(new byte[]{}, 139);
        StringCipher.decode(new byte[]{},
                45);
        NativeDecoder.decodeString(new byte[]{}, 12);
        StringCipher.decode(new byte[]{},
                165);
        StringCipher.decode(new byte[]{}, 156);
    }

}
