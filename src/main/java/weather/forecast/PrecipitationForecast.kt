/*
 * Models a minute-level precipitation forecast as three text fields and three float series, each
 * filled by Gson from its JSON key. equals compares every field, and hashCode folds in the same
 * six fields so the two stay consistent. toString lists the fields with decoded labels between
 * them.
 */
package weather.forecast

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.appendStringChar
import app.util.text.format.hashCombine
import app.util.text.format.hashList
import com.app.codec.NativeDecoder

// 降水预报（分钟级）
class PrecipitationForecast {
    @SerializedName(value = "status")
    private var status: String = ""

    @SerializedName(value = "datasource")
    private  var datasource: String = ""

    @SerializedName(value = "description")
    private  var description: String = ""

    /**
     * The 2-hour series is kept apart from the precipitation series, and no size is checked
     * against the other series or against probability.
     */
    @SerializedName(value = "precipitation_2h")
    private  var precipitation2h: List<Float> = listOf()

    @SerializedName(value = "precipitation")
    private  var precipitation: List<Float> = listOf()

    @SerializedName(value = "probability")
    private  var probability: List<Float> = listOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecipitationForecast) return false

        if (status != other.status) return false
        if (datasource != other.datasource) return false
        if (description != other.description) return false
        // List equality compares elements in order, so the same floats in another order make two
        // forecasts unequal.
        if (precipitation2h != other.precipitation2h) return false
        if (precipitation != other.precipitation) return false
        if (probability != other.probability) return false

        return true
    }

    override fun hashCode(): Int {
        // The datasource hash is scaled by 31 and then passed as the running result, with the
        // multiplier 31, into hashCombine and hashList one field at a time.
        var result = datasource.hashCode() * 31
        result = hashCombine(description, result, 31)
        result = hashList(precipitation, result, 31)
        result = hashList(precipitation2h, result, 31)
        result = hashList(probability, result, 31)
        // status is added last without scaling, after the other five fields have gone through the
        // chain.
        return status.hashCode() + result
    }

    override fun toString(): String {
        // Fields go out in name order with status last, and status is handed with ')' to
        // appendStringChar.
        return appendStringChar(StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(datasource)
            .append(StringDecoder.decode(byteArrayOf(), 163)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(precipitation)
            .append(NativeDecoder.decode(byteArrayOf(), 211)).append(precipitation2h)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(probability)
            .append(NativeDecoder.decode(byteArrayOf(), 91)), status, ')')
    }


}
