/*
 * Represents a data source's status entry, read from the "status", "datasource" and "intensity"
 * JSON keys. The fields are read-only once Gson fills them, and equals, hashCode and toString each
 * use all three.
 */
package app.model.sensor

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.appendStringChar
import com.app.codec.NativeDecoder

class DataSourceStatus {
    @SerializedName("status")
    private val stateLabel: String = "";

    @SerializedName("datasource")
    private val sourceCode: String = "";

    @SerializedName("intensity")
    private val intensity: Float = 0f;

    override fun equals(other: Any?): Boolean {
        // Float compareTo treats NaN as equal to itself and separates 0f from -0f, matching the
        // Float.hashCode used below.
        return this === other || !(other !is DataSourceStatus || sourceCode != other.sourceCode || intensity.compareTo(
            other.intensity
        ) != 0 || stateLabel != other.stateLabel);
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier fold over source, intensity and state in that order, so
        // sourceCode carries the highest weight.
        var result = sourceCode.hashCode();
        result = result * 31 + intensity.hashCode();
        result = result * 31 + stateLabel.hashCode();
        return result;
    }

    override fun toString(): String {
        // Decoded segments are appended around sourceCode and intensity, then appendStringChar
        // receives the builder, stateLabel and a closing ')'.
        return appendStringChar(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 87))
                .append(sourceCode)
                .append(StringDecoder.decode(byteArrayOf(), 94)).append(intensity)
                .append(NativeDecoder.decode(byteArrayOf(), 17)), stateLabel, ')'
        );
    }
}
