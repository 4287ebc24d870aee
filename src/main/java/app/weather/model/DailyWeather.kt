/*
 * Holds one day's forecast. Five constructor values form the object's identity. Gson fills the
 * annotated private fields from JSON keys such as "windLv" or "rainRatio". Setters let other code
 * fill those fields directly, but only averageTemp and rainRatio can be read back. equals and
 * hashCode look at the five constructor values alone, and toString joins those same values with
 * decoded text pieces.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName
import app.util.codec.strings.decode.StringDecoder
import com.app.codec.NativeDecoder
import java.util.Date

/**
 * The constructor values are read-only, so a built instance keeps the same identity for equality
 * and hashing even as its serialized fields change.
 */
class DailyWeather(
    val date: Date,
    val sky: String,
    val tempLow: Int,
    val tempHigh: Int,
    val aqi: String
) {
    /**
     * Each annotated field starts as empty text or zero, so a JSON object that lacks the key keeps
     * this starting value.
     */
    @SerializedName("day")
    private var dayLabel: CharSequence = ""
  
    @SerializedName("weatherCode")
    private var weatherCode: CharSequence = ""
  
    @SerializedName("weatherName")
    private var weatherName: CharSequence = ""
  
    @SerializedName("weatherCodeNight")
    private var weatherCodeNight: CharSequence = ""
  
    @SerializedName("weatherNameNight")
    private var weatherNameNight: CharSequence = ""
  
    @SerializedName("tempAvg")
    private var averageTemp: Int = 0
  
    @SerializedName("windDirect")
    private var windDirection: CharSequence = ""
  
    @SerializedName("windLv")
    private var windLevel: Int = 0
  
    @SerializedName("visibility")
    private var visibility: CharSequence = ""
  
    @SerializedName("aqiValue")
    private var airQualityIndex: Int = 0
  
    @SerializedName("uv")
    private var uvIndex: CharSequence = ""
  
    @SerializedName("humidity")
    private var humidity: CharSequence = ""
  
    @SerializedName("water")
    private var water: CharSequence = ""
  
    @SerializedName("rainRatio")
    private var rainRatio: Int = 0
  
    @SerializedName("airQuality")
    private var airQuality: CharSequence = ""
  
    /**
     * Gives Gson a no-argument constructor to create instances, which lets the field initializers
     * above run. It uses the current time as the date and zero for both temperatures.
     */
    constructor() : this(Date(), "", 0, 0, "")

    fun setUvIndex(uvIndex: CharSequence) {
      this.uvIndex = uvIndex
    }
  
    fun setVisibility(visibility: CharSequence) {
      this.visibility = visibility
    }
  
    fun setAirQualityIndex(airQualityIndex: Int) {
      this.airQualityIndex = airQualityIndex
    }
  
    fun setAirQuality(airQuality: CharSequence) {
      this.airQuality = airQuality
    }
  
    fun setAverageTemp(averageTemp: Int) {
      this.averageTemp = averageTemp
    }
  
    fun getAverageTemp(): Int = averageTemp
  
    fun setWindDirection(windDirection: CharSequence) {
      this.windDirection = windDirection
    }
  
    fun setWindLevel(windLevel: Int) {
      this.windLevel = windLevel
    }
  
    fun setHumidity(humidity: CharSequence) {
      this.humidity = humidity
    }
  
    fun setWater(water: CharSequence) {
      this.water = water
    }
  
    fun setRainRatio(rainRatio: Int) {
      this.rainRatio = rainRatio
    }
  
    fun getRainRatio(): Int = rainRatio
  
    fun setWeatherCode(weatherCode: CharSequence) {
      this.weatherCode = weatherCode
    }
  
    fun setWeatherName(weatherName: CharSequence) {
      this.weatherName = weatherName
    }
  
    fun setWeatherCodeNight(weatherCodeNight: CharSequence) {
      this.weatherCodeNight = weatherCodeNight
    }
  
    fun setWeatherNameNight(weatherNameNight: CharSequence) {
      this.weatherNameNight = weatherNameNight
    }
  
    fun setDayLabel(dayLabel: CharSequence) {
      this.dayLabel = dayLabel
    }
  
    /**
     * Two days count as equal when date, sky, both temperatures and aqi match, even if serialized
     * fields such as rainRatio or humidity differ.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DailyWeather) return false
      return date == other.date && sky == other.sky && tempLow == other.tempLow && tempHigh == other.tempHigh && aqi == other.aqi    
    }
  
    /**
     * Combines the five identity values with multiplier 31, and Int overflow wraps silently. For
     * example, hashes 1 and 2 with temperatures 3 and 4 and aqi hash 5 give 33, 1026, 31810, then
     * 986115.
     */
    override fun hashCode(): Int {
      var result = date.hashCode()
      result = 31 * result + sky.hashCode()
      result = 31 * result + tempLow
      result = 31 * result + tempHigh
      result = 31 * result + aqi.hashCode()
      return result
    }
  
    /**
     * Alternates a decoded label piece with each identity value in constructor order, then closes
     * with ')'. The serialized fields never appear in the text.
     */
    override fun toString(): String =
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 30))
            .append(date)
            .append(StringDecoder.decode(byteArrayOf(), 12))
            .append(sky)
            .append(NativeDecoder.decode(byteArrayOf(), 87))
            .append(tempLow)
            .append(NativeDecoder.decode(byteArrayOf(), 153))
            .append(tempHigh)
            .append(StringDecoder.decode(byteArrayOf(), 90))
            .append(aqi)
            .append(')')
            .toString()

}
