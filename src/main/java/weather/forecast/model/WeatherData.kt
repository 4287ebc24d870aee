/*
 * Holds one forecast block of thirteen Gson-mapped fields: status and description text, typed
 * series for sky condition, wind, temperature and precipitation, an air-quality response, and six
 * series kept as untyped lists. Only the four typed series and airQuality can be read outside the
 * class. equals compares all thirteen fields and hashCode folds in the same thirteen, so the two
 * stay consistent. toString prints the fields in name order with decoded labels between the
 * values.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.hashCombine
import app.util.text.format.hashList
import com.app.codec.NativeDecoder

// 预测数据
class WeatherData {

    @SerializedName(value = "status")
    private var status: String = ""

    @SerializedName(value = "description")
    private var description: String = ""

    /**
     * Because this list is declared as List<Any>, its equality rests on the equals of whatever
     * element objects Gson builds for the entries. The same holds for pressure, cloudrate,
     * humidity, visibility and apparentTemperature.
     */
    @SerializedName(value = "dswrf")
    private var dswrf: List<Any> = listOf()

    @SerializedName(value = "skycon")
    var skycon: List<SkyconPoint> = listOf()
        private set

    /**
     * The default is built from two empty lists, so a missing air_quality key still leaves a
     * response object in place.
     */
    @SerializedName(value = "air_quality")
    var airQuality: AirQualityResponse = AirQualityResponse(listOf(), listOf())
        private set

    @SerializedName(value = "wind")
    var wind: List<WindReading> = listOf()
        private set

    @SerializedName(value = "temperature")
    var temperature: List<TimedValue> = listOf()
        private set

    @SerializedName(value = "pressure")
    private var pressure: List<Any> = listOf()

    @SerializedName(value = "cloudrate")
    private var cloudrate: List<Any> = listOf()

    @SerializedName(value = "humidity")
    private var humidity: List<Any> = listOf()

    @SerializedName(value = "visibility")
    private var visibility: List<Any> = listOf()

    @SerializedName(value = "apparent_temperature")
    private var apparentTemperature: List<Any> = listOf()

    @SerializedName(value = "precipitation")
    var precipitation: List<PrecipitationReading> = listOf()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherData) return false

        if (status != other.status) return false
        if (description != other.description) return false
        if (dswrf != other.dswrf) return false
        if (skycon != other.skycon) return false
        if (airQuality != other.airQuality) return false
        if (wind != other.wind) return false
        if (temperature != other.temperature) return false
        if (pressure != other.pressure) return false
        if (cloudrate != other.cloudrate) return false
        if (humidity != other.humidity) return false
        if (visibility != other.visibility) return false
        if (apparentTemperature != other.apparentTemperature) return false
        if (precipitation != other.precipitation) return false

        return true
    }

    override fun hashCode(): Int {
        // airQuality seeds the hash scaled by 31. Each later field then passes the running result
        // and the multiplier 31 to hashList or hashCombine, in name order.
        var result = airQuality.hashCode() * 31
        result = hashList(apparentTemperature, result, 31)
        result = hashList(cloudrate, result, 31)
        result = hashCombine(description, result, 31)
        result = hashList(dswrf, result, 31)
        result = hashList(humidity, result, 31)
        result = hashList(precipitation, result, 31)
        result = hashList(pressure, result, 31)
        result = hashList(skycon, result, 31)
        result = hashCombine(status, result, 31)
        result = hashList(temperature, result, 31)
        result = hashList(visibility, result, 31)
        // wind comes last and is added unscaled, the same way status closes the hash in
        // PrecipitationForecast.
        return wind.hashCode() + result
    }

    override fun toString(): String {
        // Values are joined with + in the same name order that hashCode uses, and a plain ")"
        // closes the text.
        return NativeDecoder.decode(byteArrayOf(), 200) + airQuality +
            NativeDecoder.decode(byteArrayOf(), 241) + apparentTemperature +
            StringDecoder.decode(byteArrayOf(), 181) + cloudrate +
            StringDecoder.decode(byteArrayOf(), 158) + description +
            NativeDecoder.decode(byteArrayOf(), 91) + dswrf +
            StringDecoder.decode(byteArrayOf(), 125) + humidity +
            StringDecoder.decode(byteArrayOf(), 226) + precipitation +
            StringDecoder.decode(byteArrayOf(), 237) + pressure +
            StringDecoder.decode(byteArrayOf(), 80) + skycon +
            NativeDecoder.decode(byteArrayOf(), 191) + status +
            NativeDecoder.decode(byteArrayOf(), 204) + temperature +
            NativeDecoder.decode(byteArrayOf(), 113) + visibility +
            NativeDecoder.decode(byteArrayOf(), 84) + wind + ")"
    }
}
