/*
 * Pairs a forecast time with a sky condition and a temperature, and those three values decide
 * equality and hashing. windSpeed is mutable extra data that equals, hashCode and toString all
 * leave out.
 */
package app.weather.model

import app.util.codec.strings.decode.StringDecoder
import java.util.Date

class SkyTemp(
    val forecastTime: Date,
    val skycon: String,
    val temp: Int
) {

    var windSpeed: Int = 0
    constructor() : this(Date(), "", 0)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SkyTemp) return false
      return forecastTime == other.forecastTime && skycon == other.skycon && temp == other.temp    
    }
  
    /**
     * For example, hashes 1 and 2 with temp 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = forecastTime.hashCode()
      result = 31 * result + skycon.hashCode()
      result = 31 * result + temp
      return result
    }
  
    override fun toString(): String =
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 45))
            .append(forecastTime)
            .append(StringDecoder.decode(byteArrayOf(), 79))
            .append(skycon)
            .append(StringDecoder.decode(byteArrayOf(), 204))
            .append(temp)
            .append(')')
            .toString()

}
